/*
 * Supplies the LoginManager binding to Dagger by calling AuthModule.provideLoginManager with a
 * Context, a Volley RequestQueue and an Environment. get() pulls one value from each provider on
 * every call and passes them to the static helper. That helper turns a null module result into a
 * NullPointerException. LoginManager is also a dependency of the LoginService, AccountService and
 * IchibaInAppLoginManager factories in this package.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.user.LoginManager;

public final class AuthModule_ProvideLoginManagerFactory implements Factory<LoginManager> {
  public final AuthModule module;

  public final Provider<Context> contextProvider;

  public final Provider<RequestQueue> requestQueueProvider;

  public final Provider<Environment> environmentProvider;

  public AuthModule_ProvideLoginManagerFactory(AuthModule module,
      Provider<Context> contextProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public LoginManager get() {
    // Java evaluates the arguments left to right, so the context is obtained before the request
    // queue and the environment.
    return provideLoginManager(module, contextProvider.get(), requestQueueProvider.get(), environmentProvider.get());
  }

  public static AuthModule_ProvideLoginManagerFactory create(AuthModule module,
      Provider<Context> contextProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<Environment> environmentProvider) {
    return new AuthModule_ProvideLoginManagerFactory(module, contextProvider, requestQueueProvider, environmentProvider);
  }

  public static LoginManager provideLoginManager(AuthModule instance, Context context,
      RequestQueue requestQueue, Environment environment) {
    return Preconditions.checkNotNull(instance.provideLoginManager(context, requestQueue, environment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
