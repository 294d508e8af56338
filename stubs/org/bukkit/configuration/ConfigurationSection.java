// Stand-in for the game server's ConfigurationSection: nested maps reached by dotted paths.
package org.bukkit.configuration;

import java.util.*;
import org.bukkit.inventory.ItemStack;

public class ConfigurationSection {
    final Map<String, Object> map = new LinkedHashMap<>();

    /**
     * The deep flag is ignored and only top-level keys come back; Bukkit with true also lists
     * nested paths.
     */
    public Set<String> getKeys(boolean deep) { return map.keySet(); }
    public boolean contains(String path) { return get(path) != null; }

    public Object get(String path) {
        int dot = path.indexOf('.');
        if (dot < 0) return map.get(path);
        return map.get(path.substring(0, dot)) instanceof ConfigurationSection s ? s.get(path.substring(dot + 1)) : null;
    }

    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot < 0) map.compute(path, (k, v) -> value);
        else ((ConfigurationSection) map.computeIfAbsent(path.substring(0, dot), k -> new ConfigurationSection())).set(path.substring(dot + 1), value);
    }

    public ConfigurationSection createSection(String path) {
        ConfigurationSection section = new ConfigurationSection();
        set(path, section);
        return section;
    }

    public ConfigurationSection getConfigurationSection(String path) { return get(path) instanceof ConfigurationSection s ? s : null; }
    /**
     * A value that is not an item throws here; Bukkit returns null.
     */
    public ItemStack getItemStack(String path) { return (ItemStack) get(path); }
    public List<String> getStringList(String path) { return get(path) instanceof List l ? l : List.of(); }
}
