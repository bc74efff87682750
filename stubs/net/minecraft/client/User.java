// Stand-in for Minecraft's User.
package net.minecraft.client;

public class User {
	private String name;
	public User(String name) { this.name = name; }
	public String getName() { return name; }
}
