/*
 * Keeps a callback and an event source and, while being constructed, registers with that source a
 * RegistryListener built around itself; getCallback is a static accessor returning a registry's
 * callback.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ListenerRegistry {
    public ResultTypes.Callback callback;
    public RegistryListener listener;
    public EventSource source;
    public Set<String> tags;

    public ListenerRegistry(EventSource dataUpdater, ResultTypes.Callback listener) {
        this.callback = listener;
        this.source = dataUpdater;
        RegistryListener registryListener = new RegistryListener(this);
        this.listener = registryListener;
        this.source.addListener(registryListener);
        this.tags = new HashSet<>();
    }

    public static ResultTypes.Callback getCallback(ListenerRegistry registry) {
        return registry.callback;
    }
}
