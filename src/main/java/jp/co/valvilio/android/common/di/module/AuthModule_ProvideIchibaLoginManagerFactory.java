/*
 * Supplies an IchibaInAppLoginManager to Dagger by delegating to an AuthModule instance. get()
 * resolves the context, LoginManager and LoginService providers, in that argument order, and
 * passes the values to the static provideIchibaLoginManager. That helper calls the module method
 * and rejects a null result. The factory keeps no instance between calls, so each get() builds
 * through the module again.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;

public final class AuthModule_ProvideIchibaLoginManagerFactory implements Factory<IchibaInAppLoginManager> {
  /**
   * The module method is an instance method, so the factory must hold the module object.
   * CacheModule's factory, by contrast, calls a static method and holds none.
   */
  public final AuthModule module;

  public final Provider<Context> contextProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<LoginService> loginServiceProvider;

  public AuthModule_ProvideIchibaLoginManagerFactory(AuthModule module,
      Provider<Context> contextProvider, Provider<LoginManager> loginManagerProvider,
      Provider<LoginService> loginServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public IchibaInAppLoginManager get() {
    return provideIchibaLoginManager(module, contextProvider.get(), loginManagerProvider.get(), loginServiceProvider.get());
  }

  public static AuthModule_ProvideIchibaLoginManagerFactory create(AuthModule module,
      Provider<Context> contextProvider, Provider<LoginManager> loginManagerProvider,
      Provider<LoginService> loginServiceProvider) {
    return new AuthModule_ProvideIchibaLoginManagerFactory(module, contextProvider, loginManagerProvider, loginServiceProvider);
  }

  /**
   * Static, so a caller with arguments already resolved can build the manager without a factory.
   * Preconditions.checkNotNull throws NullPointerException with the given message when the module
   * returns null.
   */
  public static IchibaInAppLoginManager provideIchibaLoginManager(AuthModule instance,
      Context context, LoginManager loginManager, LoginService loginService) {
    return Preconditions.checkNotNull(instance.provideIchibaInAppLoginManager(context, loginManager, loginService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
