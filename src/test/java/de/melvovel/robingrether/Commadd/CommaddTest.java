/*
 * Drives the Commadd plug-in end to end through the stub server. A typed line goes from
 * Player.chat to Server.chat, then to Server.dispatch and the plug-in's onCommand, while each join
 * fires a PlayerJoinEvent at the registered listeners. Assertions read what was recorded: the
 * messages list of a Player or the console, the World's storm, time, spawn point and entity list,
 * and the PlayerInventory slots. The two text files in the working directory outlive each test, so
 * every test removes them before the plug-in is enabled.
 */
package de.melvovel.robingrether.Commadd;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Boat;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Loads the plug-in from plugin.yml into the stand-in server, with Alpha online, and runs commands as typed. */
class CommaddTest {
    /**
     * Relative paths, so they name the same working-directory files that the plug-in and
     * CommaddPlayerListener open by bare file name.
     */
    private static final Path JOIN_MSG = Path.of("PlayerJoinMsg.txt");
    private static final Path PERM = Path.of("Perm.txt");
    private Server server;
    private World world;
    private Player alpha;

    @BeforeEach
    void start() throws Exception {
        // Deleting both files first makes enabling write its defaults again; without this, text
        // written by an earlier test, such as "No griefing", would leak into the next.
        Files.deleteIfExists(JOIN_MSG);
        Files.deleteIfExists(PERM);
        // The plug-in must be enabled before Alpha joins, so that Alpha's first message is the
        // greeting checked in joiningPlayersAreGreetedWithTheFileText.
        server = startServer();
        world = server.getWorld();
        alpha = server.join("Alpha");
    }

    private Server startServer() throws Exception {
        // Seed 42 is the value seedShowsTheWorldSeed expects back from /seed.
        Server started = new Server(42);
        // loadPlugin finds plugin.yml through the test class loader, throws
        // IllegalArgumentException when it is absent, and ends by calling onEnable.
        started.loadPlugin(getClass().getClassLoader());
        return started;
    }

    /** What Alpha is sent after typing the line. */
    private List<String> run(String line) {
        // Clearing first leaves only the replies to this line; the returned list is Alpha's live
        // list, so the next run or last empties it again.
        alpha.getMessages().clear();
        alpha.chat(line);
        return alpha.getMessages();
    }

    private String last(String line) {
        List<String> messages = run(line);
        // Throws IndexOutOfBoundsException when the line drew no reply, since the index is then
        // -1.
        return messages.get(messages.size() - 1);
    }

    @Test
    void enablingWritesDefaultFilesAndKeepsEditedOnes() throws Exception {
        assertEquals("Hello We welcome you in this server!", Files.readString(JOIN_MSG));
        assertEquals("Server Permissions:", Files.readString(PERM));
        Files.writeString(PERM, "No griefing");
        // A second server enables the plug-in again in the same directory; the edited text
        // surviving shows that enabling leaves an existing Perm.txt alone.
        startServer();
        assertEquals("No griefing", Files.readString(PERM));
    }

    @Test
    void joiningPlayersAreGreetedWithTheFileText() throws Exception {
        assertEquals(List.of("Hello We welcome you in this server!"), alpha.getMessages());
        // The listener reads the file on each join, so Bravo gets the new text.
        Files.writeString(JOIN_MSG, "Welcome back!");
        assertEquals(List.of("Welcome back!"), server.join("Bravo").getMessages());
        // With the file gone, the listener swallows the read failure, so Charlie receives nothing
        // rather than an error.
        Files.delete(JOIN_MSG);
        assertEquals(List.of(), server.join("Charlie").getMessages());
    }

    @Test
    void helpPages() {
        assertEquals(List.of("§aCommadd v1.9", "§9 /commadd1   - Help #1", "§9 /commadd2   - Help #2",
                "§9 /commadd3   - Help #3"), run("/commadd"));
        assertEquals("§aCommadd Help #1", run("/commadd1").get(0));
        assertEquals(10, run("/commadd1").size());
        assertEquals("§9 /lightning  - Spawns a lightning", last("/commadd2"));
        assertEquals("§9 /tele       - Teleports you to any location", last("/commadd3"));
        assertEquals("§9 purple, orange, grey, aqua", last("/commaddc"));
    }

