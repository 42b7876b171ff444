// This project's stand-in for the Bukkit server API: only what the Commadd plug-in and its console server call.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/** The server's console: it prints what it is sent and keeps it. */
public class ConsoleCommandSender implements CommandSender {
    private final List<String> messages = new ArrayList<>();

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[to CONSOLE] " + message);
    }

    public List<String> getMessages() {
        return messages;
    }
}
