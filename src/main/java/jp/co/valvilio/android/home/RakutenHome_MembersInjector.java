package jp.co.valvilio.android.home;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.ichiba.common.core.CoreActivity_MembersInjector;
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

/**
 * Fills RakutenHome's injected fields. Each provider is asked once per injectMembers call.
 */
public final class RakutenHome_MembersInjector implements MembersInjector<RakutenHome> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;

  public Provider<ConfigManager> configManagerProvider;

  public Provider<CartBadgeManager> cartBadgeManagerProvider;

  /**
   * The base CoreActivity fields are injected before RakutenHome's own viewModelFactory.
   */
  @Override
  public void injectMembers(RakutenHome instance) {
    CoreActivity_MembersInjector.injectLoginManager(instance, ichibaInAppLoginManagerProvider.get());
    CoreActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    CoreActivity_MembersInjector.injectCartBadgeManager(instance, cartBadgeManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible to this package.
   */
  @InjectedFieldSignature("jp.co.valvilio.android.home.RakutenHome.viewModelFactory")
  public static void injectViewModelFactory(RakutenHome instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
