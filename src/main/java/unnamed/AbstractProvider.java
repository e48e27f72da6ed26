/*
 * Abstract base that implements Y02 and adds no members or state.
 */
package unnamed;

public abstract class AbstractProvider implements Y02 {
}
