/*
 * Creates one data pack and adds the model and recipe providers to it, passing their constructors
 * as factories so the generator builds each provider itself.
 */
package velmezo.cards;

import velmezo.cards.datagen.ModModelsProvider;
import velmezo.cards.datagen.ModRecipesProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class FemboycardsDataGenerator implements DataGeneratorEntrypoint {

	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
		pack.addProvider(ModModelsProvider::new);
		pack.addProvider(ModRecipesProvider::new);
	}
}
