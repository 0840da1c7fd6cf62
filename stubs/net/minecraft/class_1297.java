// Stand-in: Entity.
package net.minecraft;

public class class_1297 {
	public class_243 pos, look = new class_243(0, 0, 1), velocity = class_243.field_1353;
	protected double eyeHeight;
	public class_1297(double x, double y, double z) { pos = new class_243(x, y, z); }
	public class_243 method_33571() { return pos.method_1031(0, eyeHeight, 0); }
	/**
	 * Ignores tickDelta; Minecraft interpolates pitch and yaw.
	 */
	public class_243 method_5828(float tickDelta) { return look.method_1029(); }
	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public void method_45319(class_243 v) { velocity = velocity.method_1031(v.x(), v.y(), v.z()); }
}
