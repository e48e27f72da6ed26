package unnamed

/**
 * A [RegisteredCallback] whose [bind] and [dispose] do nothing.
 */
abstract class AbstractCloseableConsumer<T : Any> : RegisteredCallback<T> {
    /**
     * Subclasses override only the callbacks they need; bind and dispose otherwise do nothing.
     */
    override fun bind(instance: T) {
        // do nothing
    }

    override fun dispose() {
        // do nothing
    }
}
