// Stand-in for Minecraft's HitResult; a plain one is a miss.
package net.minecraft;

public class class_239 {}
