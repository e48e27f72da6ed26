/*
 * Connects crash reporting to Rollouts data. A non-null UserMetadata is wrapped in a listener, and
 * a callback is handed to the deferred registry provider. That callback fetches the registry and
 * registers the listener under the key firebase. A null UserMetadata only logs a warning and
 * registers nothing.
 */
package unnamed;

/**
 * RolloutsRegistrar handles subscribing to the Firebase module to receive Rollouts data.
 */
public class RolloutsRegistrar {
  public final Deferred2<RolloutsSubscriberRegistry> subscriberProvider;

  public RolloutsRegistrar(Deferred2<RolloutsSubscriberRegistry> subscriberProvider) {
    this.subscriberProvider = subscriberProvider;
  }

  public void registerWithUserMetadata(final UserMetadata userMetadata) {
    if (userMetadata == null) {
      CrashLogger.getLogger()
          .logWarning("Didn't successfully register with UserMetadata for rollouts listener");
      return;
    }

    final CrashlyticsRolloutsListener listener = new CrashlyticsRolloutsListener(userMetadata);
    // Registration runs in the callback given to whenAvailable rather than now, so this method
    // returns without waiting for the registry.
    subscriberProvider.whenAvailable(provider -> registerSubscriber(listener, provider));
  }

  /**
   * provider.get() must return a RolloutsSubscriberRegistry or the cast throws; the success
   * message is logged only after registerListener returns.
   */
  public static void registerSubscriber(
      CrashlyticsRolloutsListener listener, Provider provider) {
    ((RolloutsSubscriberRegistry) provider.get()).registerListener("firebase", listener);
    CrashLogger.getLogger().log("Registering RemoteConfig Rollouts subscriber");
  }
}
