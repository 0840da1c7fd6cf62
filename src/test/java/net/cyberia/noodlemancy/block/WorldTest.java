package net.cyberia.noodlemancy.block;

import net.minecraft.*;
import net.cyberia.noodlemancy.Noodlemancy;

/** A Sneezer placed from the south, so it fronts south, behind a Creaking Eye placed from the north, so it faces north. */
abstract class WorldTest {
	static final class_2338 EYE = new class_2338(0, 64, 0), SNEEZER = new class_2338(0, 64, 1);
	final class_3218 world = new class_3218();
	/** Its eyes are 3 blocks in front of the eye. */
	final class_1657 watcher = new class_1657(0.5, 62.88, -2.5);

	static {
		new Noodlemancy().onInitialize();
	}

	{
		place("sneezer", SNEEZER, 0.5, 64, 4.5);
		place("creaking_eye", EYE, 0.5, 64, -2.5);
		watcher.lookAt(class_243.method_24953(EYE));
	}

	static class_1792 item(String name) {
		return class_7923.field_41178.get(class_2960.method_60655("noodlemancy", name));
	}

	class_2680 place(String name, class_2338 pos, double x, double y, double z) {
		class_1657 player = new class_1657(x, y, z);
		player.lookAt(class_243.method_24953(pos));
		((class_1747) item(name)).method_7712(new class_1750(world, player, pos));
		return world.method_8320(pos);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			world.tick();
		}
	}

	<T extends Comparable<T>> T at(class_2338 pos, class_2769<T> property) {
		return world.method_8320(pos).method_11654(property);
	}
}
