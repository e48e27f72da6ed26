/*
 * Declares two getters through which implementers supply a Clock and an OrderSummary.
 */
package unnamed;

public interface SettingsProvider {

    public abstract Clock getClock();

    public abstract OrderSummary getSettings();
}
