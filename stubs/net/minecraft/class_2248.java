// Stand-in for Minecraft's Block, known by its name.
package net.minecraft;

public record class_2248(String name) {}
