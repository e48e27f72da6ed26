/*
 * Dagger factory that exposes a ClientCredentialServiceImpl as ClientCredentialService. get()
 * resolves the implementation from its provider and passes it through AuthModule's
 * provideClientCredentialService, which returns it unchanged. The proxy rejects a null result.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService;
import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialServiceImpl;

public final class AuthModule_ProvideClientCredentialServiceFactory
    implements Factory<ClientCredentialService> {
  /**
   * The module instance is needed since provideClientCredentialService is not static, even though
   * it only returns its argument.
   */
  public final AuthModule module;

  public final Provider<ClientCredentialServiceImpl> clientCredentialServiceImplProvider;

  public AuthModule_ProvideClientCredentialServiceFactory(
      AuthModule module,
      Provider<ClientCredentialServiceImpl> clientCredentialServiceImplProvider) {
    this.module = module;
    this.clientCredentialServiceImplProvider = clientCredentialServiceImplProvider;
  }

  @Override
  public ClientCredentialService get() {
    // Each call asks the implementation provider again, so whether the same object comes back
    // depends on that provider's scope.
    return proxyProvideClientCredentialService(
        module, clientCredentialServiceImplProvider.get());
  }

  public static AuthModule_ProvideClientCredentialServiceFactory create(
      AuthModule module,
      Provider<ClientCredentialServiceImpl> clientCredentialServiceImplProvider) {
    return new AuthModule_ProvideClientCredentialServiceFactory(
        module, clientCredentialServiceImplProvider);
  }

  /**
   * Proxies {@link AuthModule#provideClientCredentialService(ClientCredentialServiceImpl)}.
   */
  public static ClientCredentialService proxyProvideClientCredentialService(
      AuthModule instance, ClientCredentialServiceImpl clientCredentialServiceImpl) {
    // A null can arrive only if the implementation provider returns null, and it is rejected here
    // with the message below.
    return Preconditions.checkNotNull(
        instance.provideClientCredentialService(clientCredentialServiceImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
