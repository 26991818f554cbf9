/*
 * A data generator that emits the card-pack crafting recipes. Each pack tier has a shaped recipe
 * of eight of that tier's material around a center block. Shapeless upgrades turn five packs of
 * one tier into one pack of the next, and one recipe breaks a common pack back into paper.
 * createRecipeProvider looks up the item registry and returns an anonymous RecipeProvider whose
 * buildRecipes writes every recipe to the given output.
 */
package velmezo.cards.datagen;

import velmezo.cards.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ModRecipesProvider extends FabricRecipeProvider {
    public ModRecipesProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected RecipeProvider createRecipeProvider(HolderLookup.Provider lookup, RecipeOutput recipeOutput) {
        // The builders need this getter to resolve ingredient items; lookupOrThrow throws if the
        // lookup has no item registry.
        HolderGetter<Item> itemGetter = lookup.lookupOrThrow(BuiltInRegistries.ITEM.key());

        return new RecipeProvider(lookup, recipeOutput) {
            @Override
            public void buildRecipes() {
                // Eight paper around one oak plank yields 2 common packs. unlockedBy adds an
                // advancement that unlocks the recipe in the recipe book once the player holds
                // paper. With no id given, save names the recipe after the result item.
                ShapedRecipeBuilder.shaped(itemGetter, RecipeCategory.MISC, ModItems.COMMON_CARDS_PACK, 2)
                        .pattern("PPP")
                        .pattern("PBP")
                        .pattern("PPP")
                        .define('P', Items.PAPER)
                        .define('B', Items.OAK_PLANKS)
                        .unlockedBy("has_paper", has(Items.PAPER))
                        .save(recipeOutput);
                
                // Eight gold ingots around white wool yields one rare pack. The id defaults to the
                // result item, which is why the shapeless rare recipe later needs its own id.
                ShapedRecipeBuilder.shaped(itemGetter, RecipeCategory.MISC, ModItems.RARE_CARDS_PACK)
                        .pattern("GGG")
                        .pattern("GBG")
                        .pattern("GGG")
                        .define('G', Items.GOLD_INGOT)
                        .define('B', Items.WHITE_WOOL)
                        .unlockedBy("has_gold", has(Items.GOLD_INGOT))
                        .save(recipeOutput);
                
                // Eight amethyst shards around white wool yields one epic pack.
                ShapedRecipeBuilder.shaped(itemGetter, RecipeCategory.MISC, ModItems.EPIC_CARDS_PACK)
                        .pattern("AAA")
                        .pattern("ABA")
                        .pattern("AAA")
                        .define('A', Items.AMETHYST_SHARD)
                        .define('B', Items.WHITE_WOOL)
                        .unlockedBy("has_amethyst", has(Items.AMETHYST_SHARD))
                        .save(recipeOutput);
                
                // Eight netherite ingots around white wool yields one legendary pack.
                ShapedRecipeBuilder.shaped(itemGetter, RecipeCategory.MISC, ModItems.LEGENDARY_CARDS_PACK)
                        .pattern("NNN")
                        .pattern("NBN")
                        .pattern("NNN")
                        .define('N', Items.NETHERITE_INGOT)
                        .define('B', Items.WHITE_WOOL)
                        .unlockedBy("has_netherite", has(Items.NETHERITE_INGOT))
                        .save(recipeOutput);
                
                // Eight emeralds around white wool yields 4 random packs, the largest batch of any
                // recipe here.
                ShapedRecipeBuilder.shaped(itemGetter, RecipeCategory.MISC, ModItems.RANDOM_CARDS_PACK, 4)
                        .pattern("EEE")
                        .pattern("EBE")
                        .pattern("EEE")
                        .define('E', Items.EMERALD)
                        .define('B', Items.WHITE_WOOL)
                        .unlockedBy("has_emerald", has(Items.EMERALD))
                        .save(recipeOutput);
                
                // The explicit id is required because the default id would be the result item's,
                // which the shaped rare recipe already uses; duplicate recipe ids make data
                // generation fail. Five common packs give one rare pack, and the same rate applies
                // to the next two upgrades.
                ShapelessRecipeBuilder.shapeless(itemGetter, RecipeCategory.MISC, ModItems.RARE_CARDS_PACK)
                        .requires(ModItems.COMMON_CARDS_PACK, 5)
                        .unlockedBy("has_common_pack", has(ModItems.COMMON_CARDS_PACK))
                        .save(recipeOutput, "femboycards:common_to_rare");
                
                ShapelessRecipeBuilder.shapeless(itemGetter, RecipeCategory.MISC, ModItems.EPIC_CARDS_PACK)
                        .requires(ModItems.RARE_CARDS_PACK, 5)
                        .unlockedBy("has_rare_pack", has(ModItems.RARE_CARDS_PACK))
                        .save(recipeOutput, "femboycards:rare_to_epic");
                
                ShapelessRecipeBuilder.shapeless(itemGetter, RecipeCategory.MISC, ModItems.LEGENDARY_CARDS_PACK)
                        .requires(ModItems.EPIC_CARDS_PACK, 5)
                        .unlockedBy("has_epic_pack", has(ModItems.EPIC_CARDS_PACK))
                        .save(recipeOutput, "femboycards:epic_to_legendary");
                
                // Without an explicit id, the default would be the paper item's own id and collide
                // with the vanilla paper recipe. The exchange is lossy: two common packs cost 8
                // paper and a plank, while breaking them down returns only 4 paper.
                ShapelessRecipeBuilder.shapeless(itemGetter, RecipeCategory.MISC, Items.PAPER, 2)
                        .requires(ModItems.COMMON_CARDS_PACK)
                        .unlockedBy("has_common_pack", has(ModItems.COMMON_CARDS_PACK))
                        .save(recipeOutput, "femboycards:pack_to_paper");
            }
        };
    }

    @Override
    public String getName() {
        // The name the data generator uses to identify this provider in its output.
        return "VelmezoCards Recipes";
    }
}
