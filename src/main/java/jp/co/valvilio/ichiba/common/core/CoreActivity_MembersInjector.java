/*
 * Fills three fields of a CoreActivity: the login manager, the config manager and the cart badge
 * manager. injectMembers pulls one value from each provider in that order and passes it to the
 * matching static setter, which assigns the activity field directly. Each setter can also be
 * called alone to fill a single field.
 */
package jp.co.valvilio.ichiba.common.core;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.config.manager.ConfigManager;

public final class CoreActivity_MembersInjector implements MembersInjector<CoreActivity> {
  public Provider<IchibaInAppLoginManager> loginManagerProvider;

  public Provider<ConfigManager> configManagerProvider;

  public Provider<CartBadgeManager> cartBadgeManagerProvider;

  @Override
  public void injectMembers(CoreActivity instance) {
    // Fields are set in this order; if a provider throws, the fields after it stay unset.
    injectLoginManager(instance, loginManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectCartBadgeManager(instance, cartBadgeManagerProvider.get());
  }

  /**
   * The target field is named ichibaInAppLoginManager, which differs from this setter's name.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.common.core.CoreActivity.ichibaInAppLoginManager")
  public static void injectLoginManager(CoreActivity instance,
      IchibaInAppLoginManager loginManager) {
    instance.ichibaInAppLoginManager = loginManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.common.core.CoreActivity.configManager")
  public static void injectConfigManager(CoreActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.common.core.CoreActivity.cartBadgeManager")
  public static void injectCartBadgeManager(CoreActivity instance,
      CartBadgeManager cartBadgeManager) {
    instance.cartBadgeManager = cartBadgeManager;
  }
}
