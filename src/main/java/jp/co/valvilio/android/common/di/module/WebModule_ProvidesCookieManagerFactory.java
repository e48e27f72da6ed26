/*
 * Supplies the platform CookieManager through WebModule.provideCookieManager; because it has no
 * dependencies, one shared factory object from InstanceHolder serves all callers.
 */
package jp.co.valvilio.android.common.di.module;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebModule_ProvidesCookieManagerFactory implements Factory<CookieManager> {
  public WebModule_ProvidesCookieManagerFactory() {

  }

  @Override
  public CookieManager get() {
    // Every call goes through WebModule.provideCookieManager, which sets accept-cookies again on
    // the same platform instance.
    return providesCookieManager();
  }

  public static WebModule_ProvidesCookieManagerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CookieManager providesCookieManager() {
    return Preconditions.checkNotNull(
        WebModule.provideCookieManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Created lazily on the first getInstance call; class initialization runs once, so all callers
   * share INSTANCE.
   */
  public static final class InstanceHolder {
    public static final WebModule_ProvidesCookieManagerFactory INSTANCE =
        new WebModule_ProvidesCookieManagerFactory();

    private InstanceHolder() {}

    public static WebModule_ProvidesCookieManagerFactory getInstance() {
      return INSTANCE;
    }
  }
}
