/*
 * Wraps an access-ordered LinkedHashMap whose removeEldestEntry drops the least recently used
 * entry whenever a put pushes it past maxSize. Every method locks on this cache, so threads can
 * share one instance.
 */
package app.integration.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cache that drops the least recently used entry beyond its size.
 */
public class LruCache<K, V> implements Cache<K, V> {
    public static final int DEFAULT_SIZE = 100;

    private final Map<K, V> map;

    public LruCache(int maxSize) {
        // With access order, get also moves an entry to the end. With maxSize 2: put a, put b, get
        // a, then put c evicts b.
        map = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    @Override
    public synchronized V get(K key) {
        return map.get(key);
    }

    @Override
    public synchronized V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public synchronized V remove(K key) {
        return map.remove(key);
    }

    @Override
    public synchronized void clear() {
        map.clear();
    }
}
