/*
 * Supplies the search root EventHandler. get takes a RatTracker from trackerProvider and passes it
 * to GenreModule.Companion.provideSearchRootEventHandler.
 */
package jp.co.valvilio.ichiba.genre.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.genre.search.root.EventHandler;

public final class GenreModule_Companion_ProvideGenreSearchRootEventHandlerFactory implements Factory<EventHandler> {
  /**
   * Set from outside this class and must be assigned before get is called.
   */
  public Provider<RatTracker> trackerProvider;

  public static EventHandler provideGenreSearchRootEventHandler(RatTracker tracker) {
    // Fails with NullPointerException and this message if the module method returns null, so get
    // never yields null.
    return Preconditions.checkNotNull(GenreModule.Companion.provideSearchRootEventHandler(tracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventHandler get() {
    return provideGenreSearchRootEventHandler(trackerProvider.get());
  }
}
