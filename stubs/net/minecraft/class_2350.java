// Stand-in: Direction (ids 0 to 5) and Direction.Axis.
package net.minecraft;

public enum class_2350 implements class_3542 {
	field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);
	private final int x, y, z;
	class_2350(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public static class_2350 nearest(class_243 v, boolean horizontal) {
		class_2350 best = field_11043;
		for (class_2350 d : values()) {
			if ((!horizontal || d.y == 0) && v.method_1026(d.method_62676()) > v.method_1026(best.method_62676())) best = d;
		}
		return best;
	}
	public class_2350 method_10153() { return values()[ordinal() ^ 1]; }
	public class_2351 method_10166() { return class_2351.values()[x != 0 ? 0 : y != 0 ? 1 : 2]; }
	public int method_10146() { return ordinal(); }
	public int method_10148() { return x; }
	public int method_10164() { return y; }
	public int method_10165() { return z; }
	public class_243 method_62676() { return new class_243(x, y, z); }
	/**
	 * Gives the constant's name here; Minecraft gives lower-case names like north.
	 */
	public String method_15434() { return name(); }
	public enum class_2351 { field_11048, field_11052, field_11051 }
}
