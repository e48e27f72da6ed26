/*
 * Maps a class to a ClassProvider typed to that same class, so callers need no cast.
 */
package unnamed;

public interface ProviderFactory3 {

  <T> ClassProvider<T> getProvider(Class<T> clazz);
}
