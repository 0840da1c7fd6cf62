package net.cyberia.noodlemancy;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.regex.*;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.*;
import net.cyberia.noodlemancy.config.NMConfig;
import net.cyberia.noodlemancy.registry.NMBlocks;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NoodlemancyTest {
	static final String[] NAMES = {"creaking_eye", "sneezer"};
	static final String ASSETS = "src/main/resources/assets/noodlemancy/";

	@Test
	void startRegistersEachBlockWithItsItemAndBlockEntityType() {
		new Noodlemancy().onInitialize();
		for (String name : NAMES) {
			class_2960 id = class_2960.method_60655("noodlemancy", name);
			class_2248 block = class_7923.field_41175.get(id);
			assertNotNull(block);
			assertSame(block, ((class_1747) class_7923.field_41178.get(id)).block);
			assertNotNull(class_7923.field_41181.get(id));
		}
	}

	@Test
	void clientStartPutsTheEyeOnTheCutoutLayer() {
		new NoodlemancyClient().onInitializeClient();
		assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.layers.get(NMBlocks.CREAKING_EYE));
	}

	@Test
	void configFileCanTurnTheSneezerOff(@TempDir Path dir) throws Exception {
		System.setProperty("fabric.configDir", dir.toString());
		NMConfig.load();
		assertTrue(NMConfig.SNEEZER_ENABLED);
		Files.writeString(dir.resolve("noodlemancy.properties"), "sneezer_enabled=false");
		NMConfig.load();
		System.clearProperty("fabric.configDir");
		assertFalse(NMConfig.SNEEZER_ENABLED);
		NMConfig.SNEEZER_ENABLED = true;
	}

	@Test
	void blockstatesItemsAndModelsNameFilesThatExist() throws Exception {
		for (String name : NAMES) {
			String model = reference("blockstates/" + name);
			assertEquals(model, reference("items/" + name));
			assertTrue(Files.exists(Path.of(ASSETS + "textures/" + reference("models/" + model) + ".png")));
		}
	}

	static String reference(String file) throws Exception {
		Matcher matcher = Pattern.compile("noodlemancy:([\\w/]+)").matcher(Files.readString(Path.of(ASSETS + file + ".json")));
		assertTrue(matcher.find());
		return matcher.group(1);
	}
}
