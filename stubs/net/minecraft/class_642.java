// Stand-in for Minecraft's ServerInfo (class_642): a server entry's name, address and type.
package net.minecraft;

public record class_642(String name, String address, class_8678 type) {
    public enum class_8678 { field_45611 }
}
