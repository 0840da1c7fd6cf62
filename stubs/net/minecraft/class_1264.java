// Stand-in: ItemScatterer.
package net.minecraft;

public class class_1264 {
	public static void method_54291(class_2680 state, class_2680 newState, class_1937 world, class_2338 pos) {
		if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof class_1263 inv) {
			for (int i = 0; i < inv.size(); i++) {
				// Whole centred stacks; Minecraft splits and scatters them.
				if (!inv.method_5438(i).method_7960()) world.method_8649(new class_1542(world, pos.x() + .5, pos.y() + .5, pos.z() + .5, inv.method_5438(i)));
			}
		}
	}
}
