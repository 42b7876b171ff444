// This project's stand-in for the Bukkit server API: only what the Commadd plug-in and its console server call.
package org.bukkit.command;

public class Command {
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
