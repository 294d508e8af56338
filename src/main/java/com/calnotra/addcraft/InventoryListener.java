/*
 * Turns a closed recipe window into a saved recipe, taking slot 0 as the result and slots 1 to 9
 * as the crafting grid. Windows with other titles are ignored. If the result is missing or the
 * whole grid is empty, nothing is saved and the player is told so.
 */
package com.calnotra.addcraft;

import java.util.Arrays;
import java.util.Objects;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryListener implements Listener {

    private final AddCraft plugin;

    public InventoryListener(AddCraft plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent event) {
        if (!AddCraftCommand.TITLE.equals(event.getView().getTitle())) return;

        ItemStack[] contents = event.getInventory().getContents();
        // The end index of copyOfRange is exclusive, so this copies slots 1 through 9: nine cells,
        // with slot 0 left out.
        ItemStack[] grid = Arrays.copyOfRange(contents, 1, 10);
        if (contents[0] == null || Arrays.stream(grid).noneMatch(Objects::nonNull)) {
            event.getPlayer().sendMessage("Recette incomplète : rien n'a été enregistré.");
            return;
        }
        plugin.getRecipeManager().saveRecipe(contents[0], grid);
        event.getPlayer().sendMessage("Recette enregistrée.");
    }
}
