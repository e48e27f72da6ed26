/*
 * Supplies AccountService from AuthModule.provideAccountService, whose only input is a
 * LoginManager taken from the provider on each get(). The static helper wraps the module call in a
 * null check, so a null result surfaces as a NullPointerException at injection time instead of
 * later.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.account.AccountService;

public final class AuthModule_ProvidesAccountServiceFactory implements Factory<AccountService> {
  /**
   * Held because provideAccountService is an instance method on the module, not a static one.
   */
  public final AuthModule module;

  public final Provider<LoginManager> loginManagerProvider;

  public AuthModule_ProvidesAccountServiceFactory(AuthModule module,
      Provider<LoginManager> loginManagerProvider) {
    this.module = module;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public AccountService get() {
    return provideAccountService(module, loginManagerProvider.get());
  }

  public static AuthModule_ProvidesAccountServiceFactory create(AuthModule module,
      Provider<LoginManager> loginManagerProvider) {
    return new AuthModule_ProvidesAccountServiceFactory(module, loginManagerProvider);
  }

  public static AccountService provideAccountService(AuthModule instance,
      LoginManager loginManager) {
    return Preconditions.checkNotNull(instance.provideAccountService(loginManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
