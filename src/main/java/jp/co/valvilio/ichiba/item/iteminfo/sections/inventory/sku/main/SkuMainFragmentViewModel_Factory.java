package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

/** Creates a new SkuMainFragmentViewModel on every get(). */
public final class SkuMainFragmentViewModel_Factory implements Factory<SkuMainFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<IchibaInAppLoginManager> loginManagerProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public SkuMainFragmentViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<IchibaInAppLoginManager> loginManagerProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public SkuMainFragmentViewModel get() {
    return new SkuMainFragmentViewModel(applicationProvider.get(), loginManagerProvider.get(), ratTrackerProvider.get());
  }

  public static SkuMainFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<IchibaInAppLoginManager> loginManagerProvider,
      Provider<RatTracker> ratTrackerProvider) {
    return new SkuMainFragmentViewModel_Factory(applicationProvider, loginManagerProvider, ratTrackerProvider);
  }

  public static SkuMainFragmentViewModel newInstance(Application application, IchibaInAppLoginManager loginManager, RatTracker ratTracker) {
    return new SkuMainFragmentViewModel(application, loginManager, ratTracker);
  }
}
