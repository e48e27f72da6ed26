package jp.co.valvilio.ichiba.framework.adjust;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.braze.BrazeManager;
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelper;

import unnamed.InstanceProvider;
import unnamed.LegacyProvider;
import unnamed.ProviderAdapters;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AdjustTrackerImpl_Factory implements InstanceProvider {
  private final InstanceProvider<Context> contextProvider;

  private final InstanceProvider<BrazeManager> brazeManagerProvider;

  private final InstanceProvider<NaviDeepLinkHelper> naviDeepLinkHelperProvider;

  public AdjustTrackerImpl_Factory(InstanceProvider<Context> contextProvider,
      InstanceProvider<BrazeManager> brazeManagerProvider,
      InstanceProvider<NaviDeepLinkHelper> naviDeepLinkHelperProvider) {
    this.contextProvider = contextProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.naviDeepLinkHelperProvider = naviDeepLinkHelperProvider;
  }

  @Override
  public AdjustTrackerImpl get() {
    // The Context is whatever contextProvider yields. This class does not choose between an
    // application and an activity Context.
    return newInstance(contextProvider.get(), brazeManagerProvider.get(), naviDeepLinkHelperProvider.get());
  }

  // Adapts legacy providers so both create overloads yield the same factory.
  public static AdjustTrackerImpl_Factory create(LegacyProvider<Context> contextProvider,
      LegacyProvider<BrazeManager> brazeManagerProvider,
      LegacyProvider<NaviDeepLinkHelper> naviDeepLinkHelperProvider) {
    return new AdjustTrackerImpl_Factory(ProviderAdapters.fromLegacy(contextProvider), ProviderAdapters.fromLegacy(brazeManagerProvider), ProviderAdapters.fromLegacy(naviDeepLinkHelperProvider));
  }

  public static AdjustTrackerImpl_Factory create(InstanceProvider<Context> contextProvider,
      InstanceProvider<BrazeManager> brazeManagerProvider,
      InstanceProvider<NaviDeepLinkHelper> naviDeepLinkHelperProvider) {
    return new AdjustTrackerImpl_Factory(contextProvider, brazeManagerProvider, naviDeepLinkHelperProvider);
  }

  // Builds without providers, for callers that already hold the three instances.
  public static AdjustTrackerImpl newInstance(Context context, BrazeManager brazeManager,
      NaviDeepLinkHelper naviDeepLinkHelper) {
    return new AdjustTrackerImpl(context, brazeManager, naviDeepLinkHelper);
  }
}
