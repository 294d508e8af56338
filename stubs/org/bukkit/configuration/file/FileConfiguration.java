// Stand-in for the game server's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import org.bukkit.configuration.ConfigurationSection;

public class FileConfiguration extends ConfigurationSection {
    public void save(File file) throws IOException {}
}
