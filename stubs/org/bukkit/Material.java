// Stand-in for the game server's Material.
package org.bukkit;

public enum Material { AIR, DIAMOND, STICK }
