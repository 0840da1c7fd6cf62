// Stand-in: ItemStack.
package net.minecraft;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	public final class_1792 item;
	public int count;
	public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
	/**
	 * Count only; Minecraft also treats air as empty.
	 */
	public boolean method_7960() { return count <= 0; }
	public class_1799 method_7972() { return new class_1799(item, count); }
	public void method_7939(int count) { this.count = count; }
	public class_1799 method_51164() { class_1799 copy = method_7972(); count = 0; return copy; }
}
