// Stand-in for the game server's Player: the one player of the start, who reads standard output.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    public Inventory open;

    public void sendMessage(String message) { System.out.println(message); }
    public void openInventory(Inventory inventory) { open = inventory; }
}
