/*
 * Takes a SessionConfig in its constructor but stores none of it.
 */
package unnamed;

public final class ConfigHolder {
    public ConfigHolder(SessionConfig config) {
    }
}
