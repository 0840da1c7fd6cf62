// Stand-in: DispenserBlockEntity.
package net.minecraft;

public class class_2601 extends class_2586 implements class_1263, class_3908 {
	private final class_1799[] slots = new class_1799[9];
	protected class_2601(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); java.util.Arrays.fill(slots, class_1799.field_8037); }
	public int size() { return 9; }
	public class_1799 method_5438(int slot) { return slots[slot]; }
	public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }
	/**
	 * One random draw here; Minecraft draws once per filled slot and unpacks loot first.
	 */
	public int method_11076(class_5819 random) {
		int[] full = java.util.stream.IntStream.range(0, 9).filter(i -> !slots[i].method_7960()).toArray();
		return full.length == 0 ? -1 : full[random.nextInt(full.length)];
	}
}
