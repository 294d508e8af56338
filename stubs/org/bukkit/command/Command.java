// Stand-in for the game server's plug-in command.
package org.bukkit.command;

public class Command {
    final String name;
    CommandExecutor executor;

    public Command(String name) { this.name = name; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    /**
     * Unlike Bukkit, a false result shows no usage message.
     */
    public boolean execute(CommandSender sender, String... args) { return executor.onCommand(sender, this, name, args); }
}
