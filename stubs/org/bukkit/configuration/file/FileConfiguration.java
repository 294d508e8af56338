// Stand-in for the game server's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration extends ConfigurationSection {
    public abstract void save(File file) throws IOException;
}
