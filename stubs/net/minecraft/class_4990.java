// Stand-in: DirectionTransformation.
package net.minecraft;

public record class_4990(java.util.function.UnaryOperator<class_2350> map) {
	public class_5000 method_26389(class_5000 o) { return class_5000.method_26425(map.apply(o.method_26426()), map.apply(o.top())); }
}
