// Stand-in: World: states (air elsewhere), block entities, entities, world events, scheduled ticks.
package net.minecraft;

import java.util.*;

public class class_1937 implements class_1922 {
	record Tick(class_2338 pos, class_2248 block, long time) {}
	public static final class_2248 AIR = new class_2248(class_4970.class_2251.method_9637().method_63500(new class_5321<>(class_2960.method_60655("minecraft", "air"))));
	public final boolean field_9236;
	public final class_5819 field_9229 = new class_5819(0);
	final Map<class_2338, class_2680> states = new HashMap<>();
	final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
	public final List<class_1297> entities = new ArrayList<>();
	public final List<Integer> events = new ArrayList<>();
	final List<Tick> ticks = new ArrayList<>();
	long time;
	public class_1937(boolean isClient) { field_9236 = isClient; }
	public boolean method_8608() { return field_9236; }
	public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, AIR.method_9564()); }
	public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
	/**
	 * Always true; Minecraft returns false when the state is unchanged.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2680 old = method_8320(pos);
		states.put(pos, state);
		old.method_26204().method_9536(old, this, pos, state, false);
		// Block entities are added but never removed here, unlike Minecraft.
		if (state.method_26204() instanceof class_2237 b) blockEntities.computeIfAbsent(pos, p -> b.method_10123(p, state));
		// Only bit 1 acts here; other flag bits are ignored.
		if ((flags & 1) != 0) method_61271(pos, state.method_26204());
		return true;
	}
	public <T extends class_2586> Optional<T> method_35230(class_2338 pos, class_2591<T> type) {
		return Optional.ofNullable((T) method_8321(pos)).filter(e -> e.type == type);
	}
	public void method_61271(class_2338 pos, class_2248 source) {
		for (class_2350 d : class_2350.values()) {
			class_2680 state = method_8320(pos.method_10093(d));
			state.method_26204().method_9612(state, this, pos.method_10093(d), source, null, false);
		}
	}
	public boolean method_49803(class_2338 pos) {
		// Weak power only; Minecraft also passes strong power through solid blocks.
		return Arrays.stream(class_2350.values()).anyMatch(d -> method_8320(pos.method_10093(d)).method_26195(this, pos.method_10093(d), d) > 0);
	}
	public void method_64310(class_2338 pos, class_2248 block, int delay) { ticks.add(new Tick(pos, block, time + delay)); }
	public void method_20290(int event, class_2338 pos, int data) { events.add(event); }
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }
	public List<class_1657> method_18456() { return entities.stream().filter(e -> e instanceof class_1657).map(e -> (class_1657) e).toList(); }
}
