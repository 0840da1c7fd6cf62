/*
 * Holds the mod id, a shared SLF4J logger, and warn, which can attach a fresh Throwable so that
 * the warning shows the caller's stack.
 */
package net.cyberia.noodlemancy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NMConstants {

    public static final String MOD_ID = "noodlemancy";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * withTrace adds the stack trace of the caller.
     */
    public static void warn(final String message, final boolean withTrace) {
        LOGGER.warn(message, withTrace ? new Throwable("Called from") : null);
    }
}
