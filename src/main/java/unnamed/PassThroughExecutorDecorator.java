/*
 * Implements TaskWrapper so that both wrap methods hand back their argument, so a wrapped task
 * behaves exactly like the original.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Task wrapper that returns every task unchanged.
 */
public final class PassThroughExecutorDecorator implements TaskWrapper {
  @Override
  public final Runnable wrapRunnable(Runnable originalRunnable) {
    return originalRunnable;
  }

  @Override
  public final <V> Callable<V> wrapCallable(Callable<V> originalCallable) {
    // The same Callable instance is returned, including null if null was passed.
    return originalCallable;
  }
}
