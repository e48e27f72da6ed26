/*
 * Dagger binding that constructs PurchaseHistoryListAdapterFactory. attach requests three bindings
 * whose keys are Provider types, so get receives providers of ImageLoader, LoginService and
 * MemberInfoPreferences rather than instances, and the factory can fetch each one later.
 * getDependencies reports all three as constructor dependencies. get builds a new factory on each
 * call, and attach must have run first.
 */
package jp.co.valvilio.android.purchasehistory;

import com.android.volley.toolbox.ImageLoader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.account.member.MemberInfoPreferences;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Injection helper
 */
public final class PurchaseHistoryListAdapterFactory$$InjectAdapter extends Binding<PurchaseHistoryListAdapterFactory> implements Provider<PurchaseHistoryListAdapterFactory> {
  /**
   * Each field stays null until attach runs.
   */
  private Binding<Provider<ImageLoader>> imageLoaderProvider;
  private Binding<Provider<LoginService>> loginServiceProvider;
  private Binding<Provider<MemberInfoPreferences>> memberInfoPreferencesProvider;

  public PurchaseHistoryListAdapterFactory$$InjectAdapter() {
    super("jp.co.valvilio.android.purchasehistory.PurchaseHistoryListAdapterFactory", "members/jp.co.valvilio.android.purchasehistory.PurchaseHistoryListAdapterFactory", false, PurchaseHistoryListAdapterFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key names javax.inject.Provider of the target type, matching the Provider parameters of
    // the factory's constructor.
    imageLoaderProvider = (Binding<Provider<ImageLoader>>) linker.requestBinding("javax.inject.Provider<com.android.volley.toolbox.ImageLoader>", PurchaseHistoryListAdapterFactory.class, getClass().getClassLoader());
    loginServiceProvider = (Binding<Provider<LoginService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.sdtd.user.LoginService>", PurchaseHistoryListAdapterFactory.class, getClass().getClassLoader());
    memberInfoPreferencesProvider = (Binding<Provider<MemberInfoPreferences>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.account.member.MemberInfoPreferences>", PurchaseHistoryListAdapterFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(imageLoaderProvider);
    getBindings.add(loginServiceProvider);
    getBindings.add(memberInfoPreferencesProvider);
  }

  @Override
  public PurchaseHistoryListAdapterFactory get() {
    // The argument order follows the constructor: image loader, login service, member preferences.
    PurchaseHistoryListAdapterFactory result = new PurchaseHistoryListAdapterFactory(imageLoaderProvider.get(), loginServiceProvider.get(), memberInfoPreferencesProvider.get());
    return result;
  }

}
