// This project's stand-in for the Bukkit server API: only what the Commadd plug-in and its console server call.
package org.bukkit.entity;

public interface EnderCrystal {
}
