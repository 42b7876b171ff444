// This project's stand-in for the Bukkit server API: only what the Commadd plug-in and its console server call.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender, OfflinePlayer {
    private final Server server;
    private final String name;
    private Location location;
    private int health = 20, foodLevel = 20, level;
    private final PlayerInventory inventory;
    private final List<String> messages = new ArrayList<>();

    public Player(Server server, String name, Location location) {
        this.server = server;
        this.name = name;
        this.location = location;
        this.inventory = new PlayerInventory(name);
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[to " + name + "] " + message);
    }

    public List<String> getMessages() {
        return messages;
    }

    /** Says the text in chat, or runs it as a command when it starts with a slash. */
    public void chat(String message) {
        server.chat(this, message);
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Returns nothing here, while Bukkit's teleport returns whether it succeeded.
     */
    public void teleport(Location location) {
        this.location = location;
        change("teleported to " + location);
    }

    public int getHealth() {
        return health;
    }

    /**
     * Any value is stored here, while Bukkit throws IllegalArgumentException for health below zero
     * or above the maximum.
     */
    public void setHealth(int health) {
        this.health = health;
        change("health " + health);
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
        change("food level " + foodLevel);
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
        change("level " + level);
    }

    public boolean isWhitelisted() {
        return server.isWhitelisted(name);
    }

    public void setWhitelisted(boolean whitelisted) {
        server.setWhitelisted(name, whitelisted);
        change("whitelisted " + whitelisted);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    private void change(String what) {
        System.out.println("[" + name + "] " + what);
    }
}
