/*
 * Registers with Dagger a binding for CookieStoreService, keyed by its fully qualified name. The
 * binding is resolved in two steps. attach asks the linker for the CookieStoreServiceImpl binding.
 * get then hands that implementation to CookieModule.provideCookieStoreService. attach must run
 * before get, because storeServiceBinding stays null until then.
 */
package jp.co.valvilio.android.common.cookie;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link CookieModule}.
 */
public final class CookieModule$$ModuleAdapter extends ModuleAdapter<CookieModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
  };

  public CookieModule$$ModuleAdapter() {
    // The flags give overrides false, complete false and library true, matching the module's
    // annotation, so the linker does not require every dependency or every binding to be used.
    super(CookieModule.class, INJECTS, STATIC_INJECTIONS, false , INCLUDES, false, true);
  }

  @Override public CookieModule newModule() {
    return new CookieModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map, CookieModule module) {
    // Binds the interface key only, so the implementation is found through its own binding.
    map.put("jp.co.valvilio.android.common.cookie.CookieStoreService", new ProvideCartKeyServiceProvidesAdapter(module));
  }

  /**
   * A {@code Provides<T>} implementation which calls through to {@link CookieModule#provideCookieStoreService}.
   */
  public static final class ProvideCartKeyServiceProvidesAdapter extends Binding<CookieStoreService> implements Provider<CookieStoreService> {
    private final CookieModule module;
    private Binding<CookieStoreServiceImpl> storeServiceBinding;

    public ProvideCartKeyServiceProvidesAdapter(CookieModule module) {
      // A null members key and true mark this as a singleton provides binding.
      super("jp.co.valvilio.android.common.cookie.CookieStoreService", null, true, "jp.co.valvilio.android.common.cookie.CookieModule.provideCartKeyService()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The dependency is keyed by the implementation's class name.
      storeServiceBinding = (Binding<CookieStoreServiceImpl>) linker.requestBinding("jp.co.valvilio.android.common.cookie.CookieStoreServiceImpl", CookieModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(storeServiceBinding);
    }

    @Override public CookieStoreService get() {
      // Each call fetches the implementation from its binding before passing it through the
      // module.
      return module.provideCookieStoreService(storeServiceBinding.get());
    }
  }
}
