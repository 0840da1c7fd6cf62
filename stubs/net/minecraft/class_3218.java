// Stand-in: ServerWorld: a tick runs due scheduled ticks, then block entity tickers.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
	public class_3218() { super(false); }
	public void tick() {
		time++;
		List<Tick> due = ticks.stream().filter(tick -> tick.time() <= time).toList();
		ticks.removeAll(due);
		// Runs due ticks in list order, with none of the game's ordering by tick priority.
		for (Tick tick : due) {
			class_2680 state = method_8320(tick.pos());
			if (state.method_27852(tick.block())) state.method_26204().method_9588(state, this, tick.pos(), field_9229);
		}
		for (class_2586 entity : List.copyOf(blockEntities.values())) {
			class_2680 state = method_8320(entity.pos);
			class_5558<class_2586> ticker = ((class_2237) state.method_26204()).method_31645(this, state, (class_2591<class_2586>) entity.type);
			if (ticker != null && method_8321(entity.pos) == entity) ticker.tick(this, entity.pos, state, entity);
		}
	}
}
