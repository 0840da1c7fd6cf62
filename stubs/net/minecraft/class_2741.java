// Stand-in: Properties.
package net.minecraft;

public class class_2741 {
	public static final class_2758 field_12511 = class_2758.method_11867("power", 0, 15);
	public static final class_2754<class_2350> field_12525 = class_2754.method_11850("facing", class_2350.class);
	public static final class_2754<class_5000> field_23333 = class_2754.method_11850("orientation", class_5000.class);
	public static final class_2746 field_12484 = new class_2746("powered");
}
