// Stand-in: Orientation: a front and a top.
package net.minecraft;

public enum class_5000 implements class_3542 {
	DOWN_EAST, DOWN_NORTH, DOWN_SOUTH, DOWN_WEST, UP_EAST, UP_NORTH, UP_SOUTH, UP_WEST, WEST_UP, EAST_UP, field_23391, SOUTH_UP;

	// Direction ids of each front and top.
	private static final String FRONTS = "000011114523", TOPS = "523452341111";

	public static class_5000 method_26425(class_2350 front, class_2350 top) {
		for (class_5000 o : values()) {
			if (o.method_26426() == front && o.top() == top) return o;
		}
		throw new IllegalArgumentException(front + " " + top);
	}

	public class_2350 method_26426() { return class_2350.values()[FRONTS.charAt(ordinal()) - '0']; }
	class_2350 top() { return class_2350.values()[TOPS.charAt(ordinal()) - '0']; }
	/**
	 * Returns the Java constant name, where the game gives lowercase names.
	 */
	public String method_15434() { return name(); }
}
