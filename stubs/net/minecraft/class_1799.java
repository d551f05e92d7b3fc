// Stand-in for Minecraft's ItemStack: a tool with a durability, or nothing (max damage 0).
package net.minecraft;

public class class_1799 {
    private final int maxDamage;
    public int damage;

    public class_1799(int maxDamage, int damage) {
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    public boolean method_7963() { return maxDamage > 0; }
    public int method_7936() { return maxDamage; }
    public int method_7919() { return damage; }
}
