/*
 * Dagger 1 binding that builds HomeBrowsingHistorySectionHelperFactory by constructor injection.
 * The linker calls attach first, which resolves one Provider binding for each of the four
 * dependencies, and getDependencies then reports them for graph validation. After that, get()
 * unwraps each binding into its Provider and passes all four to the factory's constructor. Field
 * injection is not used, so no members binding is requested.
 */
package jp.co.valvilio.android.home.browsinghistory;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService;
import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Dagger 注入用的 binding。
 */
public final class HomeBrowsingHistorySectionHelperFactory$$InjectAdapter extends Binding<HomeBrowsingHistorySectionHelperFactory> implements Provider<HomeBrowsingHistorySectionHelperFactory> {
  /**
   * Each field stays null until attach runs, so get() called before linking would throw a
   * NullPointerException.
   */
  private Binding<Provider<HomeBrowsingHistoryAdapterFactory>> adapterFactoryProviderBinding;
  private Binding<Provider<BrowsingHistoryService>> browsingHistoryServiceProviderBinding;
  private Binding<Provider<LoginService>> loginServiceProviderBinding;
  private Binding<Provider<StateLog>> stateLogProviderBinding;

  public HomeBrowsingHistorySectionHelperFactory$$InjectAdapter() {
    // The arguments are the provide key, the members-injection key, a false singleton flag (this
    // binding does not cache the instance it builds) and the class recorded as requiredBy for
    // linker error messages.
    super("jp.co.valvilio.android.home.browsinghistory.HomeBrowsingHistorySectionHelperFactory", "members/jp.co.valvilio.android.home.browsinghistory.HomeBrowsingHistorySectionHelperFactory", false, HomeBrowsingHistorySectionHelperFactory.class);
  }

  /**
   * 進行連結用的設定作業。
   */
  @Override
  public void attach(Linker linker) {
    // Every key is the string form of Provider<T>, so the factory receives lazy providers rather
    // than instances, and the class loader lets the linker load the named types.
    adapterFactoryProviderBinding = (Binding<Provider<HomeBrowsingHistoryAdapterFactory>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.home.browsinghistory.HomeBrowsingHistoryAdapterFactory>", HomeBrowsingHistorySectionHelperFactory.class, getClass().getClassLoader());
    browsingHistoryServiceProviderBinding = (Binding<Provider<BrowsingHistoryService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService>", HomeBrowsingHistorySectionHelperFactory.class, getClass().getClassLoader());
    loginServiceProviderBinding = (Binding<Provider<LoginService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.sdtd.user.LoginService>", HomeBrowsingHistorySectionHelperFactory.class, getClass().getClassLoader());
    stateLogProviderBinding = (Binding<Provider<StateLog>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.common.log.state.StateLog>", HomeBrowsingHistorySectionHelperFactory.class, getClass().getClassLoader());
  }

  /**
   * 獲取其他依賴的 binding（ 若此 adapter 注入的屬性下，依賴了數個 binding，則這些 binding 需要在此加以宣告）。
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectedBindings) {
    // All four bindings go into getBindings because the constructor needs them; injectedBindings
    // stays empty since nothing is injected into fields.
    getBindings.add(adapterFactoryProviderBinding);
    getBindings.add(browsingHistoryServiceProviderBinding);
    getBindings.add(loginServiceProviderBinding);
    getBindings.add(stateLogProviderBinding);
  }

  /**
   * 此方法裡，宣告了如何實體化 type 物件的詳細作業。
   */
  @Override
  public HomeBrowsingHistorySectionHelperFactory get() {
    // The argument order must match the @Inject constructor: adapter factory, browsing history
    // service, login service, state log.
    HomeBrowsingHistorySectionHelperFactory result = new HomeBrowsingHistorySectionHelperFactory(adapterFactoryProviderBinding.get(), browsingHistoryServiceProviderBinding.get(), loginServiceProviderBinding.get(), stateLogProviderBinding.get());
    return result;
  }
}
