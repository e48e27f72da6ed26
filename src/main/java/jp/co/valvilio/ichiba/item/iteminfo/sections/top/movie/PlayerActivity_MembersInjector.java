package jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

/** This class is used by Dagger to inject the members into PlayerActivity. */
public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  public final Provider<RatTracker> ratTrackerProvider;

  public PlayerActivity_MembersInjector(Provider<RatTracker> ratTrackerProvider) {
    this.ratTrackerProvider = ratTrackerProvider;
  }

  public static MembersInjector<PlayerActivity> create(Provider<RatTracker> ratTrackerProvider) {
    return new PlayerActivity_MembersInjector(ratTrackerProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    injectRatTracker(instance, ratTrackerProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity.tracker")
  public static void injectRatTracker(PlayerActivity instance, RatTracker tracker) {
    instance.tracker = tracker;
  }
}
