package jp.co.valvilio.ichiba.framework.authentication;

import android.content.Context;

import com.android.volley.RequestQueue;

import jp.co.valvilio.ichiba.lib.usersdk.v521.AuthLogger;
import jp.co.valvilio.sdtd.user.LoginManager;

import unnamed.NullChecks;
import unnamed.Provider;
import unnamed.ProviderConverter;
import unnamed.ProviderSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationModule_ProvideLoginManagerFactory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<AuthLogger> authLoggerProvider;

  public AuthenticationModule_ProvideLoginManagerFactory(Provider<Context> contextProvider,
      Provider<RequestQueue> requestQueueProvider, Provider<AuthLogger> authLoggerProvider) {
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.authLoggerProvider = authLoggerProvider;
  }

  @Override
  public LoginManager get() {
    // The arguments go in the order context, request queue, logger. That order must match
    // provideLoginManager's signature.
    return provideLoginManager(contextProvider.get(), requestQueueProvider.get(), authLoggerProvider.get());
  }

  public static AuthenticationModule_ProvideLoginManagerFactory create(
      Provider<Context> contextProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<AuthLogger> authLoggerProvider) {
    return new AuthenticationModule_ProvideLoginManagerFactory(contextProvider, requestQueueProvider, authLoggerProvider);
  }

  // Each ProviderSource is converted separately, then passed in the same order as the Provider
  // overload.
  public static AuthenticationModule_ProvideLoginManagerFactory create(
      ProviderSource<Context> contextProvider, ProviderSource<RequestQueue> requestQueueProvider,
      ProviderSource<AuthLogger> authLoggerProvider) {
    return new AuthenticationModule_ProvideLoginManagerFactory(ProviderConverter.asProvider(contextProvider), ProviderConverter.asProvider(requestQueueProvider), ProviderConverter.asProvider(authLoggerProvider));
  }

  public static LoginManager provideLoginManager(Context context, RequestQueue requestQueue,
      AuthLogger authLogger) {
    return NullChecks.checkNotNull(AuthenticationModule.INSTANCE.provideLoginManager(context, requestQueue, authLogger));
  }
}
