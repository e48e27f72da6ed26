/*
 * Holds a shared ExecutorProvider in a public volatile field, set at class load to a
 * SingleThreadExecutorFactory.
 */
package unnamed;

public final class ProviderHolder
{
  public static volatile ExecutorProvider instance;

  public static ExecutorProvider getInstance()
  {
    return instance;
  }

  static
  {
    ExecutorProvider immediateExecutor = new SingleThreadExecutorFactory(null);
    instance = immediateExecutor;
  }
}
