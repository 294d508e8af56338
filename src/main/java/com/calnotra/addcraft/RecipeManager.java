/*
 * Stores custom shaped crafting recipes in recipes.yml inside the plugin data folder and keeps the
 * server's recipe list in step with that file. loadRecipes reads the file, copying the bundled
 * default first if it is absent, and registers every entry under "recipes". saveRecipe turns a 3x3
 * item grid into shape rows and ingredient letters, writes the file, then registers the new entry.
 * removeRecipe unregisters an entry and deletes it from the file. The in-memory recipeConfig is
 * shared by all three and is null until loadRecipes has run.
 */
package com.calnotra.addcraft;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;

public class RecipeManager {

    private final AddCraft plugin;
    private final File recipeFile;
    private FileConfiguration recipeConfig;
    /**
     * Keyed by the section name under "recipes", and holds only recipes the server accepted;
     * removeRecipe looks up the namespaced key to unregister here.
     */
    private final Map<String, ShapedRecipe> activeRecipes = new HashMap<>();

    public RecipeManager(AddCraft plugin) {
        this.plugin = plugin;
        this.recipeFile = new File(plugin.getDataFolder(), "recipes.yml");
    }

    public void loadRecipes() {
        if (!recipeFile.exists()) {
            // The false flag leaves an existing file untouched.
            plugin.saveResource("recipes.yml", false);
        }
        recipeConfig = YamlConfiguration.loadConfiguration(recipeFile);
        
        // Nettoyer les recettes actives actuelles
        activeRecipes.clear();
        
        ConfigurationSection recipesSection = recipeConfig.getConfigurationSection("recipes");
        // A file with no "recipes" section loads zero recipes.
        if (recipesSection == null) return;

        for (String key : recipesSection.getKeys(false)) {
            registerRecipeFromConfig(key);
        }
    }

    private void registerRecipeFromConfig(String key) {
        ConfigurationSection section = recipeConfig.getConfigurationSection("recipes." + key);
        if (section == null) return;

        ItemStack result = section.getItemStack("result");
        List<String> shape = section.getStringList("shape");
        ConfigurationSection ingredients = section.getConfigurationSection("ingredients");

        // Incomplete entries are skipped without error, so they never reach the server.
        if (result == null || shape.isEmpty() || ingredients == null) return;

        NamespacedKey nsKey = new NamespacedKey(plugin, "custom_" + key);
        ShapedRecipe recipe = new ShapedRecipe(nsKey, result);
        recipe.shape(shape.toArray(new String[0]));

        for (String charKey : ingredients.getKeys(false)) {
            ItemStack item = ingredients.getItemStack(charKey);
            if (item != null) {
                // Only the first character of each ingredient key is used as its shape letter, and
                // ExactChoice makes the grid require a matching item with its metadata, not just
                // the material.
                recipe.setIngredient(charKey.charAt(0), new RecipeChoice.ExactChoice(item));
            }
        }

        // Tracking only accepted recipes lets removeRecipe skip keys that never got registered.
        if (plugin.getServer().addRecipe(recipe)) {
            activeRecipes.put(key, recipe);
        }
    }

    public void saveRecipe(ItemStack result, ItemStack[] matrix) {
        // The key is the first eight hex characters of a random UUID, for example "3f2a9c1e".
        String key = UUID.randomUUID().toString().substring(0, 8);
        ConfigurationSection section = recipeConfig.createSection("recipes." + key);
        section.set("result", result);

        // Construction du 'shape' (3x3 typiquement)
        List<String> shape = new ArrayList<>();
        Map<Character, ItemStack> ingredientMap = new HashMap<>();
        // Letters are handed out in reading order from A; a 3x3 grid holds at most nine distinct
        // items, so A to I.
        char currentChar = 'A';

        // The matrix is read row-major at index i*3+j, so it needs at least nine slots. Stone in
        // slots 0, 1 and 2 plus sticks in 4 and 7 give "AAA", " B ", " B " with A as stone and B
        // as stick.
        for (int i = 0; i < 3; i++) {
            StringBuilder row = new StringBuilder();
            for (int j = 0; j < 3; j++) {
                ItemStack item = matrix[i * 3 + j];
                if (item == null || item.getType() == Material.AIR) {
                    row.append(" ");
                } else {
                    // Vérifier si cet item (exact) a déjà un caractère
                    char charKey = findCharForItem(ingredientMap, item);
                    // A space means no earlier slot matched; it cannot clash with a real letter.
                    if (charKey == ' ') {
                        charKey = currentChar++;
                        ingredientMap.put(charKey, item);
                    }
                    row.append(charKey);
                }
            }
            shape.add(row.toString());
        }

        section.set("shape", shape);
        ConfigurationSection ingSection = section.createSection("ingredients");
        for (Map.Entry<Character, ItemStack> entry : ingredientMap.entrySet()) {
            ingSection.set(entry.getKey().toString(), entry.getValue());
        }

        // The recipe is registered only after the write succeeds; on failure the section is
        // dropped so memory matches the file.
        try {
            recipeConfig.save(recipeFile);
            registerRecipeFromConfig(key);
        } catch (IOException e) {
            recipeConfig.set("recipes." + key, null);
            throw new UncheckedIOException(e);
        }
    }

    private char findCharForItem(Map<Character, ItemStack> map, ItemStack item) {
        for (Map.Entry<Character, ItemStack> entry : map.entrySet()) {
            // isSimilar compares type and metadata but not amount, so stacks of 1 and 64 share one
            // letter.
            if (entry.getValue().isSimilar(item)) return entry.getKey();
        }
        return ' ';
    }

    public void removeRecipe(String key) {
        // Unknown keys do nothing.
        if (recipeConfig.contains("recipes." + key)) {
            ShapedRecipe recipe = activeRecipes.get(key);
            if (recipe != null) {
                plugin.getServer().removeRecipe(recipe.getKey());
                activeRecipes.remove(key);
            }
            
            // The old section is kept so a failed save can restore it and register the recipe
            // again.
            Object section = recipeConfig.get("recipes." + key);
            recipeConfig.set("recipes." + key, null);
            try {
                recipeConfig.save(recipeFile);
            } catch (IOException e) {
                recipeConfig.set("recipes." + key, section);
                registerRecipeFromConfig(key);
                throw new UncheckedIOException(e);
            }
        }
    }

    public Map<String, ShapedRecipe> getActiveRecipes() {
        return activeRecipes;
    }
}
