/*
 * Dagger members injector for BaseActivity.InjectionHolder: injectMembers takes one value from
 * each provider and stores them in the holder's configManager and then loginManager.
 * BaseActivity.injectDependencies receives a holder filled this way and copies both values onto
 * the activity.
 */
package jp.co.valvilio.android.common.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.config.manager.ConfigManager;

/** This class is used by Dagger to inject the members into  InjectionHolder. */
public final class BaseActivity_InjectionHolder_MembersInjector implements MembersInjector< BaseActivity.InjectionHolder> {
  /**
   * Queried once per injectMembers call, so each holder built by injectDependencies gets its
   * values from these providers.
   */
  public Provider<ConfigManager> configManagerProvider;

  public Provider<IchibaInAppLoginManager> loginManagerProvider;

  @Override
  public void injectMembers( BaseActivity.InjectionHolder instance) {
    injectConfigManager(instance, configManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * A public static setter lets other generated code write this one field; the annotation names
   * the field written.
   */
  @InjectedFieldSignature("jp.co.valvilio.android.common.base.BaseActivity.InjectionHolder.configManager")
  public static void injectConfigManager(
       BaseActivity.InjectionHolder instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.common.base.BaseActivity.InjectionHolder.loginManager")
  public static void injectLoginManager(
       BaseActivity.InjectionHolder instance, IchibaInAppLoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
