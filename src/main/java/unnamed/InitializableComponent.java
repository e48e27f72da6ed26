/*
 * Base for components that must be initialized exactly once. The host is told when each component
 * is created and again when its initialization completes.
 */
package unnamed;

/**
 * Base class for any component which requires initialization.
 */
public abstract class InitializableComponent extends ServiceAccessor {
    public boolean initialized;

    public InitializableComponent(ComponentHost host) {
        super(host);
        this.host.onComponentCreated();
    }

    public final void checkInitialized() {
        if (!this.isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            // The flag is set only after performInitialization and the host callback return. If
            // either throws, the component stays uninitialized and initialize can be called again.
            this.performInitialization();
            this.host.onComponentInitialized();
            this.initialized = true;
        }
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public abstract boolean performInitialization();
}
