// Stand-in for the game server's InventoryCloseEvent; its view is the inventory itself.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public record InventoryCloseEvent(Inventory getInventory, Player getPlayer) {
    public Inventory getView() { return getInventory; }
}
