/*
 * Dagger members injector for BaseFragment.InjectionHolder. injectMembers draws one value from
 * each of five providers and stores them in the order configManager, resources, context,
 * loginService, loginManager, each through its own static setter. BaseFragment.injectDependencies
 * gets a holder filled this way and copies the five values onto the fragment.
 */
package jp.co.valvilio.android.common.base;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.sdtd.user.LoginService;

/** This class is used by Dagger to inject the members into  InjectionHolder. */
public final class BaseFragment_InjectionHolder_MembersInjector implements MembersInjector< BaseFragment.InjectionHolder> {
  /**
   * Each provider is queried once per injectMembers call, so a holder gets whatever instance the
   * binding supplies at that moment, shared or new according to the binding's scope.
   */
  public Provider<ConfigManager> configManagerProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<Context> contextProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<IchibaInAppLoginManager> loginManagerProvider;

  @Override
  public void injectMembers( BaseFragment.InjectionHolder instance) {
    // The order follows InjectionHolder's field order; no setter reads another field, so the order
    // does not change the result.
    injectConfigManager(instance, configManagerProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectContext(instance, contextProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * Public static setters let other generated code write a single field; the annotation names the
   * field each one writes.
   */
  @InjectedFieldSignature("jp.co.valvilio.android.common.base.BaseFragment.InjectionHolder.configManager")
  public static void injectConfigManager(
       BaseFragment.InjectionHolder instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.common.base.BaseFragment.InjectionHolder.resources")
  public static void injectResources(
       BaseFragment.InjectionHolder instance, Resources resources) {
    instance.resources = resources;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.common.base.BaseFragment.InjectionHolder.context")
  public static void injectContext(
       BaseFragment.InjectionHolder instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.common.base.BaseFragment.InjectionHolder.loginService")
  public static void injectLoginService(
       BaseFragment.InjectionHolder instance, LoginService loginService) {
    instance.loginService = loginService;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.common.base.BaseFragment.InjectionHolder.loginManager")
  public static void injectLoginManager(
       BaseFragment.InjectionHolder instance, IchibaInAppLoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
