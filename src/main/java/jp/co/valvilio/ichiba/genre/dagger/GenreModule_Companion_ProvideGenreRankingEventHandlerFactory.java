/*
 * Supplies the ranking child EventHandler. get pulls a RatTracker from trackerProvider and passes
 * it to GenreModule.Companion.provideEventHandler, which builds the handler.
 */
package jp.co.valvilio.ichiba.genre.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.genre.ranking.child.EventHandler;

public final class GenreModule_Companion_ProvideGenreRankingEventHandlerFactory implements Factory<EventHandler> {
  /**
   * Assigned only from outside this class, so it must be set before get runs.
   */
  public Provider<RatTracker> trackerProvider;

  public static EventHandler provideGenreRankingEventHandler(RatTracker tracker) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, so a caller never receives null.
    return Preconditions.checkNotNull(GenreModule.Companion.provideEventHandler(tracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventHandler get() {
    return provideGenreRankingEventHandler(trackerProvider.get());
  }
}
