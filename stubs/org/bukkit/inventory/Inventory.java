// Stand-in for the game server's Inventory, which is its own view.
package org.bukkit.inventory;

public record Inventory(ItemStack[] getContents, String getTitle) {}
