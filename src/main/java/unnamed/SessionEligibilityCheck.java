/*
 * Eligible only when the component reports itself available and its settings have flag 3. Settings
 * are read only after availability passes.
 */
package unnamed;

public final class SessionEligibilityCheck implements EligibilityCheck {
  public final AppMeasurementComponent userSession;

  public SessionEligibilityCheck(Dependencies deps, AppMeasurementComponent userSession) {
    this.userSession = userSession;
  }

  @Override
  public final boolean isEligible() {
    return userSession.isAvailable() && userSession.getSettings().hasFlag(3);
  }
}
