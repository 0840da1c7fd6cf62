// Stand-in: Property.
package net.minecraft;

import java.util.List;

public class class_2769<T extends Comparable<T>> {
	final String name;
	final List<T> values;
	class_2769(String name, List<T> values) { this.name = name; this.values = values; }
}
