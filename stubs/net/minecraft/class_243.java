// Stand-in: Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) implements class_2374 {
	public static final class_243 field_1353 = new class_243(0, 0, 0);
	public static class_243 method_24953(class_2338 p) { return new class_243(p.x() + .5, p.y() + .5, p.z() + .5); }
	public class_243 method_1031(double dx, double dy, double dz) { return new class_243(x + dx, y + dy, z + dz); }
	public class_243 method_1020(class_243 v) { return method_1031(-v.x, -v.y, -v.z); }
	public class_243 method_1021(double f) { return new class_243(x * f, y * f, z * f); }
	public double method_1026(class_243 v) { return x * v.x + y * v.y + z * v.z; }
	public double method_1033() { return Math.sqrt(method_1026(this)); }
	public class_243 method_1029() { return method_1033() < 1e-4 ? field_1353 : method_1021(1 / method_1033()); }
	public double method_10216() { return x; }
	public double method_10214() { return y; }
	public double method_10215() { return z; }
}
