/*
 * Dagger factory that builds the genre top EventHandler. It keeps three providers, handed in
 * through create or the constructor. get resolves them and delegates to
 * GenreModule.provideGenreTopEventHandler, then checks the result for null. Callers that already
 * hold the three dependencies can use the static provideGenreTopEventHandler and skip the
 * providers.
 */
package jp.co.valvilio.ichiba.genre.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.genre.top.child.EventHandler;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager;

public final class GenreModule_ProvideGenreTopEventHandlerFactory implements Factory<EventHandler> {
  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<FactoryManager> factoryManagerProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  public GenreModule_ProvideGenreTopEventHandlerFactory(Provider<RatTracker> ratTrackerProvider,
      Provider<FactoryManager> factoryManagerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    this.ratTrackerProvider = ratTrackerProvider;
    this.factoryManagerProvider = factoryManagerProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
  }

  /**
   * Does the same as calling the constructor; the providers are stored here and not resolved until
   * get runs.
   */
  public static GenreModule_ProvideGenreTopEventHandlerFactory create(
      Provider<RatTracker> ratTrackerProvider, Provider<FactoryManager> factoryManagerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    return new GenreModule_ProvideGenreTopEventHandlerFactory(ratTrackerProvider, factoryManagerProvider, itemScreenLauncherProvider);
  }

  public static EventHandler provideGenreTopEventHandler(RatTracker ratTracker,
      FactoryManager factoryManager, ItemScreenLauncher itemScreenLauncher) {
    EventHandler _value = GenreModule.provideGenreTopEventHandler(ratTracker, factoryManager, itemScreenLauncher);
    // A null from the module becomes a NullPointerException carrying this message.
    Preconditions.checkNotNull(_value, "Cannot return null from a non-@Nullable @Provides method");
    return _value;
  }

  @Override
  public EventHandler get() {
    // Every provider is resolved on each call, so whether instances repeat depends on how the
    // bindings behind the providers are scoped.
    return provideGenreTopEventHandler(ratTrackerProvider.get(), factoryManagerProvider.get(), itemScreenLauncherProvider.get());
  }
}
