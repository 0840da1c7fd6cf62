// Stand-in for Minecraft's DispenserBlockEntity.
package net.minecraft;

public class class_2601 extends class_2586 implements class_1263, class_3908 {
	private final class_1799[] slots = new class_1799[9];
	protected class_2601(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); java.util.Arrays.fill(slots, class_1799.field_8037); }
	public int size() { return 9; }
	public class_1799 method_5438(int slot) { return slots[slot]; }
	public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }
	/** Each non-empty slot is equally likely; -1 when all are empty. */
	public int method_11076(class_5819 random) {
		int chosen = -1, seen = 1;
		for (int i = 0; i < 9; i++) {
			if (!slots[i].method_7960() && random.nextInt(seen++) == 0) chosen = i;
		}
		return chosen;
	}
}
