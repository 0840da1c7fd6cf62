package net.cyberia.noodlemancy.block;

import static net.cyberia.noodlemancy.block.SneezerBlock.*;
import static net.cyberia.noodlemancy.block.enums.ChargingBlockState.*;
import static net.minecraft.class_2350.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import net.cyberia.noodlemancy.Noodlemancy;
import net.cyberia.noodlemancy.block.entity.SneezerBlockEntity;
import net.cyberia.noodlemancy.config.NMConfig;
import net.cyberia.noodlemancy.registry.*;
import org.junit.jupiter.api.Test;

/** A Sneezer placed from the south, so it fronts south, behind an eye placed from the north, so it faces north. */
class BlocksTest {
	static final class_2338 EYE = new class_2338(0, 64, 0), SNEEZER = new class_2338(0, 64, 1);
	static final SneezerBlock SNEEZER_BLOCK = (SneezerBlock) NMBlocks.SNEEZER;
	static final CreakingEyeBlock EYE_BLOCK = (CreakingEyeBlock) NMBlocks.CREAKING_EYE;
	final class_3218 world = new class_3218();
	final class_1657 watcher = new class_1657(0.5, 62.88, -2.5);
	final class_2680 eye = place("creaking_eye", EYE, 0.5, 64, -2.5);
	final SneezerBlockEntity sneezer;

	static {
		new Noodlemancy().onInitialize();
	}

	{
		place("sneezer", SNEEZER, 0.5, 64, 4.5);
		sneezer = (SneezerBlockEntity) world.method_8321(SNEEZER);
		watcher.lookAt(class_243.method_24953(EYE));
	}

	static class_1799 stack(int count) {
		return new class_1799(class_7923.field_41178.get(class_2960.method_60655("noodlemancy", "sneezer")), count);
	}

	class_2680 place(String name, class_2338 pos, double x, double y, double z) {
		class_1657 player = new class_1657(x, y, z);
		player.lookAt(class_243.method_24953(pos));
		((class_1747) class_7923.field_41178.get(class_2960.method_60655("noodlemancy", name))).method_7712(new class_1750(world, player, pos));
		return world.method_8320(pos);
	}

	<T extends Comparable<T>> T after(int ticks, class_2338 pos, class_2769<T> property) {
		for (int i = 0; i < ticks; i++) {
			world.tick();
		}
		return world.method_8320(pos).method_11654(property);
	}

	/** The eye's power after a tick with the watcher's eyes at x, 64.5, z, looking at the eye or down. */
	int watchedFrom(double x, double z, boolean looking) {
		watcher.pos = new class_243(x, 62.88, z);
		watcher.lookAt(looking ? class_243.method_24953(EYE) : class_243.field_1353);
		world.entities.add(watcher);
		int power = after(1, EYE, CreakingEyeBlock.POWER);
		assertEquals((power + 4) / 5, after(0, EYE, CreakingEyeBlock.EYES));
		return power;
	}

	int comparator() {
		return SNEEZER_BLOCK.method_9572(world.method_8320(SNEEZER), world, SNEEZER);
	}

	@Test
	void sneezerFacesThePlayerAndTurnsWithTheBlock() {
		assertEquals(class_5000.method_26425(field_11035, field_11036), after(0, SNEEZER, ORIENTATION));
		class_2680 up = place("sneezer", EYE.method_10084(), 0.5, 66, -0.2);
		assertEquals(class_5000.method_26425(field_11036, field_11035), up.method_11654(ORIENTATION));
		assertEquals(class_5000.method_26425(field_11033, field_11043), place("sneezer", EYE.method_10084(), 0.5, 62, -0.2).method_11654(ORIENTATION));
		assertEquals(class_5000.method_26425(field_11036, field_11039), up.method_26186(class_2470.field_11463).method_11654(ORIENTATION));
		assertEquals(class_5000.method_26425(field_11036, field_11043), SNEEZER_BLOCK.method_9569(up, class_2415.field_11300).method_11654(ORIENTATION));
	}

	@Test
	void usingTheSneezerOpensItsMenuOnTheServerOnly() {
		assertEquals(class_1269.field_5812, SNEEZER_BLOCK.method_55766(null, new class_1937(true), SNEEZER, watcher, null));
		assertNull(watcher.screen);
		assertEquals(class_1269.field_21466, SNEEZER_BLOCK.method_55766(null, world, SNEEZER, watcher, null));
		assertSame(sneezer, watcher.screen);
	}

	@Test
	void sneezerChargesHoldsFiresAndResetsFourTicksAfterThePowerGoes() {
		world.method_8649(watcher);
		assertEquals(CHARGING, after(20, SNEEZER, CHARGE_STATE));
		assertEquals(HOLDING, after(1, SNEEZER, CHARGE_STATE));
		assertEquals(TRIGGERED, after(10, SNEEZER, CHARGE_STATE), "it stays triggered while powered");
		assertEquals(List.of(new class_1937.Event(1001, SNEEZER, 0)), world.events, "it fired empty");
		watcher.lookAt(class_243.field_1353);
		assertEquals(TRIGGERED, after(4, SNEEZER, CHARGE_STATE));
		assertEquals(UNPOWERED, after(1, SNEEZER, CHARGE_STATE));
	}

