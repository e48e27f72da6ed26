/*
 * Produces a DeepLinkHelper by fetching four values from provider fields: an AdjustTracker, a
 * RatTracker, a DefaultPrefectureProvider and an IchibaInAppLoginManager. It passes them to
 * DeepLinkModule.Companion.provideDeepLinkHelper.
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

public final class DeepLinkModule_Companion_ProvideDeepLinkHelperFactory implements Factory<DeepLinkHelper> {
  public Provider<AdjustTracker> adjustTrackerProvider;

  public Provider<RatTracker> ratTrackerProvider;

  public Provider<DefaultPrefectureProvider> prefectureProviderProvider;

  public Provider<IchibaInAppLoginManager> loginManagerProvider;

  @Override
  public DeepLinkHelper get() {
    // All four fields must be assigned before get() runs, because the class declares no
    // constructor that sets them. Providers are asked in parameter order, starting with the adjust
    // tracker.
    return provideDeepLinkHelper(adjustTrackerProvider.get(), ratTrackerProvider.get(), prefectureProviderProvider.get(), loginManagerProvider.get());
  }

  public static DeepLinkHelper provideDeepLinkHelper(AdjustTracker adjustTracker,
      RatTracker ratTracker, DefaultPrefectureProvider prefectureProvider,
      IchibaInAppLoginManager loginManager) {
    // A null helper from the module method is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(DeepLinkModule.Companion.provideDeepLinkHelper(adjustTracker, ratTracker, prefectureProvider, loginManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
