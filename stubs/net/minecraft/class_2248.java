// Stand-in: Block.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public class class_2248 extends class_4970 {
	protected final class_2689 field_10647;
	private class_2680 defaultState;
	public class_2248(class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
		method_9515(builder);
		field_10647 = new class_2689(defaultState = new class_2680(this, builder.values));
	}
	/**
	 * Null here; Minecraft builds a codec from the factory.
	 */
	public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) { return null; }
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
	protected final void method_9590(class_2680 state) { defaultState = state; }
	public final class_2680 method_9564() { return defaultState; }
	public class_2689 method_9595() { return field_10647; }
	public class_2680 method_9605(class_1750 ctx) { return defaultState; }
}
