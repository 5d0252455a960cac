// Stand-in for Minecraft's identifier.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    public static class_2960 method_60654(String id) {
        // No colon throws; Minecraft defaults the namespace.
        String[] parts = id.split(":");
        return new class_2960(parts[0], parts[1]);
    }

    public String method_12832() {
        return path;
    }

    public String toString() {
        return namespace + ":" + path;
    }
}
