/*
 * Registers the module's single provider method with Dagger's runtime graph. The adapter creates
 * the module, and getBindings puts one binding under the BannerManager key. That binding asks the
 * linker for the BannerManagerImpl binding in attach and reports it as its only dependency. On
 * get, it passes the implementation instance through the module's provides method. attach must run
 * before get, because the implementation binding field stays null until then.
 */
package jp.co.valvilio.android.home.banner;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.home.banner.service.BannerManager;
import jp.co.valvilio.android.home.banner.service.BannerManagerImpl;

public final class BannerModule$$ModuleAdapter extends ModuleAdapter<BannerModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
  };

  public BannerModule$$ModuleAdapter() {
    // The three booleans are overrides, complete and library, in that order. The module does not
    // override, is incomplete so its dependencies may come from other modules, and is a library so
    // its bindings may go unused, matching the annotation on BannerModule.
    super(BannerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  public void getBindings(Map<String, Binding<?>> map, BannerModule module) {
    map.put("jp.co.valvilio.android.home.banner.service.BannerManager", new ProvidesBannerManagerProvidesAdapter(module));
  }

  @Override
  public BannerModule newModule() {
    return new BannerModule();
  }

  /**
   * A {@code Binding<BannerManager>} with {@code @Provides @Singleton} annotations
   * on its {@code providesBannerManager} method.
   */
  public static final class ProvidesBannerManagerProvidesAdapter extends Binding<BannerManager> implements Provider<BannerManager> {
    private final BannerModule module;

    private Binding<BannerManagerImpl> bannerManagerImplBinding;

    public ProvidesBannerManagerProvidesAdapter(BannerModule module) {
      // The null members key means this binding does no members injection, and true marks it as a
      // singleton, so the linker keeps one BannerManager instance.
      super("jp.co.valvilio.android.home.banner.service.BannerManager", null, true, "jp.co.valvilio.android.home.banner.BannerModule.providesBannerManager()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      bannerManagerImplBinding = (Binding<BannerManagerImpl>) linker.requestBinding("jp.co.valvilio.android.home.banner.service.BannerManagerImpl", BannerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bannerManagerImplBinding);
    }

    @Override
    public BannerManager get() {
      return module.providesBannerManager(bannerManagerImplBinding.get());
    }
  }
}
