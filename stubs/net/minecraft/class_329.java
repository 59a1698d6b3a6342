// Stand-in for Minecraft's in-game HUD: holds the chat.
package net.minecraft;

public record class_329(class_338 method_1743) {}
