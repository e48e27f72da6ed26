package unnamed;

/**
 * Holds the task wrapper that executors apply to the tasks they run: one that passes them
 * through unchanged.
 */
public final class SessionProvider {
  private static final TaskWrapper SESSION = new PassThroughExecutorDecorator();

  public static TaskWrapper getSession() {
    return SESSION;
  }
}
