// Stand-in: Random, seeded.
package net.minecraft;

public class class_5819 extends java.util.Random {
	public class_5819(long seed) { super(seed); }
	public double method_43058() { return nextDouble(); }
	public double method_43385(double mode, double deviation) { return mode + deviation * (nextDouble() - nextDouble()); }
}