    @Test
    void locFindsOnlinePlayers() {
        run("/tele 5 70 -3");
        // The lower-case name still finds Alpha because Server.getPlayer ignores case, and the
        // reply uses the stored name.
        assertEquals("§aPlayer: Alpha, X: 5, Y: 70, Z: -3", last("/loc alpha"));
        assertEquals("§cBravo is not online.", last("/loc Bravo"));
        assertEquals("§c/loc [player]", last("/loc"));
    }

    @Test
    void weatherToggles() {
        // World starts with storm false, so the first /weather starts a storm and the second stops
        // it.
        assertEquals("§aYou have started a storm.", last("/weather"));
        assertTrue(world.hasStorm());
        assertEquals("§aYou have stopped the storm.", last("/weather"));
        assertFalse(world.hasStorm());
    }

    @Test
    void setspawnThenTpsReturnsThere() {
        run("/tele 10 70 -5");
        assertEquals("§aSuccessfully changed SpawnLocation!", last("/setspawn"));
        // Location.toString floors each coordinate to a block, giving "10, 70, -5".
        assertEquals("10, 70, -5", world.getSpawnLocation().toString());
        // Moving away first is what lets /tps prove that it returns to the new spawn point.
        run("/tele 0 0 0");
        assertEquals("§aSuccessfully teleported to spawn", last("/tps"));
        assertEquals("10, 70, -5", alpha.getLocation().toString());
    }

    @Test
    void healRestoresHealthAndFood() throws Exception {
        Player bravo = server.join("Bravo");
        alpha.setHealth(3);
        bravo.setFoodLevel(2);
        // With no argument /heal works on the sender, with a name on that online player; each
        // player is checked on the value that was lowered.
        assertEquals("§aPlayer successfully healed!", last("/heal"));
        run("/heal Bravo");
        assertEquals(20, alpha.getHealth());
        assertEquals(20, bravo.getFoodLevel());
        assertEquals("§cNobody is not online.", last("/heal Nobody"));
    }

    @Test
    void levAddsLevels() {
        assertEquals("§aLevel successfully added", last("/lev 5"));
        // Levels add up rather than replace: 0 + 5 from the line above + 3 here gives 8.
        run("/lev Alpha 3");
        assertEquals(8, alpha.getLevel());
        // A non-number amount gives the one-argument usage, while no arguments at all give the
        // two-argument one.
        assertEquals("§c/lev [amount]", last("/lev many"));
        assertEquals("§cNobody is not online.", last("/lev Nobody 3"));
        assertEquals("§c/lev [player] [amount]", last("/lev"));
    }

    @Test
    void wlistAndBlist() throws Exception {
        assertEquals("§aPlayer successfully added", last("/wlist Alpha"));
        assertTrue(alpha.isWhitelisted());
        assertEquals("§aPlayer successfully removed", last("/blist Alpha"));
        assertFalse(alpha.isWhitelisted());
        // This usage reply carries no colour prefix, unlike the others.
        assertEquals("/wlist [player]", last("/wlist"));
        // Bravo and Charlie are offline here; Server.getOfflinePlayer makes a throwaway Player for
        // each, but the whitelist is kept by lower-cased name on the server, so the later joins
        // see the entries.
        run("/wlist Bravo");
        run("/wlist Charlie");
        assertEquals("§aPlayer successfully removed", last("/blist Charlie"));
        assertTrue(server.join("Bravo").isWhitelisted());
        assertFalse(server.join("Charlie").isWhitelisted());
    }

    @Test
    void sethealthAndSetfoodlev() {
        // Unlike /lev, these set the value: 7 then 9, not 16.
        run("/sethealth 7");
        assertEquals(7, alpha.getHealth());
        assertEquals("§aHealth successfully edited", last("/sethealth Alpha 9"));
        assertEquals(9, alpha.getHealth());
        run("/setfoodlev 3");
        assertEquals(3, alpha.getFoodLevel());
        assertEquals("§aFoodlevel successfully edited", last("/setfoodlev Alpha 4"));
        assertEquals(4, alpha.getFoodLevel());
        assertEquals("§c/setfoodlev [player] [amount]", last("/setfoodlev Alpha lots"));
    }

