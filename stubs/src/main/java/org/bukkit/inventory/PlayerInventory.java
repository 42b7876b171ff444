// This project's stand-in for the Bukkit server API: only what the Commadd plug-in and its console server call.
package org.bukkit.inventory;

/** 36 slots of at most 64 items each. */
public class PlayerInventory {
    private static final int MAX_STACK = 64;
    private final String owner;
    private final ItemStack[] slots = new ItemStack[36];

    public PlayerInventory(String owner) {
        this.owner = owner;
    }

    public ItemStack[] getContents() {
        return slots;
    }

    /** Tops up stacks of the same item first, then fills empty slots; what finds no room is lost. */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            int left = item.getAmount();
            for (int i = 0; i < slots.length && left > 0; i++) {
                if (slots[i] != null && slots[i].isSimilar(item)) {
                    int n = Math.min(left, MAX_STACK - slots[i].getAmount());
                    slots[i].grow(n);
                    left -= n;
                }
            }
            for (int i = 0; i < slots.length && left > 0; i++) {
                if (slots[i] == null) {
                    slots[i] = item.withAmount(Math.min(left, MAX_STACK));
                    left -= slots[i].getAmount();
                }
            }
            System.out.println("[" + owner + "] added " + item.withAmount(item.getAmount() - left)
                    + (left > 0 ? ", no room for " + left : ""));
        }
    }

    public void clear() {
        java.util.Arrays.fill(slots, null);
        System.out.println("[" + owner + "] inventory cleared");
    }
}
