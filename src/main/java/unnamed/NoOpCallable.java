package unnamed;

import java.util.concurrent.Callable;

/**
 * Returns null. Its only effect is the class initialization noted in call().
 */
public final class NoOpCallable implements Callable {
    /**
     * Shared instance.
     */
    public static final NoOpCallable INSTANCE = new NoOpCallable();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Reading the field makes sure its holder class is initialized.
        Logger2 logger = LoggerHolder.logger;
        return null;
    }
}
