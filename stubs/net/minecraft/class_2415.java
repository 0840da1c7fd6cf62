// Stand-in: BlockMirror: NONE, LEFT_RIGHT (north-south), FRONT_BACK (west-east).
package net.minecraft;

public enum class_2415 {
	field_11302, field_11300, field_11301;
	private boolean flips(class_2350 d) { return d.method_10166().ordinal() == (ordinal() == 1 ? 2 : ordinal() == 2 ? 0 : -1); }
	public class_2470 method_10345(class_2350 d) { return flips(d) ? class_2470.field_11464 : class_2470.field_11467; }
	public class_4990 method_26380() { return new class_4990(d -> flips(d) ? d.method_10153() : d); }
}
