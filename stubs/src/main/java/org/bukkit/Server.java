// This project's stand-in for the Bukkit server API: only what the Commadd plug-in and its console server call.
// It also does the server's part: loads a plug-in by its plugin.yml, brings players online and routes commands.
package org.bukkit;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final World world;
    private final PluginManager pluginManager = new PluginManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final List<Player> players = new ArrayList<>();
    private final Set<String> whitelist = new HashSet<>();
    private JavaPlugin plugin;
    private Map<String, Object> commands;

    public Server(long seed) {
        world = new World(seed);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public World getWorld() {
        return world;
    }

    public ConsoleCommandSender getConsole() {
        return console;
    }

    /** The online player of that name, or null. */
    public Player getPlayer(String name) {
        for (Player player : players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    /** The online player of that name, else one who is away; either way the whitelist is kept by name. */
    public OfflinePlayer getOfflinePlayer(String name) {
        Player online = getPlayer(name);
        return online != null ? online : new Player(this, name, world.getSpawnLocation());
    }

    public boolean isWhitelisted(String name) {
        return whitelist.contains(name.toLowerCase());
    }

    public void setWhitelisted(String name, boolean whitelisted) {
        if (whitelisted) {
            whitelist.add(name.toLowerCase());
        } else {
            whitelist.remove(name.toLowerCase());
        }
    }

    /** Reads plugin.yml from the loader, creates its main class, hands it this server and enables it. */
    @SuppressWarnings("unchecked")
    public void loadPlugin(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IllegalArgumentException("no plugin.yml");
            }
            description = new Yaml().load(in);
        }
        commands = (Map<String, Object>) description.get("commands");
        plugin = Class.forName((String) description.get("main"), true, loader)
                .asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        plugin.init(this);
        System.out.println("[server] loading " + description.get("name") + " v" + description.get("version"));
        plugin.onEnable();
    }

    public void disable() {
        plugin.onDisable();
    }

    /** Brings the player online at the spawn point and tells the listeners. */
    public Player join(String name) throws ReflectiveOperationException {
        Player player = new Player(this, name, world.getSpawnLocation());
        players.add(player);
        System.out.println("[server] " + name + " joined the game");
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    /** A line that a player types: a command when it starts with a slash, else chat for everyone online. */
    public void chat(Player player, String message) {
        if (message.startsWith("/")) {
            dispatch(player, message);
            return;
        }
        String line = "<" + player.getName() + "> " + message;
        System.out.println("[chat] " + line);
        for (Player online : players) {
            online.getMessages().add(line);
        }
    }

    /** Runs "/name args..." for the sender, when plugin.yml declares the command. */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split(" +");
        String label = words[0];
        String[] args = java.util.Arrays.copyOfRange(words, 1, words.length);
        String name = null;
        for (String declared : commands.keySet()) {
            if (declared.equalsIgnoreCase(label)) {
                name = declared;
            }
        }
        if (name == null) {
            sender.sendMessage("Unknown command. Type \"help\" for help.");
            return;
        }
        try {
            plugin.onCommand(sender, new Command(name), label, args);
        } catch (RuntimeException e) {
            System.out.println("[server] error in /" + label + ": " + e);
            sender.sendMessage("An internal error occurred while attempting to perform this command");
        }
    }
}
