package unnamed;

/**
 * Holds and switches the current context.
 */
public interface ContextTracker {

    /**
     * @return the default tracker instance
     */
    static ContextTracker empty() {
        return DefaultContextTracker.INSTANCE;
    }

    /**
     * @return the tracker in use
     */
    static ContextTracker get() {
        return ContextTrackerHolder.get();
    }

    /**
     * Makes the given context the current one.
     *
     * @param context The context to attach
     * @return a handle for this attachment
     */
    ResourceHandle attach(SessionContext context);

    /**
     * @return the current context
     */
    SessionContext current();

    /**
     * @return the root context
     */
    default SessionContext root() {
        return SessionContexts.root();
    }

}
