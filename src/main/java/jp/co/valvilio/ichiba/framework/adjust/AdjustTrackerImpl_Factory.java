/*
 * Dagger factory for AdjustTrackerImpl. get asks the context, Braze manager and deep-link helper
 * providers for one value each and passes them to newInstance, which calls the constructor. create
 * is a static equivalent of the constructor.
 */
package jp.co.valvilio.ichiba.framework.adjust;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.braze.BrazeManager;
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AdjustTrackerImpl_Factory implements Factory<AdjustTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<NaviDeepLinkHelper> naviDeepLinkHelperProvider;

  public AdjustTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<NaviDeepLinkHelper> naviDeepLinkHelperProvider) {
    this.contextProvider = contextProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.naviDeepLinkHelperProvider = naviDeepLinkHelperProvider;
  }

  @Override
  public AdjustTrackerImpl get() {
    return newInstance(contextProvider.get(), brazeManagerProvider.get(), naviDeepLinkHelperProvider.get());
  }

  public static AdjustTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<NaviDeepLinkHelper> naviDeepLinkHelperProvider) {
    return new AdjustTrackerImpl_Factory(contextProvider, brazeManagerProvider, naviDeepLinkHelperProvider);
  }

  public static AdjustTrackerImpl newInstance(Context context, BrazeManager brazeManager,
      NaviDeepLinkHelper naviDeepLinkHelper) {
    return new AdjustTrackerImpl(context, brazeManager, naviDeepLinkHelper);
  }
}
