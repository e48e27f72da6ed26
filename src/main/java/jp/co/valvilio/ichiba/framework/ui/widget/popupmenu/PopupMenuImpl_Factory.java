/*
 * Builds PopupMenuImpl instances for Dagger. The factory holds four providers, and each get() call
 * takes one value from each and passes them, in constructor order, to newInstance. The menu item
 * map is keyed by item class and holds providers rather than items, so PopupMenuImpl gets a way to
 * build items by type instead of items already built.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu;

import java.util.Map;

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository;
import jp.co.valvilio.ichiba.framework.authentication.SessionManager;
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory;
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PopupMenuImpl_Factory implements Factory<PopupMenuImpl> {
  /**
   * Supplies the class-to-provider map, and is asked for it again on every get().
   */
  private final Provider<Map<Class<? extends PopupMenuItem>, Provider<PopupMenuItem>>> menuItemMapProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs.
   */
  public PopupMenuImpl_Factory(
      Provider<Map<Class<? extends PopupMenuItem>, Provider<PopupMenuItem>>> menuItemMapProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.menuItemMapProvider = menuItemMapProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PopupMenuImpl get() {
    // Each call asks all four providers again and constructs a new PopupMenuImpl, so callers do
    // not share one instance through this factory.
    return newInstance(menuItemMapProvider.get(), trackingRepositoryProvider.get(), navigatorFactoryProvider.get(), sessionManagerProvider.get());
  }


  public static PopupMenuImpl_Factory create(
      Provider<Map<Class<? extends PopupMenuItem>, Provider<PopupMenuItem>>> menuItemMapProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PopupMenuImpl_Factory(menuItemMapProvider, trackingRepositoryProvider, navigatorFactoryProvider, sessionManagerProvider);
  }

  /**
   * Lets code that already holds the four dependencies build PopupMenuImpl directly, without going
   * through the providers.
   */
  public static PopupMenuImpl newInstance(
      Map<Class<? extends PopupMenuItem>, Provider<PopupMenuItem>> menuItemMap,
      TrackingRepository trackingRepository, NavigatorFactory navigatorFactory,
      SessionManager sessionManager) {
    return new PopupMenuImpl(menuItemMap, trackingRepository, navigatorFactory, sessionManager);
  }
}
