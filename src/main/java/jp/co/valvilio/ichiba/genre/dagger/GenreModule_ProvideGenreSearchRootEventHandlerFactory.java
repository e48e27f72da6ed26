/*
 * Supplies the search root EventHandler. create or the constructor stores a RatTracker provider.
 * Each get call resolves a tracker and passes it to GenreModule.provideSearchRootEventHandler.
 */
package jp.co.valvilio.ichiba.genre.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.genre.search.root.EventHandler;

public final class GenreModule_ProvideGenreSearchRootEventHandlerFactory implements Factory<EventHandler> {
  /**
   * Final and set once in the constructor; resolution waits until get.
   */
  public final Provider<RatTracker> trackerProvider;

  public GenreModule_ProvideGenreSearchRootEventHandlerFactory(
      Provider<RatTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static GenreModule_ProvideGenreSearchRootEventHandlerFactory create(
      Provider<RatTracker> trackerProvider) {
    // Only forwards to the constructor, with no extra work.
    return new GenreModule_ProvideGenreSearchRootEventHandlerFactory(trackerProvider);
  }

  public static EventHandler provideGenreSearchRootEventHandler(RatTracker tracker) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull( GenreModule.provideSearchRootEventHandler(tracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventHandler get() {
    // Requests a tracker from the provider on every call rather than keeping one.
    return provideGenreSearchRootEventHandler(trackerProvider.get());
  }
}
