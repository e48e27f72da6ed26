/*
 * Supplies LoginService by passing a LoginManager and an Environment to
 * AuthModule.provideLoginService. Because LoginService needs a LoginManager, resolving it through
 * get() also resolves a LoginManager first. The static helper rejects a null module result with a
 * NullPointerException.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;

public final class AuthModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  public final AuthModule module;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<Environment> environmentProvider;

  public AuthModule_ProvideLoginServiceFactory(AuthModule module,
      Provider<LoginManager> loginManagerProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.loginManagerProvider = loginManagerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public LoginService get() {
    // loginManagerProvider.get() runs before environmentProvider.get(), so any cost of building
    // the LoginManager is paid before the environment is even requested.
    return provideLoginService(module, loginManagerProvider.get(), environmentProvider.get());
  }

  public static AuthModule_ProvideLoginServiceFactory create(AuthModule module,
      Provider<LoginManager> loginManagerProvider, Provider<Environment> environmentProvider) {
    return new AuthModule_ProvideLoginServiceFactory(module, loginManagerProvider, environmentProvider);
  }

  /**
   * Callable without a factory instance when both arguments are already at hand.
   */
  public static LoginService provideLoginService(AuthModule instance, LoginManager loginManager,
      Environment environment) {
    return Preconditions.checkNotNull(instance.provideLoginService(loginManager, environment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
