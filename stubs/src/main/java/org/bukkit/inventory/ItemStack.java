// This project's stand-in for the Bukkit server API: only what the Commadd plug-in and its console server call.
package org.bukkit.inventory;

public class ItemStack {
    private final int type;
    private int amount;
    private final short damage;
    private final byte data;

    public ItemStack(int type) {
        this(type, 1);
    }

    public ItemStack(int type, int amount) {
        this(type, amount, (short) 0, (byte) 0);
    }

    public ItemStack(int type, int amount, short damage, byte data) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
        this.data = data;
    }

    public int getAmount() {
        return amount;
    }

    boolean isSimilar(ItemStack other) {
        return type == other.type && damage == other.damage && data == other.data;
    }

    ItemStack withAmount(int amount) {
        return new ItemStack(type, amount, damage, data);
    }

    void grow(int more) {
        amount += more;
    }

    /** The item id and its data, then the amount: "35:14 x3". */
    @Override
    public String toString() {
        return type + ":" + data + " x" + amount;
    }
}
