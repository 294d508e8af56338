// Stand-in for the game server's ShapedRecipe.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.NamespacedKey;

public class ShapedRecipe {
    final NamespacedKey key;
    final ItemStack result;
    List<String> rows;
    final Map<Character, RecipeChoice> ingredients = new TreeMap<>();

    public ShapedRecipe(NamespacedKey key, ItemStack result) { this.key = key; this.result = result; }
    public void shape(String... rows) { this.rows = List.of(rows); }
    /**
     * Unlike Bukkit, a symbol absent from the shape is not rejected.
     */
    public void setIngredient(char symbol, RecipeChoice choice) { ingredients.put(symbol, choice); }
    public NamespacedKey getKey() { return key; }
    public String toString() { return key + " -> " + result + " " + rows + " " + ingredients; }
}
