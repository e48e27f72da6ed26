/*
 * Dagger factory that builds the LoginManager from three dependencies: a Context, a RequestQueue
 * and an AuthLogger. Each comes from its own provider and is passed to
 * AuthenticationModule.provideLoginManager. The static provideLoginManager performs the same
 * null-checked call for callers that already hold all three values.
 */
package jp.co.valvilio.ichiba.framework.authentication;

import android.content.Context;

import com.android.volley.RequestQueue;

import jp.co.valvilio.ichiba.lib.usersdk.v521.AuthLogger;
import jp.co.valvilio.sdtd.user.LoginManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationModule_ProvideLoginManagerFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<AuthLogger> authLoggerProvider;

  // The constructor only stores the providers. Nothing is resolved until get() is called.
  public AuthenticationModule_ProvideLoginManagerFactory(Provider<Context> contextProvider,
      Provider<RequestQueue> requestQueueProvider, Provider<AuthLogger> authLoggerProvider) {
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.authLoggerProvider = authLoggerProvider;
  }

  @Override
  public LoginManager get() {
    // The providers are read in argument order: context, queue, then logger. Every get() asks all
    // three again and calls the module again, so without scoping each call yields a fresh
    // LoginManager.
    return provideLoginManager(contextProvider.get(), requestQueueProvider.get(), authLoggerProvider.get());
  }

  public static AuthenticationModule_ProvideLoginManagerFactory create(
      Provider<Context> contextProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<AuthLogger> authLoggerProvider) {
    // The provider order here must match the constructor, because all three are passed by
    // position.
    return new AuthenticationModule_ProvideLoginManagerFactory(contextProvider, requestQueueProvider, authLoggerProvider);
  }

  public static LoginManager provideLoginManager(Context context, RequestQueue requestQueue,
      AuthLogger authLogger) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so injected
    // LoginManager values are never null.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideLoginManager(context, requestQueue, authLogger));
  }
}
