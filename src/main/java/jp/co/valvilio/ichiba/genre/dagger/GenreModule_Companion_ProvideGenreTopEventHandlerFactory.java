/*
 * Supplies an EventHandler by reading a RatTracker, FactoryManager and ItemScreenLauncher from its
 * three providers and passing them to the companion's provideGenreTopEventHandler, which is
 * checked for a null result.
 */
package jp.co.valvilio.ichiba.genre.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.genre.top.child.EventHandler;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager;

public final class GenreModule_Companion_ProvideGenreTopEventHandlerFactory implements Factory<EventHandler> {
  public Provider<RatTracker> ratTrackerProvider;

  public Provider<FactoryManager> factoryManagerProvider;

  public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  public static EventHandler provideGenreTopEventHandler(RatTracker ratTracker,
      FactoryManager factoryManager, ItemScreenLauncher itemScreenLauncher) {
    EventHandler _value = GenreModule.Companion.provideGenreTopEventHandler(ratTracker, factoryManager, itemScreenLauncher);
    // If the module method returns null, this throws a NullPointerException with this message, so
    // the null never reaches the class being injected.
    Preconditions.checkNotNull(_value, "Cannot return null from a non-@Nullable @Provides method");
    return _value;
  }

  @Override
  public EventHandler get() {
    // Each call reads all three providers again in argument order, and no result is cached here.
    return provideGenreTopEventHandler(ratTrackerProvider.get(), factoryManagerProvider.get(), itemScreenLauncherProvider.get());
  }
}
