/*
 * Supplies the search child EventHandler. create or the constructor stores a RatTracker provider.
 * Each get call resolves a tracker and passes it to GenreModule.provideSearchChildEventHandler.
 */
package jp.co.valvilio.ichiba.genre.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.genre.search.child.EventHandler;

public final class GenreModule_ProvideGenreSearchChildEventHandlerFactory implements Factory<EventHandler> {
  /**
   * Final and set once in the constructor; the tracker is not obtained until get runs.
   */
  public final Provider<RatTracker> trackerProvider;

  public GenreModule_ProvideGenreSearchChildEventHandlerFactory(
      Provider<RatTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static GenreModule_ProvideGenreSearchChildEventHandlerFactory create(
      Provider<RatTracker> trackerProvider) {
    // Only forwards to the constructor, with no extra work.
    return new GenreModule_ProvideGenreSearchChildEventHandlerFactory(trackerProvider);
  }

  public static EventHandler provideGenreSearchChildEventHandler(RatTracker tracker) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(GenreModule.provideSearchChildEventHandler(tracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventHandler get() {
    // Asks the provider for a tracker on every call, so sharing across calls depends on that
    // provider.
    return provideGenreSearchChildEventHandler(trackerProvider.get());
  }
}
