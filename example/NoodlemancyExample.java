import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import net.cyberia.noodlemancy.block.CreakingEyeBlock;
import net.cyberia.noodlemancy.block.SneezerBlock;
import net.cyberia.noodlemancy.block.entity.SneezerBlockEntity;

/**
 * Plays the game's part: starts the mod as fabric.mod.json says, places a Creaking Eye with a Sneezer
 * behind it, has a player look at the eye, and prints what happens.
 */
public class NoodlemancyExample {

	public static void main(String[] args) throws Exception {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(NoodlemancyExample.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}

		class_3218 world = new class_3218();
		class_2338 eye = new class_2338(0, 64, 0);
		class_2338 sneezer = new class_2338(0, 64, 1);
		// The player places the Sneezer from the south and the eye from the north, then watches the eye.
		class_1657 player = new class_1657(0.5, 64, 4.5);
		place(world, player, "sneezer", sneezer);
		player.pos = new class_243(0.5, 64, -2.5);
		place(world, player, "creaking_eye", eye);
		((SneezerBlockEntity) world.method_8321(sneezer)).method_5447(0, new class_1799(class_7923.field_41178.get(id("sneezer")), 16));
		world.method_8649(player);

		for (int tick = 1; tick <= 30; tick++) {
			if (tick == 25) {
				player.lookAt(class_243.field_1353);
			}
			world.tick();
			class_2680 state = world.method_8320(sneezer);
			System.out.printf("tick %d: eye power %d, Sneezer %s, powered %s%n", tick, world.method_8320(eye).method_11654(CreakingEyeBlock.POWER),
					state.method_11654(SneezerBlock.CHARGE_STATE), state.method_11654(SneezerBlock.POWERED));
			for (class_1297 entity : world.entities) {
				if (entity instanceof class_1542 item) {
					System.out.println("  the Sneezer throws " + item.stack.count + " items from " + item.pos + " at " + item.velocity);
				}
			}
			world.entities.removeIf(entity -> entity instanceof class_1542);
		}
	}

	private static void place(class_3218 world, class_1657 player, String name, class_2338 pos) {
		player.lookAt(class_243.method_24953(pos));
		((class_1747) class_7923.field_41178.get(id(name))).method_7712(new class_1750(world, player, pos));
		System.out.println("placed " + name + ": " + world.method_8320(pos).values());
	}

	private static class_2960 id(String name) {
		return class_2960.method_60655("noodlemancy", name);
	}
}
