/*
 * At mod start, reads the config and then loads the registry classes, whose static fields register
 * the blocks, their items and the block entity types.
 */
package net.cyberia.noodlemancy;

import net.fabricmc.api.ModInitializer;
import net.cyberia.noodlemancy.config.NMConfig;
import net.cyberia.noodlemancy.registry.NMBlockEntities;
import net.cyberia.noodlemancy.registry.NMBlocks;

public class Noodlemancy implements ModInitializer {

    @Override
    public void onInitialize() {
        NMConfig.load();
        NMBlocks.init();
        NMBlockEntities.init();
    }
}
