/*
 * Supplies the ranking child EventHandler. create or the constructor stores a RatTracker provider.
 * Each get call then resolves a tracker and passes it to GenreModule.provideEventHandler.
 */
package jp.co.valvilio.ichiba.genre.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.genre.ranking.child.EventHandler;

public final class GenreModule_ProvideGenreRankingEventHandlerFactory implements Factory<EventHandler> {
  /**
   * Final and set once in the constructor; it is not resolved until get is called.
   */
  public final Provider<RatTracker> trackerProvider;

  public GenreModule_ProvideGenreRankingEventHandlerFactory(
      Provider<RatTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static GenreModule_ProvideGenreRankingEventHandlerFactory create(
      Provider<RatTracker> trackerProvider) {
    // Only wraps the constructor; it adds no caching or checks of its own.
    return new GenreModule_ProvideGenreRankingEventHandlerFactory(trackerProvider);
  }

  public static EventHandler provideGenreRankingEventHandler(RatTracker tracker) {
    // Throws NullPointerException with this message if GenreModule.provideEventHandler returns
    // null.
    return Preconditions.checkNotNull(GenreModule.provideEventHandler(tracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventHandler get() {
    // Asks the provider on each call, so whether repeated calls share one tracker depends on that
    // provider.
    return provideGenreRankingEventHandler(trackerProvider.get());
  }
}
