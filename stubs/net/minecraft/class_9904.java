// Stand-in: redstone wire orientation, only passed on.
package net.minecraft;

public class class_9904 {}
