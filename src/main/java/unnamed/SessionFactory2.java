/*
 * Forwards to SessionProvider.getSession and returns its TaskWrapper result unchanged.
 */
package unnamed;

public final class SessionFactory2 {
  public static TaskWrapper getSession() {
    return SessionProvider.getSession();
  }
}
