/*
 * Stores key-value pairs as a list of entries in insertion order, so every key lookup, put and
 * remove walks the list from the front, calling the stored key's equals. Besides the Map
 * operations it exposes positions: indexOfKey and indexOfValue return the index that keyAt,
 * valueAt, entryAt, setValueAt and removeAt accept. The key set, values and entry set are views
 * over the same list. Their iterators wrap the list's own iterator, so removing through them
 * removes from the map.
 */
package com.torvavo.hong.utils;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Map backed by an ArrayList of entries, kept in insertion order; lookups are linear.
 */
public class ArrayListMap<K, V> implements Map<K, V> {

    /**
     * The only storage. Each key appears at most once, because put and putAll look the key up
     * before appending. An entry's position in this list is its index for the index-based methods.
     */
    private ArrayList<MapEntry<K, V>> entries;

    /**
     * Each view is created on first request and then reused. The views hold no data of their own
     * and read entries directly, so later changes to the map show through them.
     */
    private KeySetView keySetView;
    private ValuesView valuesView;
    private EntrySetView entrySetView;

    public ArrayListMap() {
        entries = new ArrayList<>();
    }

    public ArrayListMap(int capacity) {
        entries = new ArrayList<>(capacity);
    }

    /**
     * Reserves room for the source's size, then copies through put, so order follows the source
     * map's entrySet iteration.
     */
    public ArrayListMap(Map<K, V> map) {
        entries = new ArrayList<>(map.size());
        putAll(map);
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    @Override
    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    @Override
    public V get(Object key) {
        MapEntry<K, V> entry;

        // Returns the value of the first entry whose stored key equals the argument. Null comes
        // back both when the key is absent and when it maps to null, so containsKey is needed to
        // tell those apart.
        for (MapEntry<K, V> value : entries) {
            entry = value;
            if (entry.getKey().equals(key))
                return entry.getValue();
        }

        return null;
    }

    public MapEntry<K, V> getEntry(K key) {
        MapEntry<K, V> entry;
        // Returns the live entry rather than a copy, so setValue on the result changes the value
        // inside the map; null when no key matches.
        for (MapEntry<K, V> value : entries) {
            entry = value;
            if (entry.key.equals(key))
                return entry;
        }
        return null;
    }

    public V setValueAt(int index, V value) {
        // The index must be between 0 and size()-1, otherwise ArrayList throws
        // IndexOutOfBoundsException. Only the value is replaced; the key and position stay the
        // same.
        MapEntry<K, V> entry = entries.get(index);
        V oldValue = entry.value;
        entry.value = value;
        return oldValue;
    }

    public V removeAt(int index) {
        // Removing shifts every later entry down by one, so indexes taken before the call go
        // stale: removing index 1 of four entries moves the entry at index 3 to index 2.
        MapEntry<K, V> entry = entries.remove(index);
        return entry.value;
    }

    @Override
    public V put(K key, V value) {
        // Example: with entries a=1, b=2, put(a, 5) finds index 0, replaces the value in place and
        // returns 1 with the order unchanged. put(c, 3) finds -1, appends c at index 2 and returns
        // null.
        int index = indexOfKey(key);
        V oldValue = null;
        if (index >= 0) {
            MapEntry<K, V> entry = entries.get(index);
            oldValue = entry.getValue();
            entry.setValue(value);
        } else {
            entries.add(new MapEntry<>(key, value));
        }

        return oldValue;
    }

    @Override
    public V remove(Object key) {
        MapEntry<K, V> oldEntry = null;
        int index = -1;
        int size = entries.size();

        for (int i=0; i<size; ++i) {
            oldEntry = entries.get(i);
            if (oldEntry.getKey().equals(key)) {
                index = i;
                break;
            }
            // Cleared on each miss, so after the loop a non-null oldEntry means a match was found
            // and index holds its position.
            oldEntry = null;
        }

        V oldValue = null;
        // When no key matched, nothing is removed and null is returned, the same result as
        // removing a key mapped to null.
        if (oldEntry != null) {
            entries.remove(index);
            oldValue = oldEntry.getValue();
        }

        return oldValue;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Reserves for the sum of both sizes before the loop. Keys already present are replaced
        // rather than added, so this can reserve more room than is used.
        entries.ensureCapacity(entries.size() + map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public Set<K> keySet() {
        KeySetView keySetView;
        if ((keySetView = this.keySetView) == null) {
            keySetView = new KeySetView();
            this.keySetView = keySetView;
        }
        return keySetView;
    }

    @Override
    public Collection<V> values() {
        ValuesView valuesView;
        if ((valuesView = this.valuesView) == null) {
            valuesView = new ValuesView();
            this.valuesView = valuesView;
        }
        return valuesView;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        EntrySetView entrySetView;
        if ((entrySetView = this.entrySetView) == null) {
            entrySetView = new EntrySetView();
            this.entrySetView = entrySetView;
        }
        return entrySetView;
    }

    public int indexOfKey(Object key) {
        int index = 0;
        // index counts up on each miss, so the result is the entry's list position, or -1 after a
        // full scan with no match.
        for (MapEntry<K, V> value : entries) {
            if (value.getKey().equals(key))
                return index;
            index++;
        }
        return -1;
    }

    // values are compared with equals(), null-aware
    public int indexOfValue(Object value) {
        // Returns the first position, so when several keys share a value the earliest inserted one
        // is reported.
        int index = 0;
        for (MapEntry<K, V> entry : entries) {
            V v = entry.getValue();
            if (v == value || (v != null && v.equals(value)))
                return index;
            index++;
        }
        return -1;
    }

    public K keyAt(int index) {
        // Goes through entryAt, so the same 0 to size()-1 bounds apply to keyAt and valueAt.
        return entryAt(index).key;
    }

    public V valueAt(int index) {
        return entryAt(index).value;
    }

    public MapEntry<K, V> entryAt(int index) {
        return entries.get(index);
    }

    /**
     * Key set backed by entries. AbstractSet builds removal on iterator(), so such calls end in
     * KeyIterator.remove and delete the whole entry from the map.
     */
    private final class KeySetView extends AbstractSet<K> {

        @Override
        public Iterator<K> iterator() {
            return new KeyIterator(entries.iterator());
        }

        @Override
        public int size() {
            return ArrayListMap.this.size();
        }

        @Override
        public boolean contains(Object key) {
            return ArrayListMap.this.containsKey(key);
        }

        @Override
        public void clear() {
            ArrayListMap.this.clear();
        }
    }

    private final class ValuesView extends AbstractCollection<V> {

        @Override
        public Iterator<V> iterator() {
            return new ValueIterator(entries.iterator());
        }

        @Override
        public int size() {
            return ArrayListMap.this.size();
        }

        @Override
        public boolean contains(Object value) {
            // Uses equals() comparison, because containsValue goes through indexOfValue.
            return ArrayListMap.this.containsValue(value);
        }

        @Override
        public void clear() {
            ArrayListMap.this.clear();
        }
    }

    /**
     * Entry set backed by entries. Iteration hands out the live MapEntry objects, so setValue
     * during iteration writes into the map.
     */
    private final class EntrySetView extends AbstractSet<Entry<K, V>> {

        @Override
        public EntryIterator iterator() {
            return new EntryIterator(entries.iterator());
        }

        @Override
        public boolean contains(Object o) {
            Entry<K, V> entry;
            MapEntry<K, V> value;

            if (!(o instanceof Entry))
                return false;

            entry = (Entry<K, V>) o;
            // Finds the entry by key, then compares key and value with equals(). As in
            // containsValue, an equal but distinct value counts here.
            value = ArrayListMap.this.getEntry(entry.getKey());

            // MapEntry.equals accepts any Map.Entry with an equal key and value, null-aware on
            // both sides.
            return value != null && value.equals(entry);
        }

        @Override
        public int size() {
            return ArrayListMap.this.size();
        }

        @Override
        public void clear() {
            ArrayListMap.this.clear();
        }
    }

    private class KeyIterator implements Iterator<K> {

        /**
         * Wraps the ArrayList iterator, so remove() deletes the current entry from the list.
         * Changing the map by other means while iterating typically makes a later next() throw
         * ConcurrentModificationException.
         */
        Iterator<MapEntry<K, V>> entryIterator;

        public KeyIterator(Iterator<MapEntry<K, V>> iterator) {
            entryIterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return entryIterator.hasNext();
        }

        @Override
        public K next() {
            return entryIterator.next().key;
        }

        @Override
        public void remove() {
            entryIterator.remove();
        }
    }

    private class ValueIterator implements Iterator<V> {

        private Iterator<MapEntry<K, V>> entryIterator;

        public ValueIterator(Iterator<MapEntry<K, V>> iterator) {
            entryIterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return entryIterator.hasNext();
        }

        @Override
        public V next() {
            return entryIterator.next().value;
        }

        @Override
        public void remove() {
            entryIterator.remove();
        }
    }

    private class EntryIterator implements Iterator<Entry<K, V>> {

        private Iterator<MapEntry<K, V>> entryIterator;

        public EntryIterator(Iterator<MapEntry<K, V>> iterator) {
            entryIterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return entryIterator.hasNext();
        }

        @Override
        public Entry<K, V> next() {
            return entryIterator.next();
        }

        @Override
        public void remove() {
            entryIterator.remove();
        }
    }

    /**
     * The key is final and only the value can change, so setValue or put updates an entry without
     * moving it.
     */
    private static class MapEntry<K, V> implements Entry<K, V> {

        V value;
        final K key;

        MapEntry(K key, V value) {
            this.value = value;
            this.key = key;
        }

        @Override
        public final K getKey() {
            return key;
        }

        @Override
        public final V getValue() {
            return value;
        }

        @Override
        public final V setValue(V value) {
            V oldValue = this.value;
            this.value = value;
            return oldValue;
        }

        @Override
        public final boolean equals(Object o) {
            Object k1, v1, k2, v2;
            if (!(o instanceof Entry))
                return false;

            Entry e = (Entry) o;
            k1 = getKey();
            k2 = e.getKey();
            if (k1 == k2 || (k1 != null && k1.equals(k2))) {
                v1 = getValue();
                v2 = e.getValue();
                if (v1 == v2 || (v1 != null && v1.equals(v2)))
                    return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Follows the Map.Entry contract of key hash XOR value hash, with null counting as 0.
            // For example, key "a" (hash 97) with a null value gives 97.
            return hashOf(getKey()) ^ hashOf(getValue());
        }

        private int hashOf(Object o) {
            return o == null ? 0 : o.hashCode();
        }

        @Override
        public final String toString() {
            return getKey() + "=" + getValue();
        }
    }
}
