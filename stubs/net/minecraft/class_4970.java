// Stand-in for Minecraft's AbstractBlock: its settings and the defaults that blocks override.
package net.minecraft;

public abstract class class_4970 {
	protected class_4970(class_2251 settings) { java.util.Objects.requireNonNull(settings.key, "Block id not set"); }
	protected static <B extends class_4970> com.mojang.serialization.codecs.RecordCodecBuilder<B, class_2251> method_54096() { return null; }
	protected class_2680 method_9598(class_2680 s, class_2470 rotation) { return s; }
	protected class_2680 method_9569(class_2680 s, class_2415 mirror) { return s; }
	protected class_2464 method_9604(class_2680 s) { return class_2464.field_11458; }
	protected boolean method_9506(class_2680 s) { return false; }
	protected int method_9603(class_2680 s, class_1922 v, class_2338 p, class_2350 d) { return 0; }
	protected int method_9524(class_2680 s, class_1922 v, class_2338 p, class_2350 d) { return 0; }
	protected boolean method_9498(class_2680 s) { return false; }
	protected int method_9572(class_2680 s, class_1937 w, class_2338 p) { return 0; }
	protected void method_9612(class_2680 s, class_1937 w, class_2338 p, class_2248 source, class_9904 wire, boolean moved) {}
	protected void method_9588(class_2680 s, class_3218 w, class_2338 p, class_5819 random) {}
	protected class_1269 method_55766(class_2680 s, class_1937 w, class_2338 p, class_1657 player, class_3965 hit) { return class_1269.field_5811; }
	/** Removes the block entity when another block takes the place. */
	protected void method_9536(class_2680 s, class_1937 w, class_2338 p, class_2680 newState, boolean moved) {
		if (!s.method_27852(newState.method_26204())) w.blockEntities.remove(p);
	}

	public static class class_2251 {
		private class_5321<class_2248> key;
		public static class_2251 method_9637() { return new class_2251(); }
		public class_2251 method_63500(class_5321<class_2248> key) { this.key = key; return this; }
		public class_2251 method_9632(float strength) { return this; }
	}
}
