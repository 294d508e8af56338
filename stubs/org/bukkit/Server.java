// Stand-in for the game server and its start, where standard input is one player.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    final List<Listener> listeners = new ArrayList<>();
    final Map<NamespacedKey, ShapedRecipe> recipes = new HashMap<>();
    public final Map<String, Command> commands = new HashMap<>();

    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    /**
     * Unlike Bukkit, handlers run in registration order with no priorities, and a handler's
     * exception reaches the caller wrapped in InvocationTargetException instead of being logged.
     */
    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }

    public Inventory createInventory(Object owner, InventoryType type, String title) { return new Inventory(new ItemStack[10], title); }

    public boolean addRecipe(ShapedRecipe recipe) {
        System.out.println("Recipe " + recipe);
        return recipes.putIfAbsent(recipe.getKey(), recipe) == null;
    }

    public boolean removeRecipe(NamespacedKey key) { return recipes.remove(key) != null; }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = (JavaPlugin) Class.forName(args[0]).getConstructor().newInstance();
        plugin.init(server, new File("plugins/" + plugin.getName()));
        plugin.onEnable();
        Player player = new Player();
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String[] w = in.nextLine().trim().split(" +");
            if (w[0].startsWith("/")) server.commands.get(w[0].substring(1)).execute(player, Arrays.copyOfRange(w, 1, w.length));
            else if (w[0].equals("put")) player.open.getContents()[Integer.parseInt(w[1])] = new ItemStack(Material.valueOf(w[2]), Integer.parseInt(w[3]));
            else if (w[0].equals("close")) server.callEvent(new InventoryCloseEvent(player.open, player));
        }
        plugin.onDisable();
    }
}
