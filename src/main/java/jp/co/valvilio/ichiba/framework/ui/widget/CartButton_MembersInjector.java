package jp.co.valvilio.ichiba.framework.ui.widget;

import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory;

import unnamed.MembersInjector;
import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Providers;

/**
 * Assigns navigatorFactory on a CartButton that already exists. It never constructs the view
 * itself.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartButton_MembersInjector implements MembersInjector<CartButton> {
  private final Provider4<NavigatorFactory> navigatorFactoryProvider;

  public CartButton_MembersInjector(Provider4<NavigatorFactory> navigatorFactoryProvider) {
    this.navigatorFactoryProvider = navigatorFactoryProvider;
  }

  public static MembersInjector<CartButton> create(
      Provider4<NavigatorFactory> navigatorFactoryProvider) {
    return new CartButton_MembersInjector(navigatorFactoryProvider);
  }

  // A Provider3 source is adapted by Providers.asDaggerProvider, so both create overloads end up
  // holding a Provider4.
  public static MembersInjector<CartButton> create(
      Provider3<NavigatorFactory> navigatorFactoryProvider) {
    return new CartButton_MembersInjector(Providers.asDaggerProvider(navigatorFactoryProvider));
  }

  @Override
  public void injectMembers(CartButton instance) {
    // get() is called on every injectMembers call. Each injected view receives whatever the
    // provider returns at that moment.
    injectNavigatorFactory(instance, navigatorFactoryProvider.get());
  }

  public static void injectNavigatorFactory(CartButton instance,
      NavigatorFactory navigatorFactory) {
    // This is a direct field write, so navigatorFactory in CartButton must stay non-private.
    instance.navigatorFactory = navigatorFactory;
  }
}
