/*
 * Defines an oriented, inventory-holding block that, after a redstone charge cycle, throws out a
 * whole item stack or pushes it into an adjacent inventory. Neighbour updates read power at the
 * block and at the block above, store it in POWERED, and move CHARGE_STATE between UNPOWERED and
 * CHARGING, or schedule a tick when a TRIGGERED block has lost power. A scheduled tick fires a
 * HOLDING block: it switches the block to TRIGGERED and calls dispense, and the block returns to
 * UNPOWERED only on a later tick once power is gone. dispense picks a slot from the block entity,
 * then either transfers the stack into an inventory in front or spawns it as an item entity
 * through execute and spawnItem. When the config flag is off, comparator output is 0, ticks do
 * nothing and neighbour updates reset the block to idle.
 */
package net.cyberia.noodlemancy.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2350;
import net.minecraft.class_2374;
import net.minecraft.class_2415;
import net.minecraft.class_243;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2614;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5000;
import net.minecraft.class_5558;
import net.minecraft.class_5819;
import net.minecraft.class_9904;
import net.cyberia.noodlemancy.NMConstants;
import net.cyberia.noodlemancy.block.entity.SneezerBlockEntity;
import net.cyberia.noodlemancy.block.enums.ChargingBlockState;
import net.cyberia.noodlemancy.config.NMConfig;
import net.cyberia.noodlemancy.registry.NMBlockEntities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SneezerBlock extends class_2237 {

    /**
     * The codec is built from the block properties alone, through the constructor reference.
     */
    public static final MapCodec<SneezerBlock> CODEC = method_54094(SneezerBlock::new);
    /**
     * Stage of the charge cycle; the neighbour update and scheduled tick here move it from
     * UNPOWERED to CHARGING and back, and from HOLDING to TRIGGERED to UNPOWERED.
     */
    public static final class_2754<ChargingBlockState> CHARGE_STATE = class_2754.method_11850("state", ChargingBlockState.class);
    public static final class_2754<class_5000> ORIENTATION = class_2741.field_23333;
    /**
     * Last observed redstone input, refreshed on neighbour updates and read back by the scheduled
     * tick instead of querying the level again.
     */
    public static final class_2746 POWERED = class_2741.field_12484;

    public static final int CHARGING_TIME = 20; // 1 Second
    /**
     * Integer division of 20 by 5 gives a 4 tick delay, used for every tick this class schedules.
     */
    private static final int FIRING_DELAY = CHARGING_TIME / 5;

    public SneezerBlock(final class_4970.class_2251 properties) {
        super(properties);

        // A new block starts with a fixed orientation, idle and unpowered.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(ORIENTATION, class_5000.field_23391)
                .method_11657(CHARGE_STATE, ChargingBlockState.UNPOWERED)
                .method_11657(POWERED, false)
        );
    }

    @Override
    protected @NotNull MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public @Nullable class_2680 method_9605(final class_1750 context) {
        final class_2350 direction = context.method_7715().method_10153();
        // The top is up for a horizontal front, the player's horizontal facing for a front
        // pointing up and its reverse for a front pointing down, so front and top never share an
        // axis.
        final class_2350 secondDirection = switch (direction) {
            case field_11043, field_11034, field_11035, field_11039 -> class_2350.field_11036;
            case field_11036 -> context.method_8042();
            case field_11033 -> context.method_8042().method_10153();
        };

        return this.method_9564().method_11657(ORIENTATION, class_5000.method_26425(direction, secondDirection));
    }

    @Override
    protected @NotNull class_2464 method_9604(final class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected @NotNull class_2680 method_9598(final class_2680 state, final class_2470 rotation) {
        // Rotation and mirroring both become an orientation transform, so front and top turn
        // together.
        return state.method_11657(ORIENTATION, rotation.method_26383().method_26389(state.method_11654(ORIENTATION)));
    }

    @Override
    protected @NotNull class_2680 method_9569(final class_2680 state, final class_2415 mirror) {
        return state.method_11657(ORIENTATION, mirror.method_26380().method_26389(state.method_11654(ORIENTATION)));
    }

    @Override
    protected void method_9515(final class_2689.class_2690<class_2248, class_2680> builder) {
        // All three properties must be registered here, or the constructor's default state could
        // not set them.
        builder.method_11667(ORIENTATION, CHARGE_STATE, POWERED);
    }

    @Override
    public @Nullable class_2586 method_10123(final class_2338 pos, final class_2680 state) {
        return new SneezerBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> @Nullable class_5558<T> method_31645(final class_1937 level, final class_2680 state, final class_2591<T> blockEntityType) {
        // Unlike the creaking eye, the ticker is returned on both client and server whenever the
        // type matches the sneezer type.
        return method_31618(blockEntityType, NMBlockEntities.SNEEZER, (tickLevel, tickPos, tickState, tickEntity) ->
                SneezerBlockEntity.tick(tickLevel, tickPos, tickState, tickEntity));
    }

    @Override
    protected void method_9536(final class_2680 state, final class_1937 level, final class_2338 pos, final class_2680 newState, final boolean movedByPiston) {
        // Drops the contents when the block is replaced, before super runs, so the block entity
        // still exists to read from.
        class_1264.method_54291(state, newState, level, pos);
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected class_1269 method_55766(final class_2680 state,
                                      final class_1937 level,
                                      final class_2338 pos,
                                      final class_1657 player,
                                      final class_3965 hitResult) {
        // On the client the interaction only reports a result; the menu is opened on the server
        // below.
        if (level.method_8608()) {
            return class_1269.field_5812;
        }

        // Opening the screen needs the block entity; if none is found, the same server result is
        // returned and nothing opens.
        if (level.method_8321(pos) instanceof final SneezerBlockEntity blockEntity) {
            player.method_17355(blockEntity);
        }

        return class_1269.field_21466;
    }

    @Override
    protected boolean method_9498(final class_2680 state) {
        return true;
    }

    @Override
    protected int method_9572(final class_2680 state, final class_1937 level, final class_2338 pos) {
        // With the sneezer disabled, comparators read 0 whatever the inventory holds.
        if (!NMConfig.SNEEZER_ENABLED) {
            return 0;
        }

        final class_2586 blockEntity = level.method_8321(pos);

        if (blockEntity instanceof final SneezerBlockEntity sneezerBlockEntity) {
            // The value comes from the block entity's own calculation.
            return sneezerBlockEntity.getComparatorOutput();
        }

        return 0;
    }

    @Override
    protected void method_9612(class_2680 state,
                               final class_1937 level,
                               final class_2338 pos,
                               final class_2248 neighbourBlock,
                               @Nullable final class_9904 orientation,
                               final boolean movedByPiston) {
        // While disabled, any neighbour update clears POWERED and forces CHARGE_STATE back to
        // UNPOWERED, so a sneezer left mid-cycle is reset.
        if (!NMConfig.SNEEZER_ENABLED) {
            boolean stateUpdated = false;

            if (state.method_11654(POWERED)) {
                state = state.method_11657(POWERED, false);
                stateUpdated = true;
            }

            final ChargingBlockState chargeState = state.method_11654(CHARGE_STATE);

            if (!chargeState.equals(ChargingBlockState.UNPOWERED)) {
                state = state.method_11657(CHARGE_STATE, ChargingBlockState.UNPOWERED);
                stateUpdated = true;
            }

            if (stateUpdated) {
                // Flag 2 sends the new state to clients without notifying neighbours; it is
                // written only if something actually changed.
                level.method_8652(pos, state, 2);
            }

            return;
        }

        // Without a sneezer block entity at pos, the update is ignored entirely.
        if (level.method_8321(pos) instanceof SneezerBlockEntity) {
            boolean stateUpdated = false;

            // Power at the block itself or at the block directly above counts, so a signal one
            // block higher also charges it.
            final boolean receivingPower = level.method_49803(pos) || level.method_49803(pos.method_10084());

            if (receivingPower != state.method_11654(POWERED)) {
                state = state.method_11657(POWERED, receivingPower);
                stateUpdated = true;
            }

            final ChargingBlockState chargeState = state.method_11654(CHARGE_STATE);

            // A new charge can only start from UNPOWERED, so a TRIGGERED block must be reset
            // before power can charge it again.
            if (chargeState.equals(ChargingBlockState.UNPOWERED) && receivingPower) {
                state = state.method_11657(CHARGE_STATE, ChargingBlockState.CHARGING);
                stateUpdated = true;
            } else if (chargeState.equals(ChargingBlockState.CHARGING) && !receivingPower) {
                state = state.method_11657(CHARGE_STATE, ChargingBlockState.UNPOWERED);
                stateUpdated = true;
            } else if (chargeState.equals(ChargingBlockState.TRIGGERED) && !receivingPower) {
                level.method_64310(pos, this, FIRING_DELAY);
            }

            if (stateUpdated) {
                level.method_8652(pos, state, 2);
            }
        }
    }

    @Override
    protected void method_9588(final class_2680 state, final class_3218 level, final class_2338 pos, final class_5819 randomSource) {
        // A disabled sneezer ignores its scheduled ticks, so a pending tick never fires it.
        if (!NMConfig.SNEEZER_ENABLED) {
            return;
        }

        // POWERED comes from the state, so it reflects the latest neighbour update rather than a
        // fresh power query.
        final boolean receivingPower = state.method_11654(POWERED);
        final ChargingBlockState chargeState = state.method_11654(CHARGE_STATE);

        if (level.method_8321(pos) instanceof SneezerBlockEntity) {
            // Example: with the input already off, a HOLDING block fires now and becomes
            // TRIGGERED; 4 ticks later the rescheduled tick finds it TRIGGERED and unpowered and
            // sets UNPOWERED.
            if (chargeState.equals(ChargingBlockState.HOLDING)) {
                // Switching to TRIGGERED before dispensing means a later tick no longer sees
                // HOLDING and does not fire again.
                level.method_8652(pos, state.method_11657(CHARGE_STATE, ChargingBlockState.TRIGGERED), 2);

                this.dispense(level, state, pos);

                // While still powered, no tick is scheduled; the reset then waits for a neighbour
                // update that sees the power gone.
                if (!receivingPower) {
                    level.method_64310(pos, this, FIRING_DELAY);
                }
            } else if (chargeState.equals(ChargingBlockState.TRIGGERED) && !receivingPower) {
                level.method_8652(pos, state.method_11657(CHARGE_STATE, ChargingBlockState.UNPOWERED), 2);
            }
        }
    }

    protected void dispense(final class_3218 level, final class_2680 state, final class_2338 pos) {
        final SneezerBlockEntity sneezerBlockEntity =
                level.method_35230(pos, NMBlockEntities.SNEEZER).orElse(null);

        // A missing or mismatched block entity only logs a warning, and no items move.
        if (sneezerBlockEntity == null) {
            NMConstants.warn("Ignoring dispensing attempt for Power Dropper without matching block entity at " + pos, true);
            return;
        }

        final class_2342 blockPointer = new class_2342(level, pos, state, sneezerBlockEntity);
        // The block entity picks a slot using the level's random source; a negative slot is
        // treated as nothing to dispense, and only level event 1001 is played.
        final int slot = sneezerBlockEntity.method_11076(level.field_9229);
        if (slot < 0) {
            level.method_20290(1001, pos, 0);
        } else {
            final class_1799 itemStack = sneezerBlockEntity.method_5438(slot);
            if (!itemStack.method_7960()) {
                final class_2350 direction =
                        level.method_8320(pos).method_11654(ORIENTATION).method_26426();

                final class_1263 targetInventory =
                        class_2614.method_11250(level, pos.method_10093(direction));

                class_1799 remainingStack;
                if (targetInventory == null) {
                    // With no inventory in front, the stack is thrown out as an item entity, and
                    // the slot receives what execute returns.
                    remainingStack = this.dispenseItems(blockPointer, itemStack);
                } else {
                    // The stack is offered to the target inventory through the hopper transfer
                    // helper, entering from the side that faces back toward the sneezer.
                    remainingStack = class_2614.method_11260(
                            sneezerBlockEntity, targetInventory, itemStack, direction.method_10153());
                    // If the target took everything, a zero-count copy empties the slot.
                    if (remainingStack.method_7960()) {
                        remainingStack = itemStack.method_7972();
                        remainingStack.method_7939(0);
                    } else {
                        remainingStack = itemStack.method_7972();
                    }
                }

                // Every branch that gets here overwrites the chosen slot with the stack decided
                // above.
                sneezerBlockEntity.method_5447(slot, remainingStack);
            }
        }
    }

    private class_1799 dispenseItems(final class_2342 blockSource, final class_1799 itemStack) {
        // Items are spawned first; then the sound and the animation events are sent at the
        // sneezer's position.
        final class_1799 remaining = this.execute(blockSource, itemStack);
        this.playSound(blockSource);
        this.playAnimation(
                blockSource,
                blockSource.comp_1969().method_11654(ORIENTATION).method_26426());
        return remaining;
    }

    private void playSound(final class_2342 blockSource) {
        blockSource.comp_1967().method_20290(1000, blockSource.comp_1968(), 0);
    }

    protected void playAnimation(final class_2342 blockSource, final class_2350 direction) {
        // The front direction's id is passed as the animation event's data.
        blockSource.comp_1967().method_20290(2000, blockSource.comp_1968(), direction.method_10146());
    }

    protected class_1799 execute(final class_2342 blockSource, final class_1799 stack) {
        final class_2350 direction = blockSource.comp_1969().method_11654(ORIENTATION).method_26426();
        final class_2374 position = getDispensePosition(blockSource);
        // Takes the whole stack, leaving the original empty
        final class_1799 itemStack = stack.method_51164();
        // Spawns at speed 6 from the dispense position and returns the now-empty original, so the
        // slot ends up empty; for example, a slot of 64 items ejects one entity holding all 64.
        spawnItem(blockSource.comp_1967(), itemStack, 6, direction, position);
        return stack;
    }

    public static void spawnItem(final class_1937 level, final class_1799 stack, final int speed, final class_2350 direction, final class_2374 position) {
        double xPos = position.method_10216();
        double yPos = position.method_10214();
        double zPos = position.method_10215();

        // Items leave lower for a vertical front than for a horizontal one: 0.125 below the
        // dispense point versus 0.15625.
        if (direction.method_10166() == class_2350.class_2351.field_11052) {
            yPos -= 0.125;
        } else {
            yPos -= 0.15625;
        }

        final class_1542 itemEntity = new class_1542(level, xPos, yPos, zPos, stack);
        // speedScale lies from 0.2 up to just under 0.3.
        final double speedScale = level.field_9229.method_43058() * 0.1 + 0.2;

        // Each component is drawn from a triangular spread around a centre: the front direction
        // times speedScale horizontally and 0.2 vertically; with speed 6 the spread is 0.0172275 ×
        // 6 = 0.103365 either side.
        itemEntity.method_18800(
                level.field_9229.method_43385(direction.method_10148() * speedScale, 0.0172275 * speed),
                level.field_9229.method_43385(0.2, 0.0172275 * speed),
                level.field_9229.method_43385(direction.method_10165() * speedScale, 0.0172275 * speed));
        // A push along the front direction, scaled by a factor around 1.0 with a spread of
        // 0.0516825, is then added on top and outweighs the base horizontal speed of 0.2 to 0.3.
        itemEntity.method_45319(direction.method_62676()
                .method_1021(level.field_9229.method_43385(1.0, 0.0516825)));

        level.method_8649(itemEntity);
    }

    public static class_2374 getDispensePosition(final class_2342 blockSource) {
        // By default the point is 0.7 blocks out from the centre, with no extra offset.
        return getDispensePosition(blockSource, 0.7, class_243.field_1353);
    }

    public static class_2374 getDispensePosition(final class_2342 blockSource,
                                                final double distance,
                                                final class_243 offset) {
        final class_2350 direction =
                blockSource.comp_1969().method_11654(ORIENTATION).method_26426();
        // Example: a sneezer at 0,0,0 with its front pointing up has its centre at 0.5,0.5,0.5 and
        // dispenses from 0.5,1.2,0.5; spawnItem then lowers y by 0.125, to 1.075.
        return blockSource
                .method_53906()
                .method_1031(
                        distance * direction.method_10148() + offset.method_10216(),
                        distance * direction.method_10164() + offset.method_10214(),
                        distance * direction.method_10165() + offset.method_10215());
    }
}
