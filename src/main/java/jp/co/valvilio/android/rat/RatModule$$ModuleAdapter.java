/*
 * Registers RatModule's four provider methods with Dagger 1's object graph, each under the fully
 * qualified name of its type. Every binding's get() calls the matching module method. The
 * RatTracker binding is a singleton that needs MockService plus two implementation providers: the
 * linker resolves these in attach, and getDependencies reports them. The Ichiba tracker binding
 * requests the RatTracker key, so it resolves through that singleton. The flow controller and
 * analytics manager bindings take no inputs.
 */
package jp.co.valvilio.android.rat;

import com.valvilio.tech.mobile.analytics.AnalyticsManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.impl.RatTrackerFlowController;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * A manifest of {@code @Provides} methods for RatModule.
 */
public final class RatModule$$ModuleAdapter extends ModuleAdapter<RatModule> {
  /**
   * All three are empty: the module declares no injects, static injections or included modules.
   */
  private static final String[] INJECTS = {
      
  };
  private static final Class<?>[] STATIC_INJECTIONS = {
      
  };
  private static final Class<?>[] INCLUDES = {
      
  };

  public RatModule$$ModuleAdapter() {
    // complete=false lets this module depend on bindings it does not supply, such as MockService.
    // library=true stops Dagger from reporting its bindings as errors when nothing uses them.
    super(RatModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public RatModule newModule() {
    return new RatModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map, RatModule module) {
    // The string keys must match the keys other bindings request exactly. For example, the Ichiba
    // adapter's attach asks for "jp.co.valvilio.android.rat.RatTracker", which is registered here.
    map.put("jp.co.valvilio.android.rat.RatTracker", new ProvidesRatTrackerProvidesAdapter(module));
    map.put("jp.co.valvilio.ichiba.common.rat.model.RatTracker", new ProvideIchibaRatTrackerProvidesAdapter(module));
    map.put("jp.co.valvilio.ichiba.common.rat.impl.RatTrackerFlowController", new ProvideRatTrackerFlowControllerProvidesAdapter(module));
    map.put("com.valvilio.tech.mobile.analytics.AnalyticsManager", new ProvideAnalyticsManagerProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidesRatTrackerProvidesAdapter extends Binding<RatTracker> implements Provider<RatTracker> {
    private final RatModule module;
    private Binding<MockService> mockService;
    private Binding<Provider<RatTrackerImplNetwork>> networkProvider;
    private Binding<Provider<RatTrackerImplMock>> mockProvider;

    public ProvidesRatTrackerProvidesAdapter(RatModule module) {
      // The arguments are the key, no members key, singleton=true, and the provider method that
      // requires it. The tracker is therefore created once and reused.
      super("jp.co.valvilio.android.rat.RatTracker", null, true, "jp.co.valvilio.android.rat.RatModule.providesRatTracker()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * The linker calls attach before get; until then these binding fields are null and get would
     * fail.
     */
    @Override public void attach(Linker linker) {
      mockService = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", RatModule.class, getClass().getClassLoader());
      // Provider keys hand the module factories rather than instances, so only the implementation
      // the module chooses is ever created.
      networkProvider = (Binding<Provider<RatTrackerImplNetwork>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.rat.RatTrackerImplNetwork>", RatModule.class, getClass().getClassLoader());
      mockProvider = (Binding<Provider<RatTrackerImplMock>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.rat.RatTrackerImplMock>", RatModule.class, getClass().getClassLoader());
    }

    /**
     * Reporting the three bindings lets the linker resolve and validate them as dependencies of
     * this one.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockService);
      getBindings.add(networkProvider);
      getBindings.add(mockProvider);
    }

    @Override public RatTracker get() {
      // Each get() on the provider bindings returns a Provider, which the module calls only for
      // the tracker it selects.
      return module.providesRatTracker(mockService.get(), networkProvider.get(), mockProvider.get());
    }
  }

  public static final class ProvideIchibaRatTrackerProvidesAdapter extends Binding<jp.co.valvilio.ichiba.common.rat.model.RatTracker> implements Provider<jp.co.valvilio.ichiba.common.rat.model.RatTracker> {
    private final RatModule module;
    private Binding<RatTracker> tracker;

    public ProvideIchibaRatTrackerProvidesAdapter(RatModule module) {
      // Not a singleton itself, but every call receives the singleton RatTracker, so it returns
      // the same underlying object each time.
      super("jp.co.valvilio.ichiba.common.rat.model.RatTracker", null, false, "jp.co.valvilio.android.rat.RatModule.provideIchibaRatTracker()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      tracker = (Binding<RatTracker>) linker.requestBinding("jp.co.valvilio.android.rat.RatTracker", RatModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(tracker);
    }

    @Override public jp.co.valvilio.ichiba.common.rat.model.RatTracker get() {
      return module.provideIchibaRatTracker(tracker.get());
    }
  }

  public static final class ProvideRatTrackerFlowControllerProvidesAdapter extends Binding<RatTrackerFlowController> implements Provider<RatTrackerFlowController> {
    private final RatModule module;

    public ProvideRatTrackerFlowControllerProvidesAdapter(RatModule module) {
      // The module method takes no parameters, so this adapter needs no attach or getDependencies
      // override.
      super("jp.co.valvilio.ichiba.common.rat.impl.RatTrackerFlowController", null, false, "jp.co.valvilio.android.rat.RatModule.provideRatTrackerFlowController()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * This is not marked singleton, so the module method runs again on each get().
     */
    @Override public RatTrackerFlowController get() {
      return module.provideRatTrackerFlowController();
    }
  }

  public static final class ProvideAnalyticsManagerProvidesAdapter extends Binding<AnalyticsManager> implements Provider<AnalyticsManager> {
    private final RatModule module;

    public ProvideAnalyticsManagerProvidesAdapter(RatModule module) {
      super("com.valvilio.tech.mobile.analytics.AnalyticsManager", null, false, "jp.co.valvilio.android.rat.RatModule.provideAnalyticsManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override public AnalyticsManager get() {
      return module.provideAnalyticsManager();
    }
  }
}
