/*
 * Runs the mod without the game: it starts every main and client entrypoint listed in
 * fabric.mod.json, then builds a world holding a Creaking Eye with a Sneezer one block south of
 * it. The player who placed the eye keeps looking at its centre until tick 25, when it turns to
 * field_1353. On each of the 30 ticks the code prints the eye's power, the Sneezer's charge state
 * and powered flag, and any item the Sneezer throws.
 */
import java.io.InputStreamReader;

import com.google.gson.*;
import net.fabricmc.api.*;
import net.minecraft.*;
import net.cyberia.noodlemancy.block.*;

/** Starts the mod, places a Creaking Eye with a Sneezer behind it and watches the eye. */
public class NoodlemancyExample {
	public static void main(String[] args) throws Exception {
		// Each listed class needs a public no-argument constructor.
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(NoodlemancyExample.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		for (JsonElement main : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement client : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}

		class_3218 world = new class_3218();
		class_2338 eye = new class_2338(0, 64, 0), sneezer = eye.method_10093(class_2350.field_11035);
		class_1657 player = new class_1657(0.5, 64, 4.5);
		player.place(world, item("sneezer"), sneezer);
		player.pos = new class_243(0.5, 64, -2.5);
		player.place(world, item("creaking_eye"), eye);
		((class_1263) world.method_8321(sneezer)).method_5447(0, new class_1799(item("sneezer"), 16));
		world.method_8649(player);
		for (int tick = 1; tick <= 30; tick++) {
			if (tick == 25) {
				player.lookAt(class_243.field_1353);
			}
			world.tick();
			class_2680 state = world.method_8320(sneezer);
			System.out.printf("tick %d: eye %d, Sneezer %s, powered %s%n", tick, world.method_8320(eye).method_11654(CreakingEyeBlock.POWER),
					state.method_11654(SneezerBlock.CHARGE_STATE), state.method_11654(SneezerBlock.POWERED));
			// Only the newest entity is checked, and removing it stops one thrown stack from being
			// reported again on later ticks.
			if (world.entities.get(world.entities.size() - 1) instanceof class_1542 item) {
				world.entities.remove(item);
				System.out.println("  it throws " + item.stack.count + " items from " + item.pos + " at " + item.velocity);
			}
		}
	}

	static class_1792 item(String name) {
		return class_7923.field_41178.get(class_2960.method_60655("noodlemancy", name));
	}
}
