package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for LogEntry
 * (no processor runs here). LogEntry implements it.
 */
public interface ar {
    String realmGet$level();

    String realmGet$msg();

    String realmGet$tag();

    String realmGet$time();

    void realmSet$level(String level);

    void realmSet$msg(String msg);

    void realmSet$tag(String tag);

    void realmSet$time(String time);
}
