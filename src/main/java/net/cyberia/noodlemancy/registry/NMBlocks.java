/*
 * Registers the Creaking Eye and Sneezer blocks, plus a block item for each, under matching
 * noodlemancy ids when the class is initialised; the test looks items up by that same id.
 */
package net.cyberia.noodlemancy.registry;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.cyberia.noodlemancy.NMConstants;
import net.cyberia.noodlemancy.block.CreakingEyeBlock;
import net.cyberia.noodlemancy.block.SneezerBlock;

public final class NMBlocks {

    public static final class_2248 CREAKING_EYE = register("creaking_eye", CreakingEyeBlock::new);
    public static final class_2248 SNEEZER = register("sneezer", SneezerBlock::new);

    // A BlockItem under the same id lets a player place the block.
    private static class_2248 register(final String name, final Function<class_4970.class_2251, class_2248> factory) {
        // The one id also forms the registry keys set on the block settings and on the item
        // settings, and the Item constructor fails with "Item id not set" if its settings have no
        // key.
        final class_2960 id = class_2960.method_60655(NMConstants.MOD_ID, name);
        final class_2248 block = class_2378.method_10230(class_7923.field_41175, id, factory.apply(class_4970.class_2251.method_9637()
                .method_9632(3.5F)
                .method_63500(class_5321.method_29179(class_7924.field_41254, id))));

        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()
                .method_63686(class_5321.method_29179(class_7924.field_41197, id))
                .method_63685()));
        // Returns the block; the item can be reached only through the item registry.
        return block;
    }

    // Loading the class registers the blocks.
    public static void init() {
    }
}
