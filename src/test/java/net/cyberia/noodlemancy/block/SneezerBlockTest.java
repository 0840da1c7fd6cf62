package net.cyberia.noodlemancy.block;

import static net.cyberia.noodlemancy.block.SneezerBlock.*;
import static net.cyberia.noodlemancy.block.enums.ChargingBlockState.*;
import static net.minecraft.class_2350.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import net.cyberia.noodlemancy.block.entity.SneezerBlockEntity;
import net.cyberia.noodlemancy.config.NMConfig;
import net.cyberia.noodlemancy.registry.NMBlocks;
import org.junit.jupiter.api.Test;

class SneezerBlockTest extends WorldTest {
	final SneezerBlock block = (SneezerBlock) NMBlocks.SNEEZER;
	final SneezerBlockEntity sneezer = (SneezerBlockEntity) world.method_8321(SNEEZER);

	static class_1799 stack(int count) {
		return new class_1799(item("sneezer"), count);
	}

	static class_5000 orientation(class_2350 front, class_2350 top) {
		return class_5000.method_26425(front, top);
	}

	List<class_1542> thrown() {
		return world.entities.stream().filter(e -> e instanceof class_1542).map(e -> (class_1542) e).toList();
	}

	void fire() {
		world.method_8649(watcher);
		tick(22);
	}

	int comparator() {
		return block.method_9572(world.method_8320(SNEEZER), world, SNEEZER);
	}

	@Test
	void placingFacesThePlayerAndUpOrDownTakesTheTopFromTheHorizontalFacing() {
		assertEquals(orientation(field_11035, field_11036), at(SNEEZER, ORIENTATION));
		assertEquals(orientation(field_11036, field_11035), place("sneezer", new class_2338(5, 64, 5), 5.5, 66, 4.8).method_11654(ORIENTATION));
		assertEquals(orientation(field_11033, field_11043), place("sneezer", new class_2338(5, 66, 5), 5.5, 61, 4.8).method_11654(ORIENTATION));
	}

	@Test
	void rotatingAndMirroringTurnTheOrientation() {
		class_2680 up = block.method_9564().method_11657(ORIENTATION, orientation(field_11036, field_11043));
		assertEquals(orientation(field_11036, field_11034), up.method_26186(class_2470.field_11463).method_11654(ORIENTATION));
		assertEquals(orientation(field_11036, field_11035), block.method_9569(up, class_2415.field_11300).method_11654(ORIENTATION));
	}

	@Test
	void usingOpensTheMenuOnTheServerOnly() {
		assertEquals(class_1269.field_5812, block.method_55766(block.method_9564(), new class_1937(true), SNEEZER, watcher, null));
		assertNull(watcher.screen);
		assertEquals(class_1269.field_21466, block.method_55766(block.method_9564(), world, SNEEZER, watcher, null));
		assertSame(sneezer, watcher.screen);
	}

	@Test
	void chargesHoldsFiresAndResetsFourTicksAfterThePowerGoes() {
		world.method_8649(watcher);
		tick(20);
		assertTrue(at(SNEEZER, POWERED));
		assertEquals(CHARGING, at(SNEEZER, CHARGE_STATE));
		tick(1);
		assertEquals(HOLDING, at(SNEEZER, CHARGE_STATE));
		tick(10);
		assertEquals(TRIGGERED, at(SNEEZER, CHARGE_STATE), "it stays triggered while powered");
		assertEquals(List.of(new class_1937.Event(1001, SNEEZER, 0)), world.events, "it fired empty");
		assertEquals(List.of(), thrown());
		watcher.lookAt(class_243.field_1353);
		tick(4);
		assertEquals(TRIGGERED, at(SNEEZER, CHARGE_STATE));
		tick(1);
		assertEquals(UNPOWERED, at(SNEEZER, CHARGE_STATE));
		assertFalse(at(SNEEZER, POWERED));
	}

	@Test
	void losingPowerWhileChargingReturnsToUnpoweredWithoutFiring() {
		world.method_8649(watcher);
		tick(10);
		watcher.lookAt(class_243.field_1353);
		tick(1);
		assertEquals(UNPOWERED, at(SNEEZER, CHARGE_STATE));
		tick(30);
		assertEquals(List.of(), world.events);
	}

	@Test
	void firingThrowsTheWholeStackOfOneSlotOutOfTheFront() {
		sneezer.method_5447(4, stack(16));
		fire();
		assertEquals(16, thrown().get(0).stack.count);
		assertEquals(new class_243(0.5, 64.5 - 0.15625, 1.5 + 0.7), thrown().get(0).pos);
		assertEquals(List.of(new class_1937.Event(1000, SNEEZER, 0), new class_1937.Event(2000, SNEEZER, 3)), world.events);
		assertTrue(sneezer.method_5438(4).method_7960());
	}

	@Test
	void firingIntoAnInventoryMovesWhatFitsAndKeepsTheRest() {
		class_2338 front = new class_2338(0, 64, 2);
		place("sneezer", front, 0.5, 64, 5.5);
		class_1263 target = (class_1263) world.method_8321(front);
		for (int slot = 0; slot < 9; slot++) {
			target.method_5447(slot, stack(60));
		}
		sneezer.method_5447(0, stack(40));
		fire();
		assertEquals(List.of(), thrown());
		assertEquals(64, target.method_5438(8).count);
		assertEquals(4, sneezer.method_5438(0).count);
	}

	@Test
	void breakingDropsEveryStack() {
		sneezer.method_5447(1, stack(3));
		sneezer.method_5447(7, stack(5));
		world.method_8652(SNEEZER, class_2246.field_10124.method_9564(), 3);
		assertEquals(List.of(3, 5), thrown().stream().map(e -> e.stack.count).toList());
	}

	@Test
	void comparatorReadsFullness() {
		assertEquals(0, comparator());
		for (int slot = 0; slot < 9; slot++) {
			sneezer.method_5447(slot, stack(64));
		}
		assertEquals(15, comparator());
	}

	@Test
	void disabledItStaysUnpoweredNeverFiresAndReadsZero() {
		NMConfig.SNEEZER_ENABLED = false;
		sneezer.method_5447(0, stack(64));
		fire();
		int comparator = comparator();
		NMConfig.SNEEZER_ENABLED = true;
		assertEquals(UNPOWERED, at(SNEEZER, CHARGE_STATE));
		assertFalse(at(SNEEZER, POWERED));
		assertEquals(List.of(), world.events);
		assertEquals(0, comparator);
	}
}
