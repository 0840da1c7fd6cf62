package net.cyberia.noodlemancy.block;

import static net.cyberia.noodlemancy.block.CreakingEyeBlock.*;
import static net.cyberia.noodlemancy.block.enums.ChargingBlockState.*;
import static net.minecraft.class_2350.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.cyberia.noodlemancy.registry.NMBlockEntities;
import net.cyberia.noodlemancy.registry.NMBlocks;
import org.junit.jupiter.api.Test;

class CreakingEyeBlockTest extends WorldTest {
	final CreakingEyeBlock block = (CreakingEyeBlock) NMBlocks.CREAKING_EYE;

	{
		world.method_8649(watcher);
	}

	/** The power after a tick with the watcher's eyes at x, 64.5, z, looking at the eye or down. */
	int watchedFrom(double x, double z, boolean looking) {
		watcher.pos = new class_243(x, 62.88, z);
		watcher.lookAt(looking ? class_243.method_24953(EYE) : class_243.field_1353);
		tick(1);
		assertEquals((at(EYE, POWER) + 4) / 5, at(EYE, EYES));
		return at(EYE, POWER);
	}

	@Test
	void placingFacesThePlayerAndRotatingOrMirroringTurnsIt() {
		class_2680 placed = world.method_8320(EYE);
		assertEquals(field_11043, placed.method_11654(FACING));
		assertEquals(field_11034, placed.method_26186(class_2470.field_11463).method_11654(FACING));
		assertEquals(field_11035, block.method_9569(placed, class_2415.field_11300).method_11654(FACING));
	}

	@Test
	void watchingFromItsFaceSideWithinFifteenBlocksPowersItByDistance() {
		assertEquals(12, watchedFrom(0.5, -2.5, true));
		assertEquals(3, at(EYE, EYES));
		assertEquals(1, watchedFrom(0.5, -13.6, true));
		assertEquals(0, watchedFrom(0.5, -14.5, true));
		assertEquals(0, watchedFrom(0.5, -2.5, false));
		assertEquals(0, watchedFrom(0.5, 3.5, true), "behind it");
		assertEquals(0, watchedFrom(3.5, 0.5, true), "beside its face");
	}

	@Test
	void onlyTheBlockBehindGetsThePowerAndAnUpdateWhenItChanges() {
		tick(1);
		assertEquals(CHARGING, at(SNEEZER, SneezerBlock.CHARGE_STATE));
		for (class_2350 direction : class_2350.values()) {
			assertEquals(direction == field_11043 ? 12 : 0, block.method_9524(world.method_8320(EYE), world, EYE, direction));
			assertEquals(direction == field_11043 ? 12 : 0, block.method_9603(world.method_8320(EYE), world, EYE, direction));
		}
		// With no update while the power stays the same, a Sneezer reset without updates stays reset.
		world.method_8652(SNEEZER, world.method_8320(SNEEZER).method_11657(SneezerBlock.CHARGE_STATE, UNPOWERED), 2);
		tick(1);
		assertEquals(UNPOWERED, at(SNEEZER, SneezerBlock.CHARGE_STATE));
	}

	@Test
	void breakingAPoweringEyeUnpowersTheBlockBehind() {
		tick(1);
		// Flag 2 alone: only the eye's own update reaches the Sneezer.
		world.method_8652(EYE, class_2246.field_10124.method_9564(), 2);
		assertFalse(at(SNEEZER, SneezerBlock.POWERED));
	}

	@Test
	void aClientWorldGetsNoTicker() {
		assertNull(block.method_31645(new class_1937(true), block.method_9564(), NMBlockEntities.CREAKING_EYE));
		assertNotNull(block.method_31645(world, block.method_9564(), NMBlockEntities.CREAKING_EYE));
	}
}
