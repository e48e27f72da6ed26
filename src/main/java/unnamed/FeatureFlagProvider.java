/*
 * Contract exposing three separate boolean checks: ready, active and enabled.
 */
package unnamed;

public interface FeatureFlagProvider {
    boolean isReady();

    boolean isActive();

    boolean isEnabled();
}
