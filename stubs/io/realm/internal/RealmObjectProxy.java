package io.realm.internal;

/**
 * Stand-in for Realm's managed-proxy marker. The store keeps plain objects, so no class
 * implements it and LogEntry's constructor skips the injection.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
