// Stand-in: BlockItem.
package net.minecraft;

public class class_1747 extends class_1792 {
	public final class_2248 block;
	public class_1747(class_2248 block, class_1793 settings) { super(settings); this.block = block; }
	/**
	 * Skips placement checks and onPlaced.
	 */
	public void method_7712(class_1750 ctx) {
		class_2680 state = block.method_9605(ctx);
		if (state != null) ctx.world().method_8652(ctx.pos(), state, 3);
	}
}
