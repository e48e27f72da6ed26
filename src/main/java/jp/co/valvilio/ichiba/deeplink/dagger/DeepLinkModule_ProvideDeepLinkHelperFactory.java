/*
 * Produces a DeepLinkHelper for Dagger. The constructor or create() stores four providers, and
 * each get() fetches an AdjustTracker, a RatTracker, a DefaultPrefectureProvider and an
 * IchibaInAppLoginManager. It then passes them through the static provideDeepLinkHelper to
 * DeepLinkModule.provideDeepLinkHelper. The final fields keep the providers fixed for the
 * factory's lifetime, so repeated get() calls draw from the same sources.
 */
package jp.co.valvilio.ichiba.deeplink.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.deeplink.helper.DeepLinkHelper;

public final class DeepLinkModule_ProvideDeepLinkHelperFactory implements Factory<DeepLinkHelper> {
  public final Provider<AdjustTracker> adjustTrackerProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<DefaultPrefectureProvider> prefectureProviderProvider;

  public final Provider<IchibaInAppLoginManager> loginManagerProvider;

  public DeepLinkModule_ProvideDeepLinkHelperFactory(Provider<AdjustTracker> adjustTrackerProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<DefaultPrefectureProvider> prefectureProviderProvider,
      Provider<IchibaInAppLoginManager> loginManagerProvider) {
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.prefectureProviderProvider = prefectureProviderProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public DeepLinkHelper get() {
    // Providers are asked in parameter order, starting with the adjust tracker. The module method
    // runs on every call, so whether the helper is shared depends on the module and the providers,
    // not on this class.
    return provideDeepLinkHelper(adjustTrackerProvider.get(), ratTrackerProvider.get(), prefectureProviderProvider.get(), loginManagerProvider.get());
  }

  public static DeepLinkModule_ProvideDeepLinkHelperFactory create(
      Provider<AdjustTracker> adjustTrackerProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<DefaultPrefectureProvider> prefectureProviderProvider,
      Provider<IchibaInAppLoginManager> loginManagerProvider) {
    return new DeepLinkModule_ProvideDeepLinkHelperFactory(adjustTrackerProvider, ratTrackerProvider, prefectureProviderProvider, loginManagerProvider);
  }

  /**
   * A null return from the module method throws NullPointerException with the given message.
   * Callers therefore always receive either a helper or an exception, never null.
   */
  public static DeepLinkHelper provideDeepLinkHelper(AdjustTracker adjustTracker,
      RatTracker ratTracker, DefaultPrefectureProvider prefectureProvider,
      IchibaInAppLoginManager loginManager) {
    return Preconditions.checkNotNull(DeepLinkModule.provideDeepLinkHelper(adjustTracker, ratTracker, prefectureProvider, loginManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
