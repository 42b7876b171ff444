// This project's stand-in for the Bukkit server API: only what the Commadd plug-in and its console server call.
package org.bukkit.event;

/** A class whose EventHandler methods the server calls with events. */
public interface Listener {
}
