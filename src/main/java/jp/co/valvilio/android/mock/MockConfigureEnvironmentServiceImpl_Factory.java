/*
 * Builds MockConfigureEnvironmentServiceImpl objects from four providers. create wraps the
 * providers in a new factory. Each get call asks every provider for a value and passes the four
 * values to newInstance, which calls the constructor. The static newInstance can also be used
 * directly when the four collaborators are already at hand.
 */
package jp.co.valvilio.android.mock;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialServiceImpl;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.notification.push.PushSdkClient;
import jp.co.valvilio.sdtd.user.LoginService;

public final class MockConfigureEnvironmentServiceImpl_Factory implements Factory<MockConfigureEnvironmentServiceImpl> {
  /**
   * The providers are final and fixed at construction, and the factory never caches what they
   * return.
   */
  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<PushSdkClient> pushSdkClientProvider;

  public final Provider<ClientCredentialServiceImpl> clientCredentialServiceProvider;

  public MockConfigureEnvironmentServiceImpl_Factory(Provider<ConfigManager> configManagerProvider, Provider<LoginService> loginServiceProvider, Provider<PushSdkClient> pushSdkClientProvider, Provider<ClientCredentialServiceImpl> clientCredentialServiceProvider) {
    this.configManagerProvider = configManagerProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.pushSdkClientProvider = pushSdkClientProvider;
    this.clientCredentialServiceProvider = clientCredentialServiceProvider;
  }

  /**
   * Each call builds a new service object, passing the values in constructor-argument order, so
   * two get calls never return the same instance.
   */
  @Override
  public MockConfigureEnvironmentServiceImpl get() {
    return newInstance(configManagerProvider.get(), loginServiceProvider.get(), pushSdkClientProvider.get(), clientCredentialServiceProvider.get());
  }

  /**
   * Unlike MockProviderGlobal_Factory, this returns a new factory on every call because it carries
   * providers.
   */
  public static MockConfigureEnvironmentServiceImpl_Factory create(Provider<ConfigManager> configManagerProvider, Provider<LoginService> loginServiceProvider, Provider<PushSdkClient> pushSdkClientProvider, Provider<ClientCredentialServiceImpl> clientCredentialServiceProvider) {
    return new MockConfigureEnvironmentServiceImpl_Factory(configManagerProvider, loginServiceProvider, pushSdkClientProvider, clientCredentialServiceProvider);
  }

  public static MockConfigureEnvironmentServiceImpl newInstance(ConfigManager configManager, LoginService loginService, PushSdkClient pushSdkClient, ClientCredentialServiceImpl clientCredentialService) {
    return new MockConfigureEnvironmentServiceImpl(configManager, loginService, pushSdkClient, clientCredentialService);
  }
}
