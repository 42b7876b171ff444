// This project's stand-in for the Bukkit server API: only what the Commadd plug-in and its console server call.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;

public class World {
    private final long seed;
    private boolean storm;
    private long time;
    private int spawnX, spawnY = 64, spawnZ;
    /** What was spawned, in order: an EntityType for a creature, the entity's class otherwise. */
    private final List<Object> entities = new ArrayList<>();

    public World(long seed) {
        this.seed = seed;
    }

    public boolean hasStorm() {
        return storm;
    }

    public void setStorm(boolean storm) {
        this.storm = storm;
        System.out.println("[world] storm " + storm);
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
        System.out.println("[world] time " + time);
    }

    public void setSpawnLocation(int x, int y, int z) {
        spawnX = x;
        spawnY = y;
        spawnZ = z;
        System.out.println("[world] spawn point " + getSpawnLocation());
    }

    public Location getSpawnLocation() {
        return new Location(this, spawnX, spawnY, spawnZ);
    }

    public long getSeed() {
        return seed;
    }

    public List<Object> getEntities() {
        return entities;
    }

    /**
     * Returns nothing and only records the kind, while Bukkit's spawn and spawnCreature return the
     * new entity.
     */
    public <T> void spawn(Location location, Class<T> type) {
        add(type, type.getSimpleName(), location);
    }

    public void spawnCreature(Location location, EntityType type) {
        add(type, type.name(), location);
    }

    private void add(Object kind, String name, Location location) {
        entities.add(kind);
        System.out.println("[world] spawned " + name + " at " + location);
    }
}
