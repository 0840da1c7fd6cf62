// Stand-in: StateManager.
package net.minecraft;

import java.util.*;

public class class_2689 {
	private final class_2680 defaultState;
	class_2689(class_2680 defaultState) { this.defaultState = defaultState; }
	public class_2680 method_11664() { return defaultState; }
	public static class class_2690<O, S> {
		final Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
		public class_2690<O, S> method_11667(class_2769<?>... properties) {
			// Duplicate properties overwrite here, where the game's builder throws.
			for (class_2769<?> p : properties) values.put(p, p.values.get(0));
			return this;
		}
	}
}
