/*
 * Stages of the Sneezer's CHARGE_STATE, each serialized as its lower-case name, such as holding,
 * under the root locale.
 */
package net.cyberia.noodlemancy.block.enums;

import java.util.Locale;

import net.minecraft.class_3542;

import org.jetbrains.annotations.NotNull;

public enum ChargingBlockState implements class_3542 {
    UNPOWERED,
    CHARGING,
    HOLDING,
    TRIGGERED;

    @Override
    public @NotNull String method_15434() {
        return this.name().toLowerCase(Locale.ROOT);
    }
}
