/*
 * Supplies a PushTokenServiceNetwork for Dagger from a single SessionManager provider. get
 * resolves the session manager, and the static providePushTokenServiceNetwork passes it to
 * PushTokenServiceModule.INSTANCE, the same module object the cache factory uses.
 */
package jp.co.valvilio.ichiba.framework.authentication.token;

import jp.co.valvilio.ichiba.framework.authentication.SessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushTokenServiceModule_ProvidePushTokenServiceNetworkFactory implements Factory<PushTokenServiceNetwork> {
  private final Provider<SessionManager> sessionManagerProvider;

  public PushTokenServiceModule_ProvidePushTokenServiceNetworkFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PushTokenServiceNetwork get() {
    // Each call asks the provider for a SessionManager again; whether it is the same instance
    // depends on that provider's scope.
    return providePushTokenServiceNetwork(sessionManagerProvider.get());
  }

  public static PushTokenServiceModule_ProvidePushTokenServiceNetworkFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new PushTokenServiceModule_ProvidePushTokenServiceNetworkFactory(sessionManagerProvider);
  }

  public static PushTokenServiceNetwork providePushTokenServiceNetwork(
      SessionManager sessionManager) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // service.
    return Preconditions.checkNotNullFromProvides(PushTokenServiceModule.INSTANCE.providePushTokenServiceNetwork(sessionManager));
  }
}
