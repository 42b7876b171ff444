/*
 * A Bukkit plugin that adds a set of admin, player and utility chat commands, and keeps two plain
 * text files in the server's working directory. onEnable registers the player listener and creates
 * PlayerJoinMsg.txt and Perm.txt with starting text if they are missing. Later, /perm reads
 * Perm.txt back and prints it. onCommand picks a branch by command name through a long chain of
 * independent if blocks, and each branch replies to the sender and returns true. The /calc branch
 * hands its operands to rechnen, which parses them as doubles and reports the result.
 */
package de.melvovel.robingrether.Commadd;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Boat;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Commands reach this class through the JavaPlugin onCommand override, so every command handled
 * here goes through that one method.
 */
public class Commadd extends JavaPlugin {
    /**
     * The listener is created once with the plugin and registered with the plugin manager in
     * onEnable. Because the field is final, the registered object is the same one for the plugin's
     * whole life.
     */
    public final CommaddPlayerListener playerListener = new CommaddPlayerListener();
    
    /**
     * Runs once when the server enables the plugin. It only prepares things: it registers the
     * listener and seeds the two text files, and it never overwrites a file that already exists.
     */
    public void onEnable() {
        System.out.println("[Commadd] Commadd v1.9 enabled!");
        // Both File objects use relative paths, so they resolve against the server process's
        // working directory and not a plugin data folder.
        File joinmsg = new File("PlayerJoinMsg.txt");
        File perm = new File("Perm.txt");
        // The listener is registered before either file step, so it is active even if the file
        // writes below fail.
        getServer().getPluginManager().registerEvents(playerListener, this);
        try {
        	// The file is written only when absent, so text an admin has edited survives restarts.
        	// It has its own try block, so a failure here is printed and Perm.txt is still
        	// attempted.
        	if (!joinmsg.exists()) {
        		FileWriter pjoinmsg = new FileWriter(joinmsg);
        		pjoinmsg.write("Hello We welcome you in this server!");
            pjoinmsg.close();
        	}
        }
        catch (Exception e) {
        	System.out.println("[Commadd] Can't create File: PlayerJoinMsg.txt");
        }
        try {
            // This is the same create-if-missing pattern. The starting line written here is
            // exactly what /perm shows until someone edits the file.
            if (!perm.exists()) {
                FileWriter sperm = new FileWriter(perm);
                sperm.write("Server Permissions:");
                sperm.close();
            }
        }
        catch (Exception e) {
            System.out.println("[Commadd] Can't create File: Perm.txt");
        }
    }
    
    /**
     * Only prints a console line. No state is held that needs releasing, because the files are
     * opened and closed within each use.
     */
    public void onDisable() {
        System.out.println("[Commadd] Commadd v1.9 disabled!");
    }
    
