// Stand-in for the game server's plug-in base class.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    Server server;
    File dataFolder;

    public void init(Server server, File dataFolder) { this.server = server; this.dataFolder = dataFolder; }
    public void onEnable() {}
    public void onDisable() {}
    public String getName() { return getClass().getSimpleName(); }
    public Server getServer() { return server; }
    public File getDataFolder() { return dataFolder; }
    public Logger getLogger() { return Logger.getLogger(getName()); }
    /**
     * Any name gets a command here; Bukkit returns null unless plugin.yml declares it.
     */
    public Command getCommand(String name) { return server.commands.computeIfAbsent(name, Command::new); }
    public void saveResource(String path, boolean replace) {}
}
