/*
 * Forwards the four atomic ConcurrentMap operations to the map from delegate(), so their atomicity
 * and null handling are whatever that map provides.
 */
package unnamed;

import java.util.concurrent.ConcurrentMap;

public abstract class ForwardingConcurrentMap<K, V> extends AbstractConcurrentMap<K, V> implements ConcurrentMap<K, V> {
    
    /**
     * Called afresh by each forwarded operation, so returning different maps across calls would
     * split state between them.
     */
    public abstract ConcurrentMap<K, V> delegate();
    
    @Override
    public V putIfAbsent(K key, V value) {
        return delegate().putIfAbsent(key, value);
    }
    
    @Override
    public boolean remove(Object key, Object value) {
        return delegate().remove(key, value);
    }
    
    @Override
    public V replace(K key, V value) {
        return delegate().replace(key, value);
    }
    
    @Override
    public boolean replace(K key, V oldValue, V newValue) {
        return delegate().replace(key, oldValue, newValue);
    }
}
