/*
 * Defines a directional block with a block entity that sends out a redstone signal on one side and
 * shows 0 to 3 eyes depending on that signal. updatePower is the public way to change the signal:
 * it stores POWER, derives EYES from it and then wakes the neighbours so they re-read the output.
 * The signal is reported only for queries whose direction equals FACING, and the neighbour wake-up
 * targets the block on the opposite side, so the two must stay consistent. When a powered eye is
 * replaced by another block, neighbours are notified again so they stop seeing its signal.
 */
package net.cyberia.noodlemancy.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.cyberia.noodlemancy.block.entity.CreakingEyeBlockEntity;
import net.cyberia.noodlemancy.registry.NMBlockEntities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CreakingEyeBlock extends class_2237 {

    /**
     * The codec carries only the block properties; every state value comes from the default state
     * set in the constructor.
     */
    public static final MapCodec<CreakingEyeBlock> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    CreakingEyeBlock.method_54096()
            ).apply(instance, CreakingEyeBlock::new)
    );
    /**
     * Strength of the emitted signal, and the input from which EYES is derived.
     */
    public static final class_2758 POWER = class_2741.field_12511;
    /**
     * Number of eyes shown, 0 to 3; updatePower sets it from POWER rather than on its own.
     */
    public static final class_2758 EYES = class_2758.method_11867("eyes", 0, 3);
    public static final class_2754<class_2350> FACING = class_2741.field_12525;

    public CreakingEyeBlock(final class_4970.class_2251 properties) {
        super(properties);

        // The default state emits nothing and shows no eyes; each property set here must also be
        // registered in method_9515, or the state would reject it.
        this.method_9590(this.method_9595().method_11664()
                .method_11657(POWER, 0)
                .method_11657(EYES, 0)
                .method_11657(FACING, class_2350.field_11043)
        );
    }

    @Override
    protected void method_9515(final class_2689.@NotNull class_2690<class_2248, class_2680> builder) {
        builder.method_11667(POWER)
                .method_11667(EYES)
                .method_11667(FACING);
    }

    @Override
    protected @NotNull class_2680 method_9598(final class_2680 state, final class_2470 rotation) {
        // Rotation only needs to turn FACING, since POWER and EYES do not depend on direction.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected @NotNull class_2680 method_9569(final class_2680 state, final class_2415 mirror) {
        // The mirror is turned into the rotation it implies for the current FACING and applied
        // through the state's own rotation, which ends up in method_9598 above.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    protected @NotNull MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public class_2586 method_10123(final class_2338 pos, final class_2680 state) {
        return new CreakingEyeBlockEntity(pos, state);
    }

    @Override
    protected @NotNull class_2464 method_9604(final class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public @Nullable class_2680 method_9605(final class_1750 context) {
        // Faces opposite to the direction reported by the placement context, with POWER and EYES
        // left at their defaults.
        return this.method_9564()
                .method_11657(FACING, context.method_7715().method_10153());
    }

    @Override
    public <T extends class_2586> @Nullable class_5558<T> method_31645(final class_1937 level,
                                                                      final class_2680 state,
                                                                      final class_2591<T> type) {
        // There is no ticker on the client; on the server, method_31618 returns the tick lambda
        // only when the requested type is the registered creaking eye type.
        return level.method_8608()
                ? null
                : method_31618(type, NMBlockEntities.CREAKING_EYE, (tickLevel, tickPos, tickState, tickEntity) ->
                CreakingEyeBlockEntity.tick(tickLevel, tickPos, tickState, tickEntity));
    }

    /**
     * EYES is ceil(power / 5): power 1 to 5 gives 1 eye, 7 gives ceil(1.4) = 2 and 15 gives 3, so
     * the 0 to 3 range of EYES covers powers up to 15.
     */
    public static void updatePower(final class_1937 level, final class_2338 pos, final class_2680 state, final int power) {
        // Writing only on change avoids sending a block update and waking neighbours on calls
        // where the power is steady.
        if (state.method_11654(POWER) != power) {
            // 3 = update neighbours and send to clients
            level.method_8652(pos, state.method_11657(POWER, power).method_11657(EYES, (int) Math.ceil((double) power / 5)), 3);
            // Passing the old state works because updateNeighbours reads only the block and
            // FACING, and neither changes here.
            updateNeighbours(level, pos, state);
        }
    }

    private static void updateNeighbours(final class_1937 level, final class_2338 pos, final class_2680 state) {
        final class_2248 block = state.method_26204();
        // The block behind the output side, opposite FACING, is woken in addition to the eye's own
        // position.
        final class_2350 dir = state.method_11654(FACING).method_10153();

        level.method_61271(pos, block);
        level.method_61271(pos.method_10093(dir), block);
    }

    @Override
    protected void method_9536(final class_2680 state, final class_1937 level, final class_2338 pos, final class_2680 newState, final boolean movedByPiston) {
        // Runs only on the server and only when the block becomes a different block, not on its
        // own state changes such as those made by updatePower.
        if (!state.method_27852(newState.method_26204()) && !level.field_9236) {
            if (state.method_11654(POWER) > 0) {
                // Neighbours are woken only if something was being emitted; with POWER already 0
                // there is no signal to retract.
                updateNeighbours(level, pos, state.method_11657(POWER, 0));
            }
        }

        // Super runs after the notification, so the base handling still happens for every
        // replacement.
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected boolean method_9506(final class_2680 state) {
        // Marks the block as a signal source, so neighbours ask the two power methods below.
        return true;
    }

    @Override
    protected int method_9603(final class_2680 state, final class_1922 getter, final class_2338 pos, final class_2350 direction) {
        // Delegates to the state's own query for the same position and side instead of computing a
        // separate value.
        return state.method_26195(getter, pos, direction);
    }

    @Override
    protected int method_9524(final class_2680 state, final class_1922 getter, final class_2338 pos, final class_2350 direction) {
        // For example, power 9 gives 9 for the query in the FACING direction and 0 for the other
        // five.
        return state.method_11654(FACING) == direction ? state.method_11654(POWER) : 0;
    }
}
