/*
 * Deletes one saved recipe, named by its id in the manager's map of active recipes. With anything
 * other than exactly one argument, it prints the ids it knows. An unknown id is reported and never
 * passed to removeRecipe.
 */
package com.calnotra.addcraft;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class RemoveCraftCommand implements CommandExecutor {

    private final AddCraft plugin;

    public RemoveCraftCommand(AddCraft plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        RecipeManager manager = plugin.getRecipeManager();
        if (args.length != 1) {
            sender.sendMessage("Usage : /removecraft <id> parmi " + manager.getActiveRecipes().keySet());
        } else if (manager.getActiveRecipes().containsKey(args[0])) {
            manager.removeRecipe(args[0]);
            sender.sendMessage("Recette " + args[0] + " supprimée.");
        } else {
            sender.sendMessage("Recette " + args[0] + " introuvable.");
        }
        // Returning true keeps the server from also printing the command's usage text, since every
        // branch has already answered the sender.
        return true;
    }
}
