package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu;

import java.util.Map;

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository;
import jp.co.valvilio.ichiba.framework.authentication.SessionManager;
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory;
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem;

import unnamed.CL0;
import unnamed.xL0;
import unnamed.yL0;

/**
 * Each get() builds a new PopupMenuImpl. Nothing is cached here, so any sharing has to be decided
 * by whoever holds this factory.
 */
public final class PopupMenuImpl_Factory implements xL0<PopupMenuImpl> {
  private final xL0<Map<Class<? extends PopupMenuItem>, yL0<PopupMenuItem>>> menuItemMapProvider;

  private final xL0<TrackingRepository> trackingRepositoryProvider;

  private final xL0<NavigatorFactory> navigatorFactoryProvider;

  private final xL0<SessionManager> sessionManagerProvider;

  public PopupMenuImpl_Factory(
      xL0<Map<Class<? extends PopupMenuItem>, yL0<PopupMenuItem>>> menuItemMapProvider,
      xL0<TrackingRepository> trackingRepositoryProvider,
      xL0<NavigatorFactory> navigatorFactoryProvider,
      xL0<SessionManager> sessionManagerProvider) {
    this.menuItemMapProvider = menuItemMapProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PopupMenuImpl get() {
    // Dependencies are taken from their providers at call time, left to right. If one provider
    // throws, no PopupMenuImpl is built.
    return newInstance(menuItemMapProvider.get(), trackingRepositoryProvider.get(), navigatorFactoryProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Overload for yL0 inputs. CL0.a turns each one into the xL0 type the constructor takes.
   */
  public static PopupMenuImpl_Factory create(
      yL0<Map<Class<? extends PopupMenuItem>, yL0<PopupMenuItem>>> menuItemMapProvider,
      yL0<TrackingRepository> trackingRepositoryProvider,
      yL0<NavigatorFactory> navigatorFactoryProvider,
      yL0<SessionManager> sessionManagerProvider) {
    return new PopupMenuImpl_Factory(CL0.a(menuItemMapProvider), CL0.a(trackingRepositoryProvider), CL0.a(navigatorFactoryProvider), CL0.a(sessionManagerProvider));
  }

  public static PopupMenuImpl_Factory create(
      xL0<Map<Class<? extends PopupMenuItem>, yL0<PopupMenuItem>>> menuItemMapProvider,
      xL0<TrackingRepository> trackingRepositoryProvider,
      xL0<NavigatorFactory> navigatorFactoryProvider,
      xL0<SessionManager> sessionManagerProvider) {
    return new PopupMenuImpl_Factory(menuItemMapProvider, trackingRepositoryProvider, navigatorFactoryProvider, sessionManagerProvider);
  }

  /**
   * Skips the providers. The caller passes ready instances, and the map goes from item class to a
   * provider of that item.
   */
  public static PopupMenuImpl newInstance(
      Map<Class<? extends PopupMenuItem>, yL0<PopupMenuItem>> menuItemMap,
      TrackingRepository trackingRepository, NavigatorFactory navigatorFactory,
      SessionManager sessionManager) {
    return new PopupMenuImpl(menuItemMap, trackingRepository, navigatorFactory, sessionManager);
  }
}
