// This project's stand-in for the Bukkit server API: only what the Commadd plug-in and its console server call.
package org.bukkit.entity;

public enum EntityType {
    BLAZE, CAVE_SPIDER, CHICKEN, COW, CREEPER, ENDER_CRYSTAL, ENDER_DRAGON, ENDERMAN, GHAST, GIANT, IRON_GOLEM,
    MAGMA_CUBE, MUSHROOM_COW, OCELOT, PIG, PIG_ZOMBIE, SHEEP, SILVERFISH, SKELETON, SLIME, SNOWMAN, SPIDER, SQUID,
    VILLAGER, WOLF, ZOMBIE, MINECART, BOAT, UNKNOWN
}
