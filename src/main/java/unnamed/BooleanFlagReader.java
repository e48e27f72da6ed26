/*
 * Single-method contract that reports whether some flag is switched on.
 */
package unnamed;

public interface BooleanFlagReader {

    boolean isEnabled();
}
