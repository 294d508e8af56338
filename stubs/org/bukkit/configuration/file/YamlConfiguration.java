// Stand-in for the game server's YamlConfiguration; it keeps no files: it loads empty and saves nothing.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) { return new YamlConfiguration(); }
}
