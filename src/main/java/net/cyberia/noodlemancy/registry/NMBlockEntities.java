/*
 * Builds the block entity types for the Creaking Eye and the Sneezer, each valid for exactly one
 * block, and registers them under the mod's ids when the class is initialised.
 */
package net.cyberia.noodlemancy.registry;

import java.util.Set;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.cyberia.noodlemancy.NMConstants;
import net.cyberia.noodlemancy.block.entity.CreakingEyeBlockEntity;
import net.cyberia.noodlemancy.block.entity.SneezerBlockEntity;

public final class NMBlockEntities {

    /**
     * Reading NMBlocks here runs its static initialiser first, so the blocks are registered before
     * these types refer to them.
     */
    public static final class_2591<CreakingEyeBlockEntity> CREAKING_EYE = register("creaking_eye", CreakingEyeBlockEntity::new, NMBlocks.CREAKING_EYE);
    public static final class_2591<SneezerBlockEntity> SNEEZER = register("sneezer", SneezerBlockEntity::new, NMBlocks.SNEEZER);

    private static <T extends class_2586> class_2591<T> register(final String name, final class_2591.class_5559<T> factory, final class_2248 block) {
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(NMConstants.MOD_ID, name),
                new class_2591<>(factory, Set.of(block)));
    }

    // Loading the class registers the types.
    public static void init() {
    }
}
