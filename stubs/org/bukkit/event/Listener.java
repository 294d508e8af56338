// Stand-in for the game server's Listener.
package org.bukkit.event;

public interface Listener {}
