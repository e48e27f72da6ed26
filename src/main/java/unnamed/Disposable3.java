/*
 * Declares a Closeable subtype that adds no members of its own.
 */
package unnamed;

import java.io.Closeable;

public interface Disposable3 extends Closeable {
}
