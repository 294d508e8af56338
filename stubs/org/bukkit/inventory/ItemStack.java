// Stand-in for the game server's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material getType, int amount) {
    public boolean isSimilar(ItemStack other) { return getType == other.getType; }
    public String toString() { return amount + " " + getType; }
}