    @Test
    void colouredChat() {
        // Each colour command paired with the ChatColor code its text must carry.
        String[][] colours = {{"red", "c"}, {"blue", "9"}, {"yellow", "e"}, {"green", "a"}, {"black", "0"},
                {"purple", "d"}, {"orange", "6"}, {"grey", "7"}, {"aqua", "b"}};
        for (String[] colour : colours) {
            // The coloured text goes out as ordinary chat, so Alpha's last message is his own chat
            // line.
            assertEquals("<Alpha> §" + colour[1] + "one two three", last("/" + colour[0] + " one two three"));
        }
        assertEquals("<Alpha> §cone two three four five", last("/red one two three four five"));
        // Five words are accepted; a sixth gives the error instead of chat.
        assertEquals("§cToo many words", last("/blue one two three four five six"));
        assertEquals("§cNo Message", last("/green"));
    }

    @Test
    void dayAndNight() {
        assertEquals("§aTime set to night", last("/night"));
        assertEquals(12000, world.getTime());
        assertEquals("§aTime set to day", last("/day"));
        assertEquals(0, world.getTime());
    }

    @Test
    void seedShowsTheWorldSeed() {
        assertEquals("§aSeed: 42", last("/seed"));
    }

    @Test
    void suicide() {
        assertEquals("<Alpha> §cI don't want to live any more!", last("/suicide"));
        assertEquals(0, alpha.getHealth());
    }

    @Test
    void calc() {
        // Operands are parsed as doubles and echoed with Double.toString, hence "1.0" for input 1.
        assertEquals("§aResult: 1.0 + 2.0 = 3.0", last("/calc add 1 2"));
        assertEquals("§aResult: 1.0 - 2.0 = -1.0", last("/calc sub 1 2"));
        assertEquals("§aResult: 6.0 * 7.0 = 42.0", last("/calc mul 6 7"));
        assertEquals("§aResult: 7.0 / 2.0 = 3.5", last("/calc div 7 2"));
        // A zero divisor is reported as an error rather than computed.
        assertEquals("§cError: Can't divide by 0", last("/calc div 7 0"));
        assertEquals("§aResult: 2.0 ^ 10.0 = 1024.0", last("/calc pow 2 10"));
        // sin(90) = 1.0 holds only if the argument is taken in degrees.
        assertEquals("§aResult: sin(90.0) = 1.0", last("/calc sin 90"));
        assertEquals("§aResult: tan(0.0) = 0.0", last("/calc tan 0"));
        assertEquals("§aResult: cos(0.0) = 1.0", last("/calc cos 0"));
        // An unknown operator and a non-number operand draw the same reply.
        assertEquals("§cError: Unknown command", last("/calc mod 7 2"));
        assertEquals("§cError: Unknown command", last("/calc add one 2"));
        // With no arguments, or with one too many, the help list is sent, and its last line is the
        // cos entry.
        assertEquals(9, run("/calc").size());
        assertEquals("§9 /calc cos [amount]          - Cosine", last("/calc add 1 2 3"));
    }

    @Test
    void permShowsTheFile() throws Exception {
        // §4 is the dark red code; the file is read again on every /perm, so an edit shows at
        // once.
        assertEquals("§4Server Permissions:", last("/perm"));
        Files.writeString(PERM, "Admins: Alpha");
        assertEquals("§4Admins: Alpha", last("/perm"));
        Files.delete(PERM);
        // Unlike the join greeting, a failed read here is reported to the player.
        assertEquals("§c[Commadd] Error reading from File: Perm.txt", last("/perm"));
    }

