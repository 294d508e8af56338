/*
 * Opens an empty crafting-table window where a player lays out a new recipe; any other sender only
 * gets a refusal. Nothing is saved here: InventoryListener recognises the window by its title when
 * it closes.
 */
package com.calnotra.addcraft;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;

public class AddCraftCommand implements CommandExecutor {

    /**
     * InventoryListener compares closed window titles with this exact string, so changing it
     * changes which windows are saved as recipes.
     */
    public static final String TITLE = "Nouvelle recette";

    private final AddCraft plugin;

    public AddCraftCommand(AddCraft plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            ((Player) sender).openInventory(plugin.getServer().createInventory(null, InventoryType.WORKBENCH, TITLE));
        } else {
            sender.sendMessage("Seul un joueur peut créer une recette.");
        }
        return true;
    }
}
