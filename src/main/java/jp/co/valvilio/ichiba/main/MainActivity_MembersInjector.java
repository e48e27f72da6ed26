/*
 * Fills the injectable fields of a MainActivity from four providers. Three fields are set through
 * CoreActivity_MembersInjector's static methods, and injectViewModelFactory sets viewModelFactory
 * directly. The provider fields have no constructor to set them, so all four must be assigned
 * before injectMembers runs.
 */
package jp.co.valvilio.ichiba.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.ichiba.common.core.CoreActivity_MembersInjector;
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public Provider<IchibaInAppLoginManager> loginManagerProvider;

  public Provider<ConfigManager> configManagerProvider;

  public Provider<CartBadgeManager> cartBadgeManagerProvider;

  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(MainActivity instance) {
    CoreActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    CoreActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    CoreActivity_MembersInjector.injectCartBadgeManager(instance, cartBadgeManagerProvider.get());
    // The view-model factory is written last, after the three fields handled by
    // CoreActivity_MembersInjector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the field this method writes, MainActivity.viewModelFactory.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.main.MainActivity.viewModelFactory")
  public static void injectViewModelFactory(MainActivity instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
