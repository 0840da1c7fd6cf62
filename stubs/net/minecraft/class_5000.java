// Stand-in for Minecraft's Orientation.
package net.minecraft;

import static net.minecraft.class_2350.*;

public enum class_5000 implements class_3542 {
	DOWN_EAST(field_11033, field_11034), DOWN_NORTH(field_11033, field_11043), DOWN_SOUTH(field_11033, field_11035), DOWN_WEST(field_11033, field_11039),
	UP_EAST(field_11036, field_11034), UP_NORTH(field_11036, field_11043), UP_SOUTH(field_11036, field_11035), UP_WEST(field_11036, field_11039),
	WEST_UP(field_11039, field_11036), EAST_UP(field_11034, field_11036), field_23391(field_11043, field_11036), SOUTH_UP(field_11035, field_11036);
	final class_2350 front, top;
	class_5000(class_2350 front, class_2350 top) { this.front = front; this.top = top; }
	public static class_5000 method_26425(class_2350 front, class_2350 top) {
		for (class_5000 o : values()) {
			if (o.front == front && o.top == top) return o;
		}
		throw new IllegalArgumentException(front + " " + top);
	}
	public class_2350 method_26426() { return front; }
	public String method_15434() { return name(); }
}
