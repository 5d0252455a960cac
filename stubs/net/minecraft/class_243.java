// Stand-in for Minecraft's vector, only named here.
package net.minecraft;

public class class_243 {}
