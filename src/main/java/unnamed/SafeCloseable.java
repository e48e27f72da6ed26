/*
 * AutoCloseable whose close declares no checked exception and does nothing by default.
 */
package unnamed;

public interface SafeCloseable extends AutoCloseable {
    @Override
    default void close() {
    }
}
