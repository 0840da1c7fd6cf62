// Stand-in: BlockState.
package net.minecraft;

import java.util.*;

public record class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		if (!values.containsKey(property)) throw new IllegalArgumentException(property.name);
		return (T) values.get(property);
	}
	/**
	 * Returns a fresh record rather than the game's shared state instance, so states here match by
	 * equals, not ==.
	 */
	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		if (!values.containsKey(property) || !property.values.contains(value)) throw new IllegalArgumentException(property.name + " " + value);
		Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new class_2680(block, changed);
	}
	public class_2248 method_26204() { return block; }
	public boolean method_27852(class_2248 other) { return block == other; }
	public class_2680 method_26186(class_2470 rotation) { return block.method_9598(this, rotation); }
	public int method_26195(class_1922 view, class_2338 pos, class_2350 dir) { return block.method_9524(this, view, pos, dir); }
}
