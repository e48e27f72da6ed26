/*
 * Declares one boolean query that each implementer answers on demand.
 */
package unnamed;

public interface AvailabilityCheck {
    boolean isAvailable();
}
