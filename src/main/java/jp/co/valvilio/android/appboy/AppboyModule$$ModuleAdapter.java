/*
 * Registers AppboyModule's two providers with a Dagger 1 graph. One supplies the Braze instance,
 * which needs a Context. The other supplies the AppboyManager, which needs the mock service and
 * both manager implementations. Each adapter resolves its dependencies by key in attach, reports
 * them in getDependencies, and calls the module method in get. Both are marked singleton, matching
 * @Singleton in AppboyModule.
 */
package jp.co.valvilio.android.appboy;

import android.content.Context;

import com.braze.Braze;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.mock.MockService;

/**
 * A manifest of {@code @Provides} methods for {@link jp.co.valvilio.android.appboy.AppboyModule}.
 */
public final class AppboyModule$$ModuleAdapter extends ModuleAdapter<AppboyModule> {
  /**
   * Lets a graph built with this module inject AppboyBroadcastReceiver's fields.
   */
  private static final String[] INJECTS = { "members/jp.co.valvilio.android.appboy.AppboyBroadcastReceiver", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public AppboyModule$$ModuleAdapter() {
    // Mirrors @Module. complete is false so Context and MockService can come from other modules,
    // and library is true.
    super(jp.co.valvilio.android.appboy.AppboyModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public void getBindings(Map<String, Binding<?>> map, AppboyModule module) {
    // This binding also satisfies the Braze field of AppboyManagerImpl.
    map.put("com.braze.Braze", new ProvideAppboyProvidesAdapter(module));
    map.put("jp.co.valvilio.android.appboy.AppboyManager", new ProvideAppboyManagerProvidesAdapter(module));
  }

  @Override public AppboyModule newModule() {
    return new AppboyModule();
  }

  /**
   * A {@code Binding<Braze>} used to inject 
   * instances of {@code @Provides @Singleton com.braze.Braze}.
   * Use of this binding automatically associates instances
   * with the singleton instance of the {@code AppboyModule} injected to .
   */
  public static final class ProvideAppboyProvidesAdapter extends Binding<Braze> implements Provider<Braze> {
    private final AppboyModule module;
    private Binding<Context> contextBinding;

    public ProvideAppboyProvidesAdapter(AppboyModule module) {
      // true marks it singleton, matching @Singleton on provideAppboy.
      super("com.braze.Braze", null, true, "jp.co.valvilio.android.appboy.AppboyModule.provideAppboy()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked") @Override
    public void attach(Linker linker) {
      // Context is not bound in this module, so another module in the graph must bind it.
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", AppboyModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Context is an argument of provideAppboy, so it is a get dependency rather than a field
      // dependency.
      getBindings.add(contextBinding);
    }

    @Override
    public Braze get() {
      return module.provideAppboy(contextBinding.get());
    }
  }

  /**
   * A {@code Binding<AppboyManager>} used to inject 
   * instances of {@code @Provides @Singleton jp.co.valvilio.android.appboy.AppboyManager}.
   * Use of this binding automatically associates instances
   * with the singleton instance of the {@code AppboyModule} injected to .
   */
  public static final class ProvideAppboyManagerProvidesAdapter extends Binding<AppboyManager> implements Provider<AppboyManager> {
    private final AppboyModule module;
    private Binding<MockService> mockServiceBinding;
    private Binding<AppboyManagerImpl> implBinding;
    private Binding<AppboyManagerImplMock> mockImplBinding;

    public ProvideAppboyManagerProvidesAdapter(AppboyModule module) {
      // Singleton, so the choice between impl and mock is made on the first request and kept.
      super("jp.co.valvilio.android.appboy.AppboyManager", null, true, "jp.co.valvilio.android.appboy.AppboyModule.provideAppboyManager()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked") @Override
    public void attach(Linker linker) {
      mockServiceBinding = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", AppboyModule.class, getClass().getClassLoader());
      // These keys name concrete classes that have no provides method in this module.
      // AppboyManagerImpl is built by its own inject adapter.
      implBinding = (Binding<AppboyManagerImpl>) linker.requestBinding("jp.co.valvilio.android.appboy.AppboyManagerImpl", AppboyModule.class, getClass().getClassLoader());
      mockImplBinding = (Binding<AppboyManagerImplMock>) linker.requestBinding("jp.co.valvilio.android.appboy.AppboyManagerImplMock", AppboyModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockServiceBinding);
      getBindings.add(implBinding);
      getBindings.add(mockImplBinding);
    }

    @Override
    public AppboyManager get() {
      // Both implementations are obtained before the module picks one, so the unused one is still
      // constructed. AdjustModule instead passes Providers.
      return module.provideAppboyManager(mockServiceBinding.get(), implBinding.get(), mockImplBinding.get());
    }
  }
}
