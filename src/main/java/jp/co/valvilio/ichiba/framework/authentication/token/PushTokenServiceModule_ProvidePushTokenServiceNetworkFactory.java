package jp.co.valvilio.ichiba.framework.authentication.token;

import jp.co.valvilio.ichiba.framework.authentication.SessionManager;

import unnamed.InjectProvider;
import unnamed.ProviderAdapter;
import unnamed.ProvisionChecks;
import unnamed.ValueProvider;

/**
 * Supplies PushTokenServiceNetwork from PushTokenServiceModule.INSTANCE using the session manager.
 * Each get() asks the module again rather than reusing an instance.
 */
public final class PushTokenServiceModule_ProvidePushTokenServiceNetworkFactory implements ValueProvider<PushTokenServiceNetwork> {
  private final ValueProvider<SessionManager> sessionManagerProvider;

  public PushTokenServiceModule_ProvidePushTokenServiceNetworkFactory(
      ValueProvider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PushTokenServiceNetwork get() {
    return providePushTokenServiceNetwork(sessionManagerProvider.get());
  }

  public static PushTokenServiceModule_ProvidePushTokenServiceNetworkFactory create(
      InjectProvider<SessionManager> sessionManagerProvider) {
    // Adapts the InjectProvider, so the factory holds only a ValueProvider.
    return new PushTokenServiceModule_ProvidePushTokenServiceNetworkFactory(ProviderAdapter.adapt(sessionManagerProvider));
  }

  public static PushTokenServiceModule_ProvidePushTokenServiceNetworkFactory create(
      ValueProvider<SessionManager> sessionManagerProvider) {
    return new PushTokenServiceModule_ProvidePushTokenServiceNetworkFactory(sessionManagerProvider);
  }

  /**
   * Shared by get() and direct callers, so the ProvisionChecks.checkNotNull step applies on both
   * paths.
   */
  public static PushTokenServiceNetwork providePushTokenServiceNetwork(
      SessionManager sessionManager) {
    return ProvisionChecks.checkNotNull(PushTokenServiceModule.INSTANCE.providePushTokenServiceNetwork(sessionManager));
  }
}
