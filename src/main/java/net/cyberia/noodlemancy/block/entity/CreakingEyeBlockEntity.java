/*
 * Each tick, finds the nearest player within 15 blocks who stands in front of the eye's face and
 * stares at it. It then passes CreakingEyeBlock.updatePower 15 minus the whole part of that
 * distance (12 at 3 blocks), or 0 if no player qualifies.
 */
package net.cyberia.noodlemancy.block.entity;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.cyberia.noodlemancy.block.CreakingEyeBlock;
import net.cyberia.noodlemancy.registry.NMBlockEntities;

public class CreakingEyeBlockEntity extends class_2586 {

    private static final double RANGE = 15;

    public CreakingEyeBlockEntity(final class_2338 pos, final class_2680 state) {
        super(NMBlockEntities.CREAKING_EYE, pos, state);
    }

    /**
     * Like the Creaking: 15 - (int) d for the nearest player within RANGE, past its face, who looks at it.
     */
    public static void tick(final class_1937 level, final class_2338 pos, final class_2680 state, final CreakingEyeBlockEntity entity) {
        final class_243 centre = class_243.method_24953(pos);
        final class_243 facing = state.method_11654(CreakingEyeBlock.FACING).method_62676();
        // Starting at RANGE keeps the smallest qualifying distance and leaves out any player at 15
        // blocks or more.
        double nearest = RANGE;

        for (final class_1657 player : level.method_18456()) {
            final class_243 toEye = centre.method_1020(player.method_33571());
            final double distance = toEye.method_1033();
            // The enderman's stare test.
            if (distance < nearest && toEye.method_1026(facing) < -0.5
                    && player.method_5828(1.0F).method_1026(toEye.method_1029()) > 1.0 - 0.025 / distance) {
                nearest = distance;
            }
        }

        CreakingEyeBlock.updatePower(level, pos, state, nearest < RANGE ? 15 - (int) nearest : 0);
    }
}
