/*
 * Runs the Sneezer's charge timer on the server. While the block's CHARGE_STATE is CHARGING it
 * counts ticks, and at SneezerBlock.CHARGING_TIME it switches the state to HOLDING and schedules a
 * block tick for the next tick; any other state zeroes the count. It also gives comparator output
 * from how full its slots are.
 */
package net.cyberia.noodlemancy.block.entity;

import net.minecraft.class_1703;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2601;
import net.minecraft.class_2680;
import net.cyberia.noodlemancy.block.SneezerBlock;
import net.cyberia.noodlemancy.block.enums.ChargingBlockState;
import net.cyberia.noodlemancy.registry.NMBlockEntities;

public class SneezerBlockEntity extends class_2601 {

    private int chargingTicks;

    public SneezerBlockEntity(final class_2338 pos, final class_2680 state) {
        super(NMBlockEntities.SNEEZER, pos, state);
    }

    /**
     * Server only: after CHARGING_TIME ticks of CHARGING, HOLDING, and the next tick fires it.
     */
    public static void tick(final class_1937 level, final class_2338 pos, final class_2680 state, final SneezerBlockEntity entity) {
        if (level.method_8608()) {
            return;
        }

        if (state.method_11654(SneezerBlock.CHARGE_STATE) != ChargingBlockState.CHARGING) {
            entity.chargingTicks = 0;
        } else if (++entity.chargingTicks >= SneezerBlock.CHARGING_TIME) {
            entity.chargingTicks = 0;
            level.method_8652(pos, state.method_11657(SneezerBlock.CHARGE_STATE, ChargingBlockState.HOLDING), 2);
            level.method_64310(pos, state.method_26204(), 1);
        }
    }

    public int getComparatorOutput() {
        return class_1703.method_7608(this);
    }
}
