// Stand-in: PlayerEntity: looks, places blocks, remembers the screen it opened.
package net.minecraft;

public class class_1657 extends class_1297 {
	public class_3908 screen;
	public class_1657(double x, double y, double z) { super(x, y, z); eyeHeight = 1.62; }
	public void lookAt(class_243 target) { look = target.method_1020(method_33571()); }
	public void place(class_1937 world, class_1792 item, class_2338 pos) { lookAt(class_243.method_24953(pos)); ((class_1747) item).method_7712(new class_1750(world, this, pos)); }
	/**
	 * Only stores it; Minecraft opens the menu.
	 */
	public void method_17355(class_3908 factory) { screen = factory; }
}