	/**
	 * Branches are chosen by cmd.getName() compared case-insensitively, not by commandLabel, so an
	 * alias lands in the same branch as its main name. Every matched branch returns true, and
	 * false is returned only when no name matches at all.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // player stays null when the sender is not a Player, such as the console. Branches that
        // need a body or a world test it first. /loc, /clear, /lightning, /wlist and /blist only
        // talk back to the sender, so they work for any sender.
        Player player = null;
        if(sender instanceof Player) {
            player = (Player) sender;
        }
        // The four help branches only send fixed text lines. They take no arguments and need no
        // player.
        if (cmd.getName().equalsIgnoreCase("commadd")) {
            // Show Help
            sender.sendMessage(ChatColor.GREEN + "Commadd v1.9");
            sender.sendMessage(ChatColor.BLUE + " /commadd1   - Help #1");
            sender.sendMessage(ChatColor.BLUE + " /commadd2   - Help #2");
            sender.sendMessage(ChatColor.BLUE + " /commadd3   - Help #3");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("commadd1")) {
            // Show Help
            sender.sendMessage(ChatColor.GREEN + "Commadd Help #1");
            sender.sendMessage(ChatColor.BLUE + " /loc        - Locates a player");
            sender.sendMessage(ChatColor.BLUE + " /weather    - Changes the weather");
            sender.sendMessage(ChatColor.BLUE + " /setspawn   - Changes the spawn location");
            sender.sendMessage(ChatColor.BLUE + " /heal       - Heals you");
            sender.sendMessage(ChatColor.BLUE + " /lev        - Adds Level");
            sender.sendMessage(ChatColor.BLUE + " /wlist      - Adds a player to White-List");
            sender.sendMessage(ChatColor.BLUE + " /blist      - Removes a player from White-List");
            sender.sendMessage(ChatColor.BLUE + " /sethealth  - Changes the health");
            sender.sendMessage(ChatColor.BLUE + " /setfoodlev - Changes the foodlevel");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("commadd2")) {
            // Show Help
            sender.sendMessage(ChatColor.GREEN + "Commadd Help #2");
            sender.sendMessage(ChatColor.BLUE + " /commaddc   - Info about colors");
            sender.sendMessage(ChatColor.BLUE + " /day        - Set the time to day");
            sender.sendMessage(ChatColor.BLUE + " /night      - Set the time to night");
            sender.sendMessage(ChatColor.BLUE + " /seed       - Shows the LevelSeed");
            sender.sendMessage(ChatColor.BLUE + " /suicide    - Commit suicide");
            sender.sendMessage(ChatColor.BLUE + " /calc       - Calculator");
            sender.sendMessage(ChatColor.BLUE + " /perm       - Shows the server permissions");
            sender.sendMessage(ChatColor.BLUE + " /spawn      - Spawns a creature");
            sender.sendMessage(ChatColor.BLUE + " /lightning  - Spawns a lightning");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("commadd3")) {
            // Show Help
            sender.sendMessage(ChatColor.GREEN + "Commadd Help #3");
            sender.sendMessage(ChatColor.BLUE + " /i          - Adds an Item to your inventory");
            sender.sendMessage(ChatColor.BLUE + " /is         - Adds an ItemStack to your inventory");
            sender.sendMessage(ChatColor.BLUE + " /clear      - Clears a player's inventory");
            sender.sendMessage(ChatColor.BLUE + " /tps        - Teleports you to spawn");
            sender.sendMessage(ChatColor.BLUE + " /inv        - Fills your inventory with an Item");
            sender.sendMessage(ChatColor.BLUE + " /tele       - Teleports you to any location");
            return true;
        }
        // With no argument the usage line is shown. Otherwise the first argument is looked up as
        // an online player name, and any extra arguments are ignored.
        if (cmd.getName().equalsIgnoreCase("loc")) {
            // Locate a player
            if(args.length == 0) {
                   sender.sendMessage(ChatColor.RED + "/loc [player]");
            } else {
                   // getPlayer resolves only players who are online, and a null result is reported
                   // as "not online" instead of being used.
                   Player locp = this.getServer().getPlayer(args[0]);
                   if(locp == null) {
                         sender.sendMessage(ChatColor.RED + args[0] + " is not online.");
                   } else {
                         Location loc = locp.getLocation();
                         // getBlockX/Y/Z floor the exact coordinates, so a player standing at x =
                         // -0.3 is reported as X: -1, not 0.
                         int x = loc.getBlockX();
                         int y = loc.getBlockY();
                         int z = loc.getBlockZ();
                         sender.sendMessage(ChatColor.GREEN + "Player: " + locp.getName() + ", X: " + x + ", Y: " + y + ", Z: " + z);
                   }
            }
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("weather")) {
            // Change weather
            if(player == null) {
                sender.sendMessage("This command is only for player");
            } else {
                // The world is taken from the sender's own location, so the command toggles the
                // storm only in the world that player is in. Running it twice returns the weather
                // to its earlier state.
                World w = player.getLocation().getWorld();
                if(w.hasStorm()) {
                    w.setStorm(false);
                    sender.sendMessage(ChatColor.GREEN + "You have stopped the storm.");
                } else {
                    w.setStorm(true);
                    sender.sendMessage(ChatColor.GREEN + "You have started a storm.");
                }
            }
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("setspawn")) {
            // Set Spawn at your location
            if(player == null) {
                sender.sendMessage(ChatColor.RED + "This command is only for player");
            } else {
                // The new spawn is the sender's current position in the sender's current world.
                Location neuspawn = player.getLocation();
                World set = neuspawn.getWorld();
                int sx = neuspawn.getBlockX();
                int sy = neuspawn.getBlockY();
                int sz = neuspawn.getBlockZ();
                // The spawn is set from floored block coordinates, so standing at (10.7, 64.0,
                // -3.2) sets spawn (10, 64, -4).
                set.setSpawnLocation(sx, sy, sz);
                sender.sendMessage(ChatColor.GREEN + "Successfully changed SpawnLocation!");
            }
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("heal")) {
            // Heal you or another player
            if(player == null) {
             sender.sendMessage(ChatColor.RED + "This command is only for player");
            } else if(args.length == 0) {
                // With no argument the sender heals themself, and both health and food level are
                // set to 20.
                player.setHealth(20);
                player.setFoodLevel(20);
             sender.sendMessage(ChatColor.GREEN + "Player successfully healed!");
            } else {
                // With an argument the named online player is healed instead, and any later
                // arguments are ignored.
                Player heal = this.getServer().getPlayer(args[0]);
                if(heal == null) {
                     sender.sendMessage(ChatColor.RED + args[0] + " is not online.");
                } else {
                     heal.setHealth(20);
                     heal.setFoodLevel(20);
                     sender.sendMessage(ChatColor.GREEN + "Player successfully healed!");
                }
            }
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("lev")) {
            // Add levels
            if(player == null) {
             sender.sendMessage(ChatColor.RED + "This command is only for player");
            } else if(args.length == 0) {
                // With no arguments only the usage is shown. One argument means an amount for the
                // sender, and two or more mean player then amount.
                sender.sendMessage(ChatColor.RED + "/lev [player] [amount]");
            } else if(args.length == 1) {
              try {
                   // Levels are added, not set. For example, "/lev 5" by a player at level 3 reads
                   // 3, adds 5 and sets level 8. A negative amount such as -2 lowers the level to
                   // 1.
                   int leva = Integer.parseInt(args[0]);
                   int levb = player.getLevel();
                   // The sum is plain int addition, so a huge amount can wrap around past
                   // Integer.MAX_VALUE.
                   int levc = leva + levb;
                   player.setLevel(levc);
                   sender.sendMessage(ChatColor.GREEN + "Level successfully added");
              }
              catch (Exception e) {
                // Any exception in the one-argument path, including a non-numeric amount, is
                // answered with the one-argument usage.
                sender.sendMessage(ChatColor.RED + "/lev [amount]");
              }
            } else {
              try {
                   // The player is looked up before the amount is parsed, so an offline name is
                   // reported even when the amount is not a number.
                   Player getxp = this.getServer().getPlayer(args[0]);
                   if(getxp == null) {
                      sender.sendMessage(ChatColor.RED + args[0] + " is not online.");
                   } else {
                      int leva = Integer.parseInt(args[1]);
                      int levb = getxp.getLevel();
                      int levc = leva + levb;
                      getxp.setLevel(levc);
              sender.sendMessage(ChatColor.GREEN + "Level successfully added");
                   }
			}
              catch (Exception e) {
                // A bad amount for an online player ends here with the two-argument usage.
                sender.sendMessage(ChatColor.RED + "/lev [player] [amount]");
              }
            }
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("wlist")) {
            // Add player to whitelist
            if(args.length == 0) {
                sender.sendMessage("/wlist [player]");
            } else {
                // The name is resolved through getOfflinePlayer, so it does not have to belong to
                // someone online. The whitelist flag is set directly on that player.
                OfflinePlayer wl = this.getServer().getOfflinePlayer(args[0]);
                wl.setWhitelisted(true);
                sender.sendMessage(ChatColor.GREEN + "Player successfully added");
            }
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("blist")) {
        	// Remove player from whitelist
            if(args.length == 0) {
                sender.sendMessage("/blist [player]");
            } else {
                // This is the reverse of /wlist: it clears the whitelist flag for the named
                // player, online or not.
                OfflinePlayer bl = this.getServer().getOfflinePlayer(args[0]);
                bl.setWhitelisted(false);
                sender.sendMessage(ChatColor.GREEN + "Player successfully removed");
            }
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("sethealth")) {
        	// Set player's health
            if(args.length == 0) {
                sender.sendMessage(ChatColor.RED + "/sethealth [player] [amount]");
            } else if(player != null) {
            	if(args.length == 1) {
            		try {
            	// With one argument the sender's own health is set to the parsed value. Any
            	// exception, from parsing or from setHealth, shows the usage line.
            	int hnew = Integer.parseInt(args[0]);
            	player.setHealth(hnew);
            		}
              catch (Exception e) {
                  sender.sendMessage(ChatColor.RED + "/sethealth [player] [amount]");
                }
            	} else {
            		try {
            	// With two or more arguments the amount is parsed first. A bad number therefore
            	// shows the usage even if the named player is offline.
            	int hnew = Integer.parseInt(args[1]);
                Player hel = this.getServer().getPlayer(args[0]);
                if(hel == null) {
                     sender.sendMessage(ChatColor.RED + args[0] + " is not online.");
                } else {
                     // Here health is replaced, not added to: "/sethealth Steve 10" sets exactly
                     // 10 whatever the current value.
                     hel.setHealth(hnew);
                     sender.sendMessage(ChatColor.GREEN + "Health successfully edited");
                }
            	}
              catch (Exception e) {
                  sender.sendMessage(ChatColor.RED + "/sethealth [player] [amount]");
                }
                }
                }
            return true;
            }
        if (cmd.getName().equalsIgnoreCase("setfoodlev")) {
        	// Set player's foodlevel
            if(args.length == 0) {
                sender.sendMessage(ChatColor.RED + "/setfoodlev [player] [amount]");
            } else if(player != null) {
            	if(args.length == 1) {
            		try {
            	// This mirrors /sethealth but writes the food level; one argument targets the
            	// sender.
            	int hnew = Integer.parseInt(args[0]);
            	player.setFoodLevel(hnew);
            		}
              catch (Exception e) {
                  sender.sendMessage(ChatColor.RED + "/setfoodlev [player] [amount]");
                }
            	} else {
            		try {
            	// Parse order matches /sethealth: the amount is parsed before the player lookup,
            	// and any exception gives the usage line.
            	int hnew = Integer.parseInt(args[1]);
                Player hel = this.getServer().getPlayer(args[0]);
                if(hel == null) {
                     sender.sendMessage(ChatColor.RED + args[0] + " is not online.");
                } else {
                     hel.setFoodLevel(hnew);
                     sender.sendMessage(ChatColor.GREEN + "Foodlevel successfully edited");
                }
            	}
              catch (Exception e) {
                  sender.sendMessage(ChatColor.RED + "/setfoodlev [player] [amount]");
                }
                }
                }
            return true;
            }
        // This lists the names of the color chat commands that follow. Each of those branches has
        // the same shape and differs only in its ChatColor.
        if (cmd.getName().equalsIgnoreCase("commaddc")) {
            // Show Help
            sender.sendMessage(ChatColor.GREEN + "Commadd v1.9 Colors");
            sender.sendMessage(ChatColor.BLUE + " red, blue, yellow, green, black");
            sender.sendMessage(ChatColor.BLUE + " purple, orange, grey, aqua");
            return true;
        }
        // The color chat commands rejoin up to five arguments with single spaces and send them as
        // the player's own chat line, prefixed with the color code. For example, "/red hello
        // world" has two arguments and chats RED + "hello world".
        if (cmd.getName().equalsIgnoreCase("red")) {
            // Chat red
            if(args.length == 0) {
                   sender.sendMessage(ChatColor.RED + "No Message");
            } else if(player == null) {
                   sender.sendMessage(ChatColor.RED + "This command is only for player");
            } else if(args.length == 1) {
                // player.chat makes the player say the text as if typed, so it shows up as a
                // normal chat message from that player, not a private reply.
                player.chat(ChatColor.RED + args[0]);
            } else if(args.length == 2) {
                   player.chat(ChatColor.RED + args[0] + " " + args[1]);
            } else if(args.length == 3) {
                   player.chat(ChatColor.RED + args[0] + " " + args[1] + " " + args[2]);
            } else if(args.length == 4) {
                   player.chat(ChatColor.RED + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
            } else if(args.length == 5) {
                   player.chat(ChatColor.RED + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
            } else {
                   // Six or more words are refused with a message and not cut down to five.
                   sender.sendMessage(ChatColor.RED + "Too many words");
            }
            return true;
        }
        // This has the same word handling as /red, with BLUE as the prefix.
        if (cmd.getName().equalsIgnoreCase("blue")) {
        	// Chat blue
            if(args.length == 0) {
                   sender.sendMessage(ChatColor.RED + "No Message");
            } else if(player == null) {
                   sender.sendMessage(ChatColor.RED + "This command is only for player");
            } else if(args.length == 1) {
                player.chat(ChatColor.BLUE + args[0]);
            } else if(args.length == 2) {
                   player.chat(ChatColor.BLUE + args[0] + " " + args[1]);
            } else if(args.length == 3) {
                   player.chat(ChatColor.BLUE + args[0] + " " + args[1] + " " + args[2]);
            } else if(args.length == 4) {
                   player.chat(ChatColor.BLUE + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
            } else if(args.length == 5) {
                   player.chat(ChatColor.BLUE + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
            } else {
                   sender.sendMessage(ChatColor.RED + "Too many words");
            }
            return true;
        }
        // This has the same word handling as /red, with YELLOW as the prefix.
        if (cmd.getName().equalsIgnoreCase("yellow")) {
        	// Chat yellow
            if(args.length == 0) {
                   sender.sendMessage(ChatColor.RED + "No Message");
            } else if(player == null) {
                   sender.sendMessage(ChatColor.RED + "This command is only for player");
            } else if(args.length == 1) {
                player.chat(ChatColor.YELLOW + args[0]);
            } else if(args.length == 2) {
                   player.chat(ChatColor.YELLOW + args[0] + " " + args[1]);
            } else if(args.length == 3) {
                   player.chat(ChatColor.YELLOW + args[0] + " " + args[1] + " " + args[2]);
            } else if(args.length == 4) {
                   player.chat(ChatColor.YELLOW + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
            } else if(args.length == 5) {
            	player.chat(ChatColor.YELLOW + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
            } else {
                   sender.sendMessage(ChatColor.RED + "Too many words");
            }
            return true;
        }
        // This has the same word handling as /red, with GREEN as the prefix.
        if (cmd.getName().equalsIgnoreCase("green")) {
        	// Chat green
            if(args.length == 0) {
                   sender.sendMessage(ChatColor.RED + "No Message");
            } else if(player == null) {
                   sender.sendMessage(ChatColor.RED + "This command is only for player");
            } else if(args.length == 1) {
                player.chat(ChatColor.GREEN + args[0]);
            } else if(args.length == 2) {
                   player.chat(ChatColor.GREEN + args[0] + " " + args[1]);
            } else if(args.length == 3) {
                   player.chat(ChatColor.GREEN + args[0] + " " + args[1] + " " + args[2]);
            } else if(args.length == 4) {
                   player.chat(ChatColor.GREEN + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
            } else if(args.length == 5) {
                   player.chat(ChatColor.GREEN + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
            } else {
                   sender.sendMessage(ChatColor.RED + "Too many words");
            }
            return true;
        }
        // This has the same word handling as /red, with BLACK as the prefix.
        if (cmd.getName().equalsIgnoreCase("black")) {
        	// Chat black
            if(args.length == 0) {
                   sender.sendMessage(ChatColor.RED + "No Message");
            } else if(player == null) {
                   sender.sendMessage(ChatColor.RED + "This command is only for player");
            } else if(args.length == 1) {
                player.chat(ChatColor.BLACK + args[0]);
            } else if(args.length == 2) {
                   player.chat(ChatColor.BLACK + args[0] + " " + args[1]);
            } else if(args.length == 3) {
                   player.chat(ChatColor.BLACK + args[0] + " " + args[1] + " " + args[2]);
            } else if(args.length == 4) {
                   player.chat(ChatColor.BLACK + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
            } else if(args.length == 5) {
                   player.chat(ChatColor.BLACK + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
            } else {
                   sender.sendMessage(ChatColor.RED + "Too many words");
            }
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("day")) {
        	// Set time to day
            if(player == null) {
                sender.sendMessage(ChatColor.RED + "This command is only for player");
            } else {
                World ts = player.getWorld();
                   // World.setTime takes the time of day in ticks, and /day always writes 0.
                   ts.setTime(0);
                   sender.sendMessage(ChatColor.GREEN + "Time set to day");
            }
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("night")) {
        	// Set time to night
            if(player == null) {
                sender.sendMessage(ChatColor.RED + "This command is only for player");
            } else {
                World ts = player.getWorld();
                   // /night writes the fixed tick value 12000 into the sender's world.
                   ts.setTime(12000);
                   sender.sendMessage(ChatColor.GREEN + "Time set to night");
            }
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("seed")) {
        	// Get seed
            if(player == null) {
                sender.sendMessage(ChatColor.RED + "This command is only for player");
            } else {
                   World sd = player.getWorld();
                   // The seed is read from the sender's current world, so players in different
                   // worlds can get different values.
                   long seed = sd.getSeed();
                   sender.sendMessage(ChatColor.GREEN + "Seed: " + seed);
            }
            return true;
        }
        // The command is named purple but uses ChatColor.LIGHT_PURPLE. Word handling is the same
        // as /red.
        if(cmd.getName().equalsIgnoreCase("purple")) {
            // Chat purple
            if(args.length == 0) {
                   sender.sendMessage(ChatColor.RED + "No Message");
            } else if(player == null) {
                   sender.sendMessage(ChatColor.RED + "This command is only for player");
            } else if(args.length == 1) {
                player.chat(ChatColor.LIGHT_PURPLE + args[0]);
            } else if(args.length == 2) {
                   player.chat(ChatColor.LIGHT_PURPLE + args[0] + " " + args[1]);
            } else if(args.length == 3) {
                   player.chat(ChatColor.LIGHT_PURPLE + args[0] + " " + args[1] + " " + args[2]);
            } else if(args.length == 4) {
                   player.chat(ChatColor.LIGHT_PURPLE + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
            } else if(args.length == 5) {
                   player.chat(ChatColor.LIGHT_PURPLE + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
            } else {
                   sender.sendMessage(ChatColor.RED + "Too many words");
            }
            return true;
        }
        // The command is named orange but uses ChatColor.GOLD. Word handling is the same as /red.
        if(cmd.getName().equalsIgnoreCase("orange")) {
            // Chat orange
            if(args.length == 0) {
                   sender.sendMessage(ChatColor.RED + "No Message");
            } else if(player == null) {
                   sender.sendMessage(ChatColor.RED + "This command is only for player");
            } else if(args.length == 1) {
                player.chat(ChatColor.GOLD + args[0]);
            } else if(args.length == 2) {
                   player.chat(ChatColor.GOLD + args[0] + " " + args[1]);
            } else if(args.length == 3) {
                   player.chat(ChatColor.GOLD + args[0] + " " + args[1] + " " + args[2]);
            } else if(args.length == 4) {
                   player.chat(ChatColor.GOLD + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
            } else if(args.length == 5) {
            	player.chat(ChatColor.GOLD + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
            } else {
                   sender.sendMessage(ChatColor.RED + "Too many words");
            }
            return true;
        }
        // The command is named grey but uses ChatColor.GRAY. Word handling is the same as /red.
        if(cmd.getName().equalsIgnoreCase("grey")) {
            // Chat grey
            if(args.length == 0) {
                   sender.sendMessage(ChatColor.RED + "No Message");
            } else if(player == null) {
                   sender.sendMessage(ChatColor.RED + "This command is only for player");
            } else if(args.length == 1) {
                player.chat(ChatColor.GRAY + args[0]);
            } else if(args.length == 2) {
                   player.chat(ChatColor.GRAY + args[0] + " " + args[1]);
            } else if(args.length == 3) {
                   player.chat(ChatColor.GRAY + args[0] + " " + args[1] + " " + args[2]);
            } else if(args.length == 4) {
                   player.chat(ChatColor.GRAY + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
            } else if(args.length == 5) {
            	player.chat(ChatColor.GRAY + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
            } else {
                   sender.sendMessage(ChatColor.RED + "Too many words");
            }
            return true;
        }
        // This has the same word handling as /red, with AQUA as the prefix.
        if(cmd.getName().equalsIgnoreCase("aqua")) {
            // Chat aqua
            if(args.length == 0) {
                   sender.sendMessage(ChatColor.RED + "No Message");
            } else if(player == null) {
                   sender.sendMessage(ChatColor.RED + "This command is only for player");
            } else if(args.length == 1) {
                player.chat(ChatColor.AQUA + args[0]);
            } else if(args.length == 2) {
                   player.chat(ChatColor.AQUA + args[0] + " " + args[1]);
            } else if(args.length == 3) {
                   player.chat(ChatColor.AQUA + args[0] + " " + args[1] + " " + args[2]);
            } else if(args.length == 4) {
                   player.chat(ChatColor.AQUA + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
            } else if(args.length == 5) {
            	player.chat(ChatColor.AQUA + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
            } else {
                   sender.sendMessage(ChatColor.RED + "Too many words");
            }
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("suicide")) {
            // Suicide
            if(player == null) {
             sender.sendMessage(ChatColor.RED + "This command is only for player");
            } else {
                // Health is set to 0 first, and then the fixed line is sent as the player's own
                // chat.
                player.setHealth(0);
                player.chat(ChatColor.RED + "I don't want to live any more!");
            }
            return true;
        }
        // /calc takes an operation name and one or two numbers. The real work is in rechnen, and
        // this branch only picks the operands and decides when to show help.
        if (cmd.getName().equalsIgnoreCase("calc")) {
          // Kalkuliere
          boolean janein;
          // Fewer than two arguments means there is no operand yet, so the help text is shown
          // instead of calling rechnen.
          if(args.length < 2) {
            sender.sendMessage(ChatColor.GREEN + "Commadd v1.9 Calculator");
            sender.sendMessage(ChatColor.BLUE + " /calc add [amount] [amount] - Add");
            sender.sendMessage(ChatColor.BLUE + " /calc sub [amount] [amount] - Subtract");
            sender.sendMessage(ChatColor.BLUE + " /calc mul [amount] [amount] - Multiply");
            sender.sendMessage(ChatColor.BLUE + " /calc div [amount] [amount] - Divide");
            sender.sendMessage(ChatColor.BLUE + " /calc pow [amount] [amount] - Power of");
            sender.sendMessage(ChatColor.BLUE + " /calc sin [amount]          - Sine");
            sender.sendMessage(ChatColor.BLUE + " /calc tan [amount]          - Tangent");
            sender.sendMessage(ChatColor.BLUE + " /calc cos [amount]          - Cosine");
            janein = true;
          } else if(args.length == 2) {
            String zahl1 = args[1];
            // The second operand defaults to "0" so one-operand functions like sin can be called.
            // This also means "/calc add 5" computes 5.0 + 0.0 = 5.0 and "/calc pow 5" gives 1.0.
            String zahl2 = "0";
            janein = rechnen(args[0],zahl1,zahl2,sender);
          } else if(args.length == 3) {
            String zahl1 = args[1];
            String zahl2 = args[2];
            janein = rechnen(args[0],zahl1,zahl2,sender);
          } else {
            sender.sendMessage(ChatColor.GREEN + "Commadd v1.9 Calculator");
            sender.sendMessage(ChatColor.BLUE + " /calc add [amount] [amount] - Add");
            sender.sendMessage(ChatColor.BLUE + " /calc sub [amount] [amount] - Subtract");
            sender.sendMessage(ChatColor.BLUE + " /calc mul [amount] [amount] - Multiply");
            sender.sendMessage(ChatColor.BLUE + " /calc div [amount] [amount] - Divide");
            sender.sendMessage(ChatColor.BLUE + " /calc pow [amount] [amount] - Power of");
            sender.sendMessage(ChatColor.BLUE + " /calc sin [amount]          - Sine");
            sender.sendMessage(ChatColor.BLUE + " /calc tan [amount]          - Tangent");
            sender.sendMessage(ChatColor.BLUE + " /calc cos [amount]          - Cosine");
            janein = true;
          }
          // janein is true on every path, because the help branches set it directly and rechnen
          // returns true on every path.
          return janein;
        }
        if(cmd.getName().equalsIgnoreCase("perm")) {
          // Zeige Berechtigungen
          try {
            // The same relative path as in onEnable is used, so this reads the file seeded there
            // or whatever an admin has since written into it.
            File permis = new File("Perm.txt");
            FileReader permi = new FileReader(permis);
            // 500 is only the builder's starting capacity, and longer files simply grow it.
            StringBuilder permiss = new StringBuilder(500);
            boolean end = false;
            while(!end) {
              // FileReader.read returns one char code at a time and -1 at end of file, which ends
              // the loop.
              int gelesen1 = permi.read();
              if(gelesen1 == -1) {
                end = true;
              } else {
                permiss.append((char) gelesen1);
              }
            }
            permi.close();
            String permiss2 = permiss.toString();
                // The whole file goes out as one message, including any line breaks it contains,
                // coloured dark red.
                sender.sendMessage(ChatColor.DARK_RED + permiss2);
            return true;
          } catch (Exception e) {
            // Any failure, such as the file missing or being unreadable, gives this message.
            // Either way the branch returns true.
            sender.sendMessage(ChatColor.RED + "[Commadd] Error reading from File: Perm.txt");
          }
          return true;
        }
        if(cmd.getName().equalsIgnoreCase("spawn")) {
          // Spawne Mob
          if(player == null) {
            sender.sendMessage(ChatColor.RED + "This command is only for player");
          } else if(args.length > 0) {
            Location spl = player.getLocation();
                World splw = spl.getWorld();
                EntityType mob;
                    // The first argument is matched case-insensitively against a fixed list of
                    // names, and each name maps to one EntityType.
                    if(args[0].equalsIgnoreCase("blaze")) {
                     mob = EntityType.BLAZE;
                } else if(args[0].equalsIgnoreCase("cave_spider")) {
                     mob = EntityType.CAVE_SPIDER;
                } else if(args[0].equalsIgnoreCase("chicken")) {
                     mob = EntityType.CHICKEN;
                } else if(args[0].equalsIgnoreCase("cow")) {
                     mob = EntityType.COW;
                } else if(args[0].equalsIgnoreCase("creeper")) {
                     mob = EntityType.CREEPER;
                } else if(args[0].equalsIgnoreCase("ender_crystal")) {
                     mob = EntityType.ENDER_CRYSTAL;
                } else if(args[0].equalsIgnoreCase("ender_dragon")) {
                     mob = EntityType.ENDER_DRAGON;
                } else if(args[0].equalsIgnoreCase("enderman")) {
                     mob = EntityType.ENDERMAN;
                } else if(args[0].equalsIgnoreCase("ghast")) {
                     mob = EntityType.GHAST;
                } else if(args[0].equalsIgnoreCase("giant")) {
                     mob = EntityType.GIANT;
                } else if(args[0].equalsIgnoreCase("iron_golem")) {
                     mob = EntityType.IRON_GOLEM;
                } else if(args[0].equalsIgnoreCase("magma_cube")) {
                     mob = EntityType.MAGMA_CUBE;
                } else if(args[0].equalsIgnoreCase("mushroom_cow")) {
                     mob = EntityType.MUSHROOM_COW;
                } else if(args[0].equalsIgnoreCase("ocelot")) {
                     mob = EntityType.OCELOT;
                } else if(args[0].equalsIgnoreCase("pig")) {
                     mob = EntityType.PIG;
                } else if(args[0].equalsIgnoreCase("pig_zombie")) {
                     mob = EntityType.PIG_ZOMBIE;
                } else if(args[0].equalsIgnoreCase("sheep")) {
                     mob = EntityType.SHEEP;
                } else if(args[0].equalsIgnoreCase("silverfish")) {
                     mob = EntityType.SILVERFISH;
                } else if(args[0].equalsIgnoreCase("skeleton")) {
                     mob = EntityType.SKELETON;
                } else if(args[0].equalsIgnoreCase("slime")) {
                     mob = EntityType.SLIME;
                } else if(args[0].equalsIgnoreCase("snowman")) {
                     mob = EntityType.SNOWMAN;
                } else if(args[0].equalsIgnoreCase("spider")) {
                     mob = EntityType.SPIDER;
                } else if(args[0].equalsIgnoreCase("squid")) {
                     mob = EntityType.SQUID;
                } else if(args[0].equalsIgnoreCase("villager")) {
                     mob = EntityType.VILLAGER;
                } else if(args[0].equalsIgnoreCase("wolf")) {
                     mob = EntityType.WOLF;
                } else if(args[0].equalsIgnoreCase("zombie")) {
                	 mob = EntityType.ZOMBIE;
                } else if(args[0].equalsIgnoreCase("minecart")) {
                	 mob = EntityType.MINECART;
                } else if(args[0].equalsIgnoreCase("boat")) {
                	 mob = EntityType.BOAT;
                } else {
                     // UNKNOWN marks a name that is not in the list, and the spawn steps below
                     // check for it instead of failing.
                     mob = EntityType.UNKNOWN;
                }
                // A second argument turns on the repeat path. A third or later argument is
                // ignored.
                if(args.length != 1) {
                	int anz;
                	try {
                	anz = Integer.parseInt(args[1]);
                	} catch (NumberFormatException e) {
                	  // Only a bad number is caught here. The usage line is shown and nothing
                	  // spawns.
                	  sender.sendMessage(ChatColor.RED + "/spawn [creature] [amount]");
                	  return true;
                	}
                	// The loop runs once per requested copy, so "/spawn cow 3" spawns three cows
                	// at the same spot. An unknown name sends "No creature found." once per pass,
                	// and a count of 0 or less runs no pass at all.
                	for(int num=0;num<anz;++num) {
                      // Ender crystals, boats and minecarts are spawned by class through
                      // World.spawn. Every other mapped type goes through spawnCreature.
                      if(mob == EntityType.ENDER_CRYSTAL) {
                         splw.spawn(spl, EnderCrystal.class);
                      } else if(mob == EntityType.UNKNOWN) {
                        sender.sendMessage(ChatColor.RED + "No creature found.");
                      } else if(mob == EntityType.BOAT) {
                    	splw.spawn(spl, Boat.class);
                      } else if(mob == EntityType.MINECART) {
                        splw.spawn(spl, Minecart.class);
                      } else {
                        splw.spawnCreature(spl, mob);
                      }
                	}
                return true;
                }
              // With exactly one argument a single entity spawns, using the same type dispatch as
              // the loop above.
              if(mob == EntityType.ENDER_CRYSTAL) {
                splw.spawn(spl, EnderCrystal.class);
              } else if(mob == EntityType.UNKNOWN) {
                sender.sendMessage(ChatColor.RED + "No creature found.");
              } else if(mob == EntityType.BOAT) {
              	splw.spawn(spl, Boat.class);
              } else if(mob == EntityType.MINECART) {
                splw.spawn(spl, Minecart.class);
              } else {
                splw.spawnCreature(spl, mob);
              }
          }
          return true;
        }
        if(cmd.getName().equalsIgnoreCase("lightning")) {
          // Spawn Lightning at a player
          if(args.length > 0) {
                 Player lspp = this.getServer().getPlayer(args[0]);
                 if(lspp == null) {
                       sender.sendMessage(ChatColor.RED + args[0] + " is not online.");
                 } else {
                       Location lspl = lspp.getLocation();
                       World lsplw = lspl.getWorld();
                    // The strike is spawned at the target's own location and world, which can
                    // differ from the sender's.
                    lsplw.spawn(lspl, LightningStrike.class);
                 }
          }
          return true;
        }
        if(cmd.getName().equalsIgnoreCase("i")) {
          // Add Item
          if(player == null) {
            sender.sendMessage(ChatColor.RED + "This command is only for player");
          } else {
            // The argument count chooses the ItemStack constructor. Any NumberFormatException from
            // the parsing is caught once around the whole chain.
            PlayerInventory ci = player.getInventory();
            try {
            if(args.length == 1) {
              int chii = Integer.parseInt(args[0]);
              // With only an ID, the stack uses the constructor's default amount.
              ItemStack chi = new ItemStack(chii);
              ci.addItem(chi);
              sender.sendMessage(ChatColor.GREEN + "Successfully added Item");
            } else if(args.length == 2) {
              int chii = Integer.parseInt(args[0]);
              // With two arguments the second is the amount, for example "/i 1 10" adds an
              // ItemStack of ID 1 with amount 10.
              int chia = Integer.parseInt(args[1]);
              ItemStack chi = new ItemStack(chii, chia);
              ci.addItem(chi);
              sender.sendMessage(ChatColor.GREEN + "Successfully added Item");
            } else if(args.length == 3) {
              int chii = Integer.parseInt(args[0]);
              int chia = Integer.parseInt(args[1]);
              // Byte.parseByte accepts only -128 to 127, so a data value outside that range is a
              // NumberFormatException and shows the usage line.
              byte chib = Byte.parseByte(args[2]);
              short chid = 0;
              // Damage is fixed at 0, and only the parsed data byte varies.
              ItemStack chi = new ItemStack(chii, chia, chid, chib);
              ci.addItem(chi);
              sender.sendMessage(ChatColor.GREEN + "Successfully added Item");
            } else {
              // Zero or more than three arguments give the same usage line as a parse failure.
              sender.sendMessage("/i [ID] [amount] [data]");
            }
            } catch (NumberFormatException e) {
              sender.sendMessage("/i [ID] [amount] [data]");
            }
          }
          return true;
        }
        if(cmd.getName().equalsIgnoreCase("is")) {
          // Add ItemStack
          if(player == null) {
            sender.sendMessage(ChatColor.RED + "This command is only for player");
          } else {
            PlayerInventory csi = player.getInventory();
            try {
            if(args.length == 1) {
              int chii = Integer.parseInt(args[0]);
              // /is is like /i, but the amount is always 64 and cannot be chosen.
              ItemStack chi = new ItemStack(chii, 64);
              csi.addItem(chi);
              sender.sendMessage(ChatColor.GREEN + "Successfully added ItemStack");
            } else if(args.length == 2) {
              int chii = Integer.parseInt(args[0]);
              // Here the second argument is the data byte, not an amount, unlike /i.
              byte chib = Byte.parseByte(args[1]);
              short chid = 0;
              ItemStack chi = new ItemStack(chii, 64, chid, chib);
              csi.addItem(chi);
              sender.sendMessage(ChatColor.GREEN + "Successfully added ItemStack");
            } else {
              sender.sendMessage(ChatColor.RED + "/is [ID] [data]");
            }
            } catch (NumberFormatException e) {
              sender.sendMessage(ChatColor.RED + "/is [ID] [data]");
            }
          }
          return true;
        }
        if(cmd.getName().equalsIgnoreCase("clear")) {
          // Clear Inventory of player
          if(args.length == 1) {
            Player icp = this.getServer().getPlayer(args[0]);
            if(icp == null) {
              sender.sendMessage(ChatColor.RED + args[0] + " is not online.");
            } else {
              PlayerInventory icpi = icp.getInventory();
              // Everything in the target's player inventory is removed, with no confirmation step.
              icpi.clear();
              sender.sendMessage(ChatColor.GREEN + "Successfully cleared Inventory");
            }
          } else {
            sender.sendMessage(ChatColor.RED + "/clear [player]");
          }
          return true;
        }
        if(cmd.getName().equalsIgnoreCase("tps")) {
          // Teleport to spawn
          if(player == null) {
            sender.sendMessage(ChatColor.RED + "This command is only for player");
          } else {
            Location plspl = player.getLocation();
                World plsplw = plspl.getWorld();
                // The target is the spawn of the world the player is in now, not a fixed world.
                Location spaw = plsplw.getSpawnLocation();
                player.teleport(spaw);
                sender.sendMessage(ChatColor.GREEN + "Successfully teleported to spawn");
          }
          return true;
        }
        if(cmd.getName().equalsIgnoreCase("inv")) {
          // Full Inventory of Item
          try {
          if(player == null) {
                sender.sendMessage(ChatColor.RED + "This command is only for player");
          } else if(args.length == 1) {
                PlayerInventory invcinv = player.getInventory();
                    // The ID is parsed before clear(), so a bad ID leaves the inventory untouched.
                    int typ = Integer.parseInt(args[0]);
                invcinv.clear();
                      // After the inventory is cleared, one ItemStack with amount 2304 is handed
                      // to addItem.
                      ItemStack invcis = new ItemStack(typ, 2304);
              invcinv.addItem(invcis);
              sender.sendMessage(ChatColor.GREEN + "Successfully added ItemStacks");
          } else if(args.length == 2) {
                PlayerInventory invcinv = player.getInventory();
                    int typ = Integer.parseInt(args[0]);
                    // In the two-argument form both the ID and the data byte are parsed before
                    // clear(), so invalid input never empties the inventory.
                    byte dat = Byte.parseByte(args[1]);
                invcinv.clear();
                    short dam = 0;
                      // Damage is fixed at 0 and only the data byte comes from the arguments, the
                      // same as in /i and /is.
                      ItemStack invcis = new ItemStack(typ, 2304, dam, dat);
              invcinv.addItem(invcis);
              sender.sendMessage(ChatColor.GREEN + "Successfully added ItemStacks");
          } else {
                sender.sendMessage(ChatColor.RED + "/inv [ID] [data]");
          }
          } catch (NumberFormatException e) {
                sender.sendMessage(ChatColor.RED + "/inv [ID] [data]");
          }
          return true;
          }
          if(cmd.getName().equalsIgnoreCase("tele")) {
            // Teleport to a New Location
            if(player == null) {
                  sender.sendMessage(ChatColor.RED + "This command is only for player");
            } else if(args.length == 3) {
              try {
                  int telex = Integer.parseInt(args[0]);
                  int teley = Integer.parseInt(args[1]);
           int telez = Integer.parseInt(args[2]);
           // The coordinates are ints widened to doubles, so "/tele 10 64 -5" lands on (10.0,
           // 64.0, -5.0) in the sender's current world. This Location constructor gives yaw and
           // pitch 0.
           Location telel = new Location(player.getWorld(), telex, teley, telez);
               player.teleport(telel);
               sender.sendMessage(ChatColor.GREEN + "Successfully teleported");
              } catch (NumberFormatException e) {
                  sender.sendMessage(ChatColor.RED + "/tele [x] [y] [z]");
              }
            } else {
                  sender.sendMessage(ChatColor.RED + "/tele [x] [y] [z]");
            }
            return true;
          }
        // This is reached only when no branch above matched the command name, and false tells
        // Bukkit the command was not handled here.
        return false;
        }
    /**
     * rechnen parses both operands as doubles, runs the operation named by aufgabe (matched
     * case-insensitively) and sends the result line to sender. It never throws and returns true on
     * every path, so /calc always counts as handled.
     */
    public boolean rechnen(String aufgabe, String zahl1, String zahl2, CommandSender sender) {
      try {
        // Both operands are parsed before the operation is checked. For sin, tan and cos, zahl2 is
        // the "0" default or whatever third argument was given, and it must still parse.
        double z1 = Double.parseDouble(zahl1);
        double z2 = Double.parseDouble(zahl2);
        if(aufgabe.equalsIgnoreCase("add")) {
          // Results print using Java's double to string form, so "/calc add 2 3" shows "2.0 + 3.0
          // = 5.0".
          double ergebnis = z1 + z2;
          sender.sendMessage(ChatColor.GREEN + "Result: " + z1 + " + " + z2 + " = " + ergebnis);
        } else if(aufgabe.equalsIgnoreCase("sub")) {
          double ergebnis = z1 - z2;
          sender.sendMessage(ChatColor.GREEN + "Result: " + z1 + " - " + z2 + " = " + ergebnis);
        } else if(aufgabe.equalsIgnoreCase("mul")) {
          double ergebnis = z1 * z2;
          sender.sendMessage(ChatColor.GREEN + "Result: " + z1 + " * " + z2 + " = " + ergebnis);
        } else if(aufgabe.equalsIgnoreCase("div")) {
                    // Only the divisor is checked. Because a single operand makes zahl2 "0",
                    // "/calc div 5" also ends in the divide-by-zero message.
                    if(z2 != 0) {
                          double ergebnis = z1 / z2;
                          sender.sendMessage(ChatColor.GREEN + "Result: " + z1 + " / " + z2 + " = " + ergebnis);
                    } else {
                          sender.sendMessage(ChatColor.RED + "Error: Can't divide by 0");
                    }
        } else if(aufgabe.equalsIgnoreCase("pow")) {
          // Math.pow handles fractional and negative exponents, for example "/calc pow 2 10" gives
          // 1024.0 and "/calc pow 4 0.5" gives 2.0.
          double ergebnis = Math.pow(z1,z2);
          sender.sendMessage(ChatColor.GREEN + "Result: " + z1 + " ^ " + z2 + " = " + ergebnis);
        } else if(aufgabe.equalsIgnoreCase("sin")) {
          // The operand is taken in degrees and turned into radians first, so "/calc sin 30"
          // prints a value of about 0.5.
          double ergebnis = Math.sin(Math.toRadians(z1));
          sender.sendMessage(ChatColor.GREEN + "Result: sin(" + z1 + ") = " + ergebnis);
        } else if(aufgabe.equalsIgnoreCase("tan")) {
          // Because of the degree conversion, "/calc tan 45" gives about 1.0. "/calc tan 90" gives
          // a very large finite number rather than an error, since the radian value is not exactly
          // pi/2.
          double ergebnis = Math.tan(Math.toRadians(z1));
          sender.sendMessage(ChatColor.GREEN + "Result: tan(" + z1 + ") = " + ergebnis);
        } else if(aufgabe.equalsIgnoreCase("cos")) {
          // The operand is in degrees, so "/calc cos 60" gives about 0.5.
          double ergebnis = Math.cos(Math.toRadians(z1));
          sender.sendMessage(ChatColor.GREEN + "Result: cos(" + z1 + ") = " + ergebnis);
        } else {
          // An operation name not in the list gets this message, and it still returns true.
          sender.sendMessage(ChatColor.RED + "Error: Unknown command");
        }
        return true;
      } catch(Exception e) {
        // A number that Double.parseDouble rejects lands here, for example "/calc add x 2", and
        // gets the same text as an unknown operation.
        sender.sendMessage(ChatColor.RED + "Error: Unknown command");
      }
      return true;
    }
}
