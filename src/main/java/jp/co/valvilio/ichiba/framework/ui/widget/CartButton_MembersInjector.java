/*
 * Sets the navigatorFactory field of a CartButton. injectMembers pulls a NavigatorFactory from the
 * provider stored at construction and hands it to the static injectNavigatorFactory, which does
 * the field write and can be called alone with a ready value.
 */
package jp.co.valvilio.ichiba.framework.ui.widget;

import javax.inject.Provider;
import dagger.MembersInjector;

import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartButton_MembersInjector implements MembersInjector<CartButton> {
  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  public CartButton_MembersInjector(Provider<NavigatorFactory> navigatorFactoryProvider) {
    this.navigatorFactoryProvider = navigatorFactoryProvider;
  }

  public static MembersInjector<CartButton> create(
      Provider<NavigatorFactory> navigatorFactoryProvider) {
    return new CartButton_MembersInjector(navigatorFactoryProvider);
  }

  @Override
  public void injectMembers(CartButton instance) {
    injectNavigatorFactory(instance, navigatorFactoryProvider.get());
  }

  public static void injectNavigatorFactory(CartButton instance,
      NavigatorFactory navigatorFactory) {
    // This is a direct field write, so navigatorFactory must not be private and no null check is
    // made.
    instance.navigatorFactory = navigatorFactory;
  }
}
