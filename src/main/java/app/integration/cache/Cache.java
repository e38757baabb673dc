/*
 * Factory puts off making a cache until build is called, so each build can return a new one.
 */
package app.integration.cache;

/**
 * A keyed in-memory cache; Factory builds the app's one (see AppDependencies.getCache).
 */
public interface Cache<K, V> {
    V get(K key);

    V put(K key, V value);

    V remove(K key);

    void clear();

    interface Factory<K, V> {
        Cache<K, V> build();
    }
}
