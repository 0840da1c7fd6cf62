/*
 * Exercises the mod in the stub world. Each test starts with a Sneezer at (0, 64, 1) directly
 * south of a north-facing Creaking Eye at (0, 64, 0), and with a watcher whose eyes are level with
 * the eye's centre. Helpers move and turn the watcher, tick the world and read state properties,
 * which lets the tests trace power from a stare through the eye into the Sneezer's charge cycle,
 * throws, transfers and comparator output. NMConfig.SNEEZER_ENABLED and the registries are static
 * and shared by all tests.
 */
package net.cyberia.noodlemancy.block;

import static net.cyberia.noodlemancy.block.SneezerBlock.*;
import static net.cyberia.noodlemancy.block.enums.ChargingBlockState.*;
import static net.minecraft.class_5000.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.*;
import net.cyberia.noodlemancy.*;
import net.cyberia.noodlemancy.block.entity.SneezerBlockEntity;
import net.cyberia.noodlemancy.config.NMConfig;
import net.cyberia.noodlemancy.registry.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NoodlemancyTest {
	static final String[] NAMES = {"creaking_eye", "sneezer"};
	static final class_2338 EYE = new class_2338(0, 64, 0), SNEEZER = new class_2338(0, 64, 1);
	static final SneezerBlock SNEEZER_BLOCK = (SneezerBlock) NMBlocks.SNEEZER;
	static final CreakingEyeBlock EYE_BLOCK = (CreakingEyeBlock) NMBlocks.CREAKING_EYE;
	final class_3218 world = new class_3218();
	/**
	 * Eye height 1.62 lifts the eyes to y 64.5, the eye block's centre height, so only x and z set
	 * the distance.
	 */
	final class_1657 watcher = new class_1657(0.5, 62.88, -2.5);
	final class_2680 eye;
	final SneezerBlockEntity sneezer;

	static {
		// Runs before any instance is built, so the blocks and items exist when the initializer
		// places them.
		new Noodlemancy().onInitialize();
	}

	{
		// The field initialisers run first, so world and watcher already exist here; each block is
		// placed from the side it should face.
		place("sneezer", SNEEZER, 0.5, 64, 4.5);
		eye = place("creaking_eye", EYE, 0.5, 64, -2.5);
		sneezer = (SneezerBlockEntity) world.method_8321(SNEEZER);
		world.method_8649(watcher);
		// From this starting point, looking at field_1353 gives power 0, as the false case of
		// watchedFrom shows.
		watcher.lookAt(class_243.field_1353);
	}

	static class_1792 item(String name) {
		return class_7923.field_41178.get(class_2960.method_60655("noodlemancy", name));
	}

	class_2680 place(String name, class_2338 pos, double x, double y, double z) {
		// Each call makes a new player, who turns to the target's centre first; placing on an
		// occupied spot replaces its state.
		new class_1657(x, y, z).place(world, item(name), pos);
		return world.method_8320(pos);
	}

	void fill(class_1263 inventory, int slots, int count) {
		for (int slot = 0; slot < slots; slot++) {
			inventory.method_5447(slot, new class_1799(item("sneezer"), count));
		}
	}

	<T extends Comparable<T>> T after(int ticks, class_2338 pos, class_2769<T> property) {
		for (int i = 0; i < ticks; i++) {
			world.tick();
		}
		return world.method_8320(pos).method_11654(property);
	}

	/** With the watcher's eyes at x, 64.5, z. */
	int watchedFrom(double x, double z, boolean looking) {
		watcher.pos = new class_243(x, 62.88, z);
		watcher.lookAt(looking ? class_243.method_24953(EYE) : class_243.field_1353);
		int power = after(1, EYE, CreakingEyeBlock.POWER);
		// EYES is the power divided by 5 and rounded up: 12 gives 3, 1 gives 1 and 0 gives 0.
		assertEquals((power + 4) / 5, after(0, EYE, CreakingEyeBlock.EYES));
		return power;
	}

	void fire() {
		watchedFrom(0.5, -2.5, true);
		// With the tick in watchedFrom this makes 22 powered ticks, one past the HOLDING tick, so
		// the scheduled tick has fired.
		after(21, SNEEZER, CHARGE_STATE);
	}

	int comparator() {
		return SNEEZER_BLOCK.method_9572(null, world, SNEEZER);
	}

	@Test
	void startRegistersEachBlockWithItsItemAndBlockEntityType() {
		// Running start twice must not throw, because the registry classes are already initialised
		// and nothing registers again.
		new Noodlemancy().onInitialize();
		for (String name : NAMES) {
			class_2960 id = class_2960.method_60655("noodlemancy", name);
			assertSame(class_7923.field_41175.get(id), ((class_1747) class_7923.field_41178.get(id)).block);
			assertNotNull(class_7923.field_41181.get(id));
		}
	}

	@Test
	void clientStartPutsTheEyeOnTheCutoutLayer() {
		new NoodlemancyClient().onInitializeClient();
		assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.layers.get(NMBlocks.CREAKING_EYE));
	}

	@Test
	void configFileCanTurnTheSneezerOff(@TempDir Path dir) throws Exception {
		// The stub FabricLoader takes its config folder from this property, and the new temporary
		// folder starts empty.
		System.setProperty("fabric.configDir", dir.toString());
		NMConfig.load();
		assertTrue(NMConfig.SNEEZER_ENABLED);
		Files.writeString(dir.resolve("noodlemancy.properties"), "sneezer_enabled=false");
		NMConfig.load();
		System.clearProperty("fabric.configDir");
		assertFalse(NMConfig.SNEEZER_ENABLED);
		NMConfig.SNEEZER_ENABLED = true;
	}

	@Test
	void eachBlockHasItsBlockstateModelItemDefinitionAndTexture() {
		for (String name : NAMES) {
			for (String file : new String[] {"blockstates/%s.json", "models/block/%s.json", "items/%s.json", "textures/block/%s.png"}) {
				assertTrue(Files.exists(Path.of("src/main/resources/assets/noodlemancy/" + file.formatted(name))));
			}
		}
	}

	@Test
	void sneezerFacesThePlayerAndTurnsWithTheBlock() {
		assertEquals(SOUTH_UP, after(0, SNEEZER, ORIENTATION));
		// The look vectors are (0, -2.12, 0.7) from above and (0, 1.88, 0.7) from below; the
		// second placement replaces the first.
		class_2680 up = place("sneezer", EYE.method_10084(), 0.5, 66, -0.2);
		assertEquals(UP_SOUTH, up.method_11654(ORIENTATION));
		assertEquals(DOWN_NORTH, place("sneezer", EYE.method_10084(), 0.5, 62, -0.2).method_11654(ORIENTATION));
		assertEquals(UP_WEST, up.method_26186(class_2470.field_11463).method_11654(ORIENTATION));
		assertEquals(UP_NORTH, SNEEZER_BLOCK.method_9569(up, class_2415.field_11300).method_11654(ORIENTATION));
	}

	@Test
	void usingTheSneezerOpensItsMenuOnTheServerOnly() {
		// A client world gives field_5812 and opens nothing, while the server gives field_21466
		// and sets the screen to the block entity.
		assertEquals(class_1269.field_5812, SNEEZER_BLOCK.method_55766(null, new class_1937(true), SNEEZER, watcher, null));
		assertNull(watcher.screen);
		assertEquals(class_1269.field_21466, SNEEZER_BLOCK.method_55766(null, world, SNEEZER, watcher, null));
		assertSame(sneezer, watcher.screen);
	}

	@Test
	void sneezerChargesHoldsFiresAndResetsFourTicksAfterThePowerGoes() {
		watchedFrom(0.5, -2.5, true);
		assertTrue(after(10, SNEEZER, POWERED));
		watchedFrom(0.5, -2.5, false);
		assertEquals(UNPOWERED, after(30, SNEEZER, CHARGE_STATE), "losing power while charging resets it");
		assertEquals(List.of(), world.events);
		watchedFrom(0.5, -2.5, true);
		// Counting the tick in watchedFrom, the state is CHARGING after 20 powered ticks and
		// HOLDING after 21.
		assertEquals(CHARGING, after(19, SNEEZER, CHARGE_STATE));
		assertEquals(HOLDING, after(1, SNEEZER, CHARGE_STATE));
		assertEquals(TRIGGERED, after(10, SNEEZER, CHARGE_STATE), "it stays triggered while powered");
		assertEquals(List.of(1001), world.events, "it fired empty");
		watchedFrom(0.5, -2.5, false);
		// The power ends on the tick in watchedFrom; TRIGGERED then holds for 3 more ticks and
		// resets on the 4th.
		assertEquals(TRIGGERED, after(3, SNEEZER, CHARGE_STATE));
		assertEquals(UNPOWERED, after(1, SNEEZER, CHARGE_STATE));
	}

	@Test
	void sneezerThrowsTheWholeStackOfOneSlotOutOfItsFront() {
		fill(sneezer, 1, 16);
		fire();
		class_1542 thrown = (class_1542) world.entities.get(1);
		assertEquals(16, thrown.stack.count);
		// The Sneezer faces south from its centre at z 1.5, so the stack starts 0.7 ahead of the
		// centre and 0.15625 below it.
		assertEquals(new class_243(0.5, 64.5 - 0.15625, 1.5 + 0.7), thrown.pos);
		assertEquals(List.of(1000, 2000), world.events);
		assertTrue(sneezer.method_5438(0).method_7960());
	}

	@Test
	void sneezerMovesWhatFitsIntoAnInventoryInFrontAndKeepsTheRest() {
		class_2338 front = SNEEZER.method_10093(class_2350.field_11035);
		place("sneezer", front, 0.5, 64, 5.5);
		class_1263 target = (class_1263) world.method_8321(front);
		fill(target, 9, 60);
		fill(sneezer, 1, 40);
		// Nine slots of 60 leave 36 spaces, so 36 of the 40 move and 4 stay; with the watcher as
		// the only entity, nothing was thrown.
		fire();
		assertEquals(1, world.entities.size());
		assertEquals(64, target.method_5438(8).count);
		assertEquals(4, sneezer.method_5438(0).count);
	}

	@Test
	void breakingTheSneezerDropsEveryStackAndComparatorsReadItsFullness() {
		assertEquals(0, comparator());
		fill(sneezer, 9, 64);
		// By the stub formula, nine slots of 64 give 9 / 9 * 14 + 1 = 15.
		assertEquals(15, comparator());
		// The stub world calls the old block's method_9536 on every replacement; nine dropped
		// stacks plus the watcher make 10 entities.
		world.method_8652(SNEEZER, class_1937.AIR.method_9564(), 3);
		assertEquals(10, world.entities.size());
	}

	@Test
	void disabledSneezerStaysUnpoweredNeverFiresAndReadsZero() {
		NMConfig.SNEEZER_ENABLED = false;
		fill(sneezer, 1, 64);
		fire();
		// Both values are read before the static flag is restored, and the flag is restored before
		// the asserts so that a failure cannot leave it off.
		boolean powered = after(0, SNEEZER, POWERED);
		int comparator = comparator();
		NMConfig.SNEEZER_ENABLED = true;
		assertEquals(0, comparator);
		assertFalse(powered);
		assertEquals(UNPOWERED, after(0, SNEEZER, CHARGE_STATE));
		assertEquals(List.of(), world.events);
	}

	@Test
	void eyeFacesThePlayerAndTurnsWithTheBlock() {
		assertEquals(class_2350.field_11043, eye.method_11654(CreakingEyeBlock.FACING));
		assertEquals(class_2350.field_11034, eye.method_26186(class_2470.field_11463).method_11654(CreakingEyeBlock.FACING));
		assertEquals(class_2350.field_11035, EYE_BLOCK.method_9569(eye, class_2415.field_11300).method_11654(CreakingEyeBlock.FACING));
	}

	@Test
	void eyeIsPoweredByThePlayerWatchingItsFaceFromWithinFifteenBlocks() {
		// Distances of 3, 14.1 and 15 give 12, 1 and 0; at z 3.5 the watcher is behind the north
		// face.
		assertEquals(12, watchedFrom(0.5, -2.5, true));
		assertEquals(1, watchedFrom(0.5, -13.6, true));
		assertEquals(0, watchedFrom(0.5, -14.5, true));
		assertEquals(0, watchedFrom(0.5, -2.5, false));
		assertEquals(0, watchedFrom(0.5, 3.5, true));
	}

	@Test
	void eyePowersOnlyTheBlockBehindUpdatesItOnlyOnChangeAndWhenBroken() {
		assertEquals(12, watchedFrom(0.5, -2.5, true));
		class_2680 powered = world.method_8320(EYE);
		for (class_2350 direction : class_2350.values()) {
			// The stub world asks the neighbour in direction d with that same d, so the Sneezer
			// south of the eye asks with north, the powered side.
			int power = direction == class_2350.field_11043 ? 12 : 0;
			assertEquals(power, EYE_BLOCK.method_9524(powered, null, EYE, direction));
			assertEquals(power, EYE_BLOCK.method_9603(powered, null, EYE, direction));
		}
		// Reset with no update, it stays reset while the power stays the same.
		world.method_8652(SNEEZER, world.method_8320(SNEEZER).method_11657(CHARGE_STATE, UNPOWERED), 2);
		assertEquals(UNPOWERED, after(1, SNEEZER, CHARGE_STATE));
		// With flag 2, only the eye's own update reaches the Sneezer.
		world.method_8652(EYE, class_1937.AIR.method_9564(), 2);
		assertFalse(after(0, SNEEZER, POWERED));
	}

	@Test
	void eyeHasNoTickerOnAClient() {
		assertNull(EYE_BLOCK.method_31645(new class_1937(true), eye, NMBlockEntities.CREAKING_EYE));
	}
}
