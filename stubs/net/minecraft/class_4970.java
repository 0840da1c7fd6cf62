// Stand-in: AbstractBlock and its Settings.
package net.minecraft;

public abstract class class_4970 {
	protected class_4970(class_2251 settings) { java.util.Objects.requireNonNull(settings.key, "Block id not set"); }
	/**
	 * Returns null, where the game gives a working settings codec.
	 */
	protected static <B extends class_4970> com.mojang.serialization.codecs.RecordCodecBuilder<B, class_2251> method_54096() { return null; }
	protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }
	protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }
	protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
	protected boolean method_9506(class_2680 state) { return false; }
	protected int method_9603(class_2680 state, class_1922 view, class_2338 pos, class_2350 direction) { return 0; }
	protected int method_9524(class_2680 state, class_1922 view, class_2338 pos, class_2350 direction) { return 0; }
	protected boolean method_9498(class_2680 state) { return false; }
	protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) { return 0; }
	protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 source, class_9904 wire, boolean moved) {}
	protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }
	protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		if (!state.method_27852(newState.method_26204())) world.blockEntities.remove(pos);
	}

	public static class class_2251 {
		private class_5321<class_2248> key;
		public static class_2251 method_9637() { return new class_2251(); }
		public class_2251 method_63500(class_5321<class_2248> key) { this.key = key; return this; }
		/**
		 * Ignores strength, which the game stores as both hardness and blast resistance.
		 */
		public class_2251 method_9632(float strength) { return this; }
	}
}
