/*
 * Plugin entry point that creates the recipe manager and loads saved recipes, then wires the
 * addcraft and removecraft commands and the inventory listener, each given the plugin so it can
 * reach the manager.
 */
package com.calnotra.addcraft;

import org.bukkit.plugin.java.JavaPlugin;

public class AddCraft extends JavaPlugin {

    private RecipeManager recipeManager;

    @Override
    public void onEnable() {
        // Initialisation du gestionnaire de recettes
        this.recipeManager = new RecipeManager(this);
        // Loading runs before the commands and listener are registered, so saved recipes are
        // active by the time any of them can run.
        this.recipeManager.loadRecipes();

        // Enregistrement des commandes
        getCommand("addcraft").setExecutor(new AddCraftCommand(this));
        getCommand("removecraft").setExecutor(new RemoveCraftCommand(this));
        
        // Enregistrement du listener
        getServer().getPluginManager().registerEvents(new InventoryListener(this), this);

        getLogger().info("AddCraft a été activé !");
    }

    @Override
    public void onDisable() {
        getLogger().info("AddCraft a été désactivé !");
    }

    /**
     * Shared access point for the handlers, which receive only the plugin instance.
     */
    public RecipeManager getRecipeManager() {
        return recipeManager;
    }
}
