/*
 * Registers the four providers of AdjustModule with a Dagger 1 object graph. getBindings maps each
 * provided type's key string to an adapter that holds the module instance. The graph then calls an
 * adapter's attach to resolve its dependencies by key, getDependencies to report them, and get to
 * call the matching module method. Only the AdjustTracker adapter has dependencies and is marked
 * singleton. The other three take no arguments and forward straight to the module.
 */
package jp.co.valvilio.android.adjust;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * A manifest of {@code @Provides} methods for {@link jp.co.valvilio.android.adjust.AdjustModule}.
 */
public final class AdjustModule$$ModuleAdapter extends ModuleAdapter<AdjustModule> {
  /**
   * Only ReferralReceiver is listed, so a graph built from this module can inject that receiver's
   * fields. The members/ prefix marks field injection rather than a provided type.
   */
  private static final String[] INJECTS = { "members/jp.co.valvilio.android.home.ReferralReceiver", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public AdjustModule$$ModuleAdapter() {
    // The arguments after the class mirror the @Module annotation: no static injections, overrides
    // false, no includes, complete false so needed keys may come from other modules, and library
    // true.
    super(jp.co.valvilio.android.adjust.AdjustModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Each key must match, character for character, the string that other adapters pass to
   * requestBinding. For example, AppboyBroadcastReceiver's adapter asks for an AppboyManager key
   * by name.
   */
  @Override public void getBindings(Map<String, Binding<?>> map, AdjustModule module) {
    map.put("jp.co.valvilio.android.adjust.AdjustTracker", new ProvideAdjustTrackerProvidesAdapter(module));
    map.put("jp.co.valvilio.ichiba.appboy.AppboyManager", new ProvideAppboyManagerProvidesAdapter(module));
    map.put("jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider", new ProvideDefaultPrefectureProviderProvidesAdapter(module));
    map.put("jp.co.valvilio.android.account.login.IchibaInAppLoginManager", new ProvideIchibaInAppLoginManagerProvidesAdapter(module));
  }

  @Override public AdjustModule newModule() {
    return new AdjustModule();
  }

  /**
   * A {@code Binding<AdjustTracker>} used to inject 
   * instances of {@code @Provides @Singleton jp.co.valvilio.android.adjust.AdjustTracker}.
   * Use of this binding automatically associates instances
   * with the singleton instance of the {@code AdjustModule} injected to .
   */
  public static final class ProvideAdjustTrackerProvidesAdapter extends Binding<AdjustTracker> implements Provider<AdjustTracker> {
    private final AdjustModule module;
    private Binding<MockService> mockServiceBinding;
    private Binding<Provider<AdjustTrackerImplNetwork>> networkTrackerBinding;
    private Binding<Provider<AdjustTrackerImplMock>> mockTrackerBinding;

    public ProvideAdjustTrackerProvidesAdapter(AdjustModule module) {
      // The third argument true marks the binding singleton, matching @Singleton on
      // provideAdjustTracker. The last argument identifies the providing method.
      super("jp.co.valvilio.android.adjust.AdjustTracker", null, true, "jp.co.valvilio.android.adjust.AdjustModule.provideAdjustTracker()");
      this.module = module;
      // Matches library = true on the module.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked") @Override
    public void attach(Linker linker) {
      // The two tracker keys request Provider wrappers rather than the implementations, so linking
      // them builds no tracker. The module later calls only the provider it chooses.
      mockServiceBinding = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", AdjustModule.class, getClass().getClassLoader());
      networkTrackerBinding = (Binding<Provider<AdjustTrackerImplNetwork>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.adjust.AdjustTrackerImplNetwork>", AdjustModule.class, getClass().getClassLoader());
      mockTrackerBinding = (Binding<Provider<AdjustTrackerImplMock>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.adjust.AdjustTrackerImplMock>", AdjustModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All three go into getBindings, not injectMembersBindings, because they are arguments to
      // the provides method rather than fields.
      getBindings.add(mockServiceBinding);
      getBindings.add(networkTrackerBinding);
      getBindings.add(mockTrackerBinding);
    }

    @Override
    public AdjustTracker get() {
      // attach must have run first, or the three binding fields are still null.
      return module.provideAdjustTracker(mockServiceBinding.get(), networkTrackerBinding.get(), mockTrackerBinding.get());
    }
  }

  public static final class ProvideAppboyManagerProvidesAdapter extends Binding<AppboyManager> implements Provider<AppboyManager> {
    private final AdjustModule module;

    public ProvideAppboyManagerProvidesAdapter(AdjustModule module) {
      super("jp.co.valvilio.ichiba.appboy.AppboyManager", null, false, "jp.co.valvilio.android.adjust.AdjustModule.provideAppboyManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AppboyManager get() {
      // Not singleton and without dependencies, so each get asks the module again.
      return module.provideAppboyManager();
    }
  }

  public static final class ProvideDefaultPrefectureProviderProvidesAdapter extends Binding<DefaultPrefectureProvider> implements Provider<DefaultPrefectureProvider> {
    private final AdjustModule module;

    public ProvideDefaultPrefectureProviderProvidesAdapter(AdjustModule module) {
      super("jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider", null, false, "jp.co.valvilio.android.adjust.AdjustModule.provideDefaultPrefectureProvider()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public DefaultPrefectureProvider get() {
      return module.provideDefaultPrefectureProvider();
    }
  }

  public static final class ProvideIchibaInAppLoginManagerProvidesAdapter extends Binding<IchibaInAppLoginManager> implements Provider<IchibaInAppLoginManager> {
    private final AdjustModule module;

    public ProvideIchibaInAppLoginManagerProvidesAdapter(AdjustModule module) {
      super("jp.co.valvilio.android.account.login.IchibaInAppLoginManager", null, false, "jp.co.valvilio.android.adjust.AdjustModule.provideIchibaInAppLoginManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public IchibaInAppLoginManager get() {
      return module.provideIchibaInAppLoginManager();
    }
  }
}
