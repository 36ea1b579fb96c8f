package io.realm;

/**
 * Stand-in for Realm's model base class. Realm.createObject makes instances of its subclasses;
 * their fields are what the store writes.
 */
public abstract class RealmObject {
}