	@Test
	void sneezerLosingPowerWhileChargingReturnsToUnpoweredWithoutFiring() {
		world.method_8649(watcher);
		assertTrue(after(10, SNEEZER, POWERED));
		watcher.lookAt(class_243.field_1353);
		assertEquals(UNPOWERED, after(1, SNEEZER, CHARGE_STATE));
		assertFalse(after(30, SNEEZER, POWERED));
		assertEquals(List.of(), world.events);
	}

	@Test
	void sneezerThrowsTheWholeStackOfOneSlotOutOfItsFront() {
		sneezer.method_5447(4, stack(16));
		world.method_8649(watcher);
		after(22, SNEEZER, CHARGE_STATE);
		class_1542 thrown = (class_1542) world.entities.get(1);
		assertEquals(16, thrown.stack.count);
		assertEquals(new class_243(0.5, 64.5 - 0.15625, 1.5 + 0.7), thrown.pos);
		assertEquals(List.of(new class_1937.Event(1000, SNEEZER, 0), new class_1937.Event(2000, SNEEZER, 3)), world.events);
		assertTrue(sneezer.method_5438(4).method_7960());
	}

	@Test
	void sneezerMovesWhatFitsIntoAnInventoryInFrontAndKeepsTheRest() {
		place("sneezer", SNEEZER.method_10093(field_11035), 0.5, 64, 5.5);
		class_1263 target = (class_1263) world.method_8321(SNEEZER.method_10093(field_11035));
		for (int slot = 0; slot < 9; slot++) {
			target.method_5447(slot, stack(60));
		}
		sneezer.method_5447(0, stack(40));
		world.method_8649(watcher);
		after(22, SNEEZER, CHARGE_STATE);
		assertEquals(1, world.entities.size());
		assertEquals(64, target.method_5438(8).count);
		assertEquals(4, sneezer.method_5438(0).count);
	}

	@Test
	void breakingTheSneezerDropsEveryStackAndComparatorsReadItsFullness() {
		assertEquals(0, comparator());
		for (int slot = 0; slot < 9; slot++) {
			sneezer.method_5447(slot, stack(64));
		}
		assertEquals(15, comparator());
		world.method_8652(SNEEZER, class_2246.field_10124.method_9564(), 3);
		assertEquals(9, world.entities.size());
	}

	@Test
	void disabledSneezerStaysUnpoweredNeverFiresAndReadsZero() {
		NMConfig.SNEEZER_ENABLED = false;
		sneezer.method_5447(0, stack(64));
		world.method_8649(watcher);
		boolean powered = after(30, SNEEZER, POWERED);
		int comparator = comparator();
		NMConfig.SNEEZER_ENABLED = true;
		assertEquals(0, comparator);
		assertFalse(powered);
		assertEquals(UNPOWERED, after(0, SNEEZER, CHARGE_STATE));
		assertEquals(List.of(), world.events);
	}

	@Test
	void eyeFacesThePlayerAndTurnsWithTheBlock() {
		assertEquals(field_11043, eye.method_11654(CreakingEyeBlock.FACING));
		assertEquals(field_11034, eye.method_26186(class_2470.field_11463).method_11654(CreakingEyeBlock.FACING));
		assertEquals(field_11035, EYE_BLOCK.method_9569(eye, class_2415.field_11300).method_11654(CreakingEyeBlock.FACING));
	}

	@Test
	void eyeIsPoweredByThePlayerWatchingItsFaceFromWithinFifteenBlocks() {
		assertEquals(12, watchedFrom(0.5, -2.5, true));
		assertEquals(3, after(0, EYE, CreakingEyeBlock.EYES));
		assertEquals(1, watchedFrom(0.5, -13.6, true));
		assertEquals(0, watchedFrom(0.5, -14.5, true));
		assertEquals(0, watchedFrom(0.5, -2.5, false));
		assertEquals(0, watchedFrom(0.5, 3.5, true), "behind it");
		assertEquals(0, watchedFrom(3.5, 0.5, true), "beside its face");
	}

	@Test
	void eyePowersOnlyTheBlockBehindAndUpdatesItOnlyOnChange() {
		watchedFrom(0.5, -2.5, true);
		assertEquals(CHARGING, after(0, SNEEZER, CHARGE_STATE));
		for (class_2350 direction : class_2350.values()) {
			class_2680 state = world.method_8320(EYE);
			assertEquals(direction == field_11043 ? 12 : 0, EYE_BLOCK.method_9524(state, world, EYE, direction));
			assertEquals(direction == field_11043 ? 12 : 0, EYE_BLOCK.method_9603(state, world, EYE, direction));
		}
		// A Sneezer reset with no updates stays reset while the power stays the same.
		world.method_8652(SNEEZER, world.method_8320(SNEEZER).method_11657(CHARGE_STATE, UNPOWERED), 2);
		assertEquals(UNPOWERED, after(1, SNEEZER, CHARGE_STATE));
	}

	@Test
	void breakingAPoweringEyeUnpowersTheBlockBehind() {
		watchedFrom(0.5, -2.5, true);
		// Flag 2 alone: only the eye's own update reaches the Sneezer.
		world.method_8652(EYE, class_2246.field_10124.method_9564(), 2);
		assertFalse(after(0, SNEEZER, POWERED));
	}

	@Test
	void eyeHasNoTickerOnAClient() {
		assertNull(EYE_BLOCK.method_31645(new class_1937(true), eye, NMBlockEntities.CREAKING_EYE));
		assertNotNull(EYE_BLOCK.method_31645(world, eye, NMBlockEntities.CREAKING_EYE));
	}
}
