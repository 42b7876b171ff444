// This project's stand-in for the Bukkit server API: only what the Commadd plug-in and its console server call.
package org.bukkit;

/** A player by name, whether online or not. */
public interface OfflinePlayer {
    void setWhitelisted(boolean whitelisted);
}
