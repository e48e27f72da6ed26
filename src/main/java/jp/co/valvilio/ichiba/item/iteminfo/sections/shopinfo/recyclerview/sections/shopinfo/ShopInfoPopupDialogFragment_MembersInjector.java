package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.shopinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class ShopInfoPopupDialogFragment_MembersInjector implements MembersInjector<ShopInfoPopupDialogFragment> {
  public Provider<RatTracker> ratTrackerProvider;

  @Override
  public void injectMembers(ShopInfoPopupDialogFragment instance) {
    injectRatTracker(instance, ratTrackerProvider.get());
  }

  /** Injects a value into the {@code ratTracker} property. */
  public static void injectRatTracker(ShopInfoPopupDialogFragment instance, RatTracker ratTracker) {
    instance.ratTracker = ratTracker;
  }
}
