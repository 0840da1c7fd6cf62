// Stand-in: BlockEntityType and its factory.
package net.minecraft;

public class class_2591<T extends class_2586> {
	/**
	 * Ignores both arguments, where the game keeps the factory and the set of valid blocks.
	 */
	public class_2591(class_5559<? extends T> factory, java.util.Set<class_2248> blocks) {}
	public interface class_5559<T extends class_2586> { T create(class_2338 pos, class_2680 state); }
}
