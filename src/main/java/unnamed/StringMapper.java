/*
 * Maps a key string to another string.
 */
package unnamed;

public interface StringMapper {
  String map(String key);
}
