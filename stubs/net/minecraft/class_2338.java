// Stand-in: BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
	public class_2338 method_10093(class_2350 d) { return new class_2338(x + d.method_10148(), y + d.method_10164(), z + d.method_10165()); }
	public class_2338 method_10084() { return method_10093(class_2350.field_11036); }
}
