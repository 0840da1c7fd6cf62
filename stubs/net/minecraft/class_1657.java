// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
	public class_3908 screen;
	public class_1657(double x, double y, double z) { super(x, y, z); eyeHeight = 1.62; }
	public void lookAt(class_243 target) { look = target.method_1020(method_33571()); }
	public void method_17355(class_3908 factory) { screen = factory; }
}
