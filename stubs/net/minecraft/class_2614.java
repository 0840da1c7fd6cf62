// Stand-in: HopperBlockEntity.
package net.minecraft;

public class class_2614 {
	public static class_1263 method_11250(class_1937 world, class_2338 pos) { return world.method_8321(pos) instanceof class_1263 inv ? inv : null; }
	public static class_1799 method_11260(class_1263 from, class_1263 to, class_1799 stack, class_2350 side) {
		for (int i = 0; i < to.size() && !stack.method_7960(); i++) {
			class_1799 there = to.method_5438(i);
			if (there.method_7960()) to.method_5447(i, stack.method_51164());
			else if (there.item == stack.item) {
				// The cap is a fixed 64, where the game uses each stack's max count.
				int moved = Math.min(stack.count, 64 - there.count);
				there.count += moved;
				stack.count -= moved;
			}
		}
		return stack;
	}
}