    @Test
    void spawnPutsEntitiesIntoTheWorld() {
        run("/spawn pig");
        run("/spawn cave_spider 2");
        run("/spawn boat");
        run("/spawn minecart 1");
        run("/spawn ender_crystal");
        // Creatures are recorded by EntityType and other entities by class; the count 2 adds two
        // cave spiders, giving 1 + 2 + 1 + 1 + 1 = 6 entries.
        assertEquals(List.of(EntityType.PIG, EntityType.CAVE_SPIDER, EntityType.CAVE_SPIDER, Boat.class,
                Minecart.class, EnderCrystal.class), world.getEntities());
        // An unknown name with a count of 2 replies once per attempt and adds nothing, so the size
        // stays 6.
        assertEquals(List.of("§cNo creature found.", "§cNo creature found."), run("/spawn dragonfly 2"));
        assertEquals(6, world.getEntities().size());
    }

    @Test
    void lightningStrikesAtAPlayer() {
        run("/lightning Alpha");
        assertEquals(List.of(LightningStrike.class), world.getEntities());
        assertEquals("§cNobody is not online.", last("/lightning Nobody"));
    }

    @Test
    void itemsAndInventory() {
        assertEquals("§aSuccessfully added Item", last("/i 1"));
        // /i 1 gave 1 item and this adds 70; PlayerInventory tops up the first stack to 64 and
        // puts the other 7 in a new slot, so 1 + 70 = 64 + 7.
        run("/i 1 70");
        // The third number is the data value, shown after the colon as 35:14.
        run("/i 35 3 14");
        // /is gives a full stack of 64, and its second number is the data value.
        assertEquals("§aSuccessfully added ItemStack", last("/is 4 2"));
        assertEquals("[1:0 x64, 1:0 x7, 35:14 x3, 4:2 x64]", contents().subList(0, 4).toString());
        assertEquals("/i [ID] [amount] [data]", last("/i"));
        // A non-number ID draws only the usage, and the four stacks stay.
        assertEquals("§c/inv [ID] [data]", last("/inv stone"));
        assertEquals(4, contents().size());
        assertEquals("§aSuccessfully added ItemStacks", last("/inv 3"));
        List<?> full = contents();
        assertEquals(36, full.size());
        // All 36 slots hold 3:0 x64 afterwards, so the four earlier stacks do not survive /inv.
        assertTrue(full.stream().allMatch(stack -> stack.toString().equals("3:0 x64")));
        assertEquals("§aSuccessfully cleared Inventory", last("/clear Alpha"));
        // After /clear every slot is null, matched against a fresh array of 36 nulls.
        assertArrayEquals(new Object[36], alpha.getInventory().getContents());
        assertEquals("§c/clear [player]", last("/clear"));
    }

    private List<?> contents() {
        // The non-empty slots in slot order; getContents returns the inventory's own array.
        return Arrays.stream(alpha.getInventory().getContents()).filter(stack -> stack != null).toList();
    }

    @Test
    void teleToCoordinates() {
        assertEquals("§aSuccessfully teleported", last("/tele 1 2 3"));
        assertEquals("1, 2, 3", alpha.getLocation().toString());
        assertEquals("§c/tele [x] [y] [z]", last("/tele 1 2"));
    }

    @Test
    void playerCommandsFromTheConsole() {
        String[] commands = {"setspawn", "heal", "lev", "day", "night", "seed", "suicide", "spawn pig", "i 1", "is 1",
                "tps", "inv 1", "tele 1 2 3"};
        for (String command : commands) {
            // The console is not a Player, so each of these must be refused before it changes
            // anything.
            server.dispatch(server.getConsole(), "/" + command);
        }
        List<String> messages = server.getConsole().getMessages();
        assertEquals(commands.length, messages.size());
        assertTrue(messages.stream().allMatch("§cThis command is only for player"::equals));
        server.dispatch(server.getConsole(), "/weather");
        // messages is the console's live list, so it already holds the /weather reply, which comes
        // without a colour prefix.
        assertEquals("This command is only for player", messages.get(messages.size() - 1));
        // Nothing leaked: no item was given and no entity was spawned.
        assertNull(alpha.getInventory().getContents()[0]);
        assertEquals(List.of(), world.getEntities());
    }

    @Test
    void commandsMissingFromPluginYmlAreUnknown() {
        // Server.dispatch calls the plug-in only for names declared in plugin.yml; any other name
        // gets the server's own reply.
        assertEquals("Unknown command. Type \"help\" for help.", last("/fly"));
    }
}
