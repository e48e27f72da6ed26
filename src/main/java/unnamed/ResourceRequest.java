package unnamed;

/**
 * Exposes a resource request/response agent
 */
public interface ResourceRequest {

    /**
     * Starts the request.
     */
    void begin();

    /**
     * Clears the request.
     */
    void clear();

    /**
     * Pauses the request.
     */
    void pause();

    /**
     * Returns true if the request is running.
     */
    boolean isRunning();

    /**
     * Returns {@code true} if the load is complete.
     */
    boolean isComplete();

    /**
     * Returns {@code true} if a resource has been set.
     */
    boolean isResourceSet();

    /**
     * Returns {@code true} if the load failed.
     */
    boolean isFailed();

    /**
     * Returns whether or not the two requests are equivalent.
     *
     * @param other The other {@link ResourceRequest} to check for equivalence.
     * @return True if the two requests are equivalent.
     */
    boolean isEquivalentTo(ResourceRequest other);
}
