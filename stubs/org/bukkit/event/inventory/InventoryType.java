// Stand-in for the game server's InventoryType.
package org.bukkit.event.inventory;

public enum InventoryType { WORKBENCH }
