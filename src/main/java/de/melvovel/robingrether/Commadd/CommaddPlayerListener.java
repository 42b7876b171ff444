/*
 * Sends each joining player the whole text of PlayerJoinMsg.txt, read afresh from the working
 * directory on every join, so edits to the file reach the next player without restarting anything.
 */
package de.melvovel.robingrether.Commadd;

import java.io.File;
import java.io.FileReader;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class CommaddPlayerListener implements Listener {
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        // Greet the player with PlayerJoinMsg.txt
        try {
            File joinmsg = new File("PlayerJoinMsg.txt");
            FileReader pjoinmsg = new FileReader(joinmsg);
            StringBuilder msg = new StringBuilder(500);
            boolean end = false;
            while(!end) {
                int gelesen1 = pjoinmsg.read();
                if(gelesen1 == -1) {
                    end = true;
                } else {
                    msg.append((char) gelesen1);
                }
            }
            pjoinmsg.close();
            event.getPlayer().sendMessage(msg.toString());
        } catch (Exception e) {
            // A missing or unreadable file leaves the player with no greeting at all; the error
            // goes only to standard output.
            System.out.println("[Commadd] Error reading from File: PlayerJoinMsg.txt");
        }
    }
}
