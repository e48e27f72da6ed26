/*
 * Lets Dagger's linker use HomeModule's nine provider methods, each registered under a string key.
 * getBindings puts one adapter per method into the map. The linker then calls attach on each
 * adapter to resolve the keys it depends on. getDependencies reports those bindings for graph
 * checks, and get() passes the resolved values to the matching HomeModule method. Every adapter
 * shares the one module instance. attach must run before get(), because the dependency fields stay
 * null until then. The key strings must match exactly across getBindings, the super calls and
 * requestBinding.
 */
package jp.co.valvilio.android.home;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.mock.MockService;

/**
 * A manifest of {@code @Provides} methods for {@link HomeModule}.
 */
public final class HomeModule$$ModuleAdapter extends ModuleAdapter<HomeModule> {
  /**
   * Member-injection keys, in the "members/" form, for the six classes listed in HomeModule's
   * injects attribute.
   */
  private static final String[] INJECTS = { "members/jp.co.valvilio.android.home.RakutenHome", "members/jp.co.valvilio.android.home.RakutenHomeFragment", "members/jp.co.valvilio.android.home.LoginPromptFragment", "members/jp.co.valvilio.android.home.campaign.CampaignFragment", "members/jp.co.valvilio.android.search.detailed.DetailedSearchFragment", "members/jp.co.valvilio.android.home.ReferralReceiver", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public HomeModule$$ModuleAdapter() {
    // The flags mirror @Module(complete = false, library = true). This module overrides nothing,
    // may depend on bindings from other modules such as MockService, and its unused bindings are
    // not reported.
    super(HomeModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  /**
   * Gives the linker a module instance when none is supplied, so the adapters below can call its
   * provider methods.
   */
  @Override public HomeModule newModule() {
    return new HomeModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map, HomeModule module) {
    map.put("jp.co.valvilio.android.home.HomeModule$HomeHelperMappingMockType", new ProvidesHomeHelperMappingMockTypeProvidesAdapter(module));
    map.put("jp.co.valvilio.android.home.HomeMappingService", new ProvidesHomeHelperMappingServiceProvidesAdapter(module));
    map.put("@javax.inject.Named(value=local)/jp.co.valvilio.android.home.HomeMappingService", new ProvideHomeHelperMappingServiceLocalProvidesAdapter(module));
    map.put("@javax.inject.Named(value=network)/jp.co.valvilio.android.home.HomeMappingService", new ProvideHomeHelperMappingServiceNetworkProvidesAdapter(module));
    map.put("jp.co.valvilio.android.home.HomeTrackingManager", new ProvideHomeTrackingManagerProvidesAdapter(module));
    map.put("jp.co.valvilio.android.home.HomeModule$HomeScreenMockType", new ProvidesHomeScreenMockTypeProvidesAdapter(module));
    map.put("jp.co.valvilio.android.home.HomeScreenService", new ProvidesHomeScreenServiceProvidesAdapter(module));
    map.put("@javax.inject.Named(value=network)/jp.co.valvilio.android.home.HomeScreenService", new ProvidesHomeScreenServiceNetworkProvidesAdapter(module));
    map.put("@javax.inject.Named(value=mock)/jp.co.valvilio.android.home.HomeScreenService", new ProvidesHomeScreenServiceMockProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link HomeModule#providesHomeHelperMappingMockType}.
   */
  public static final class ProvidesHomeHelperMappingMockTypeProvidesAdapter extends Binding<HomeModule.HomeHelperMappingMockType>
      implements Provider<HomeModule.HomeHelperMappingMockType> {
    /**
     * Module whose provider method get() calls; the same instance is given to every adapter by
     * getBindings.
     */
    private final HomeModule module;
    /**
     * Null until attach runs; calling get() before linking would throw NullPointerException.
     */
    private Binding<MockService> mockService;

    public ProvidesHomeHelperMappingMockTypeProvidesAdapter(HomeModule module) {
      // The arguments are the provide key, no members key, true to mark the binding as a singleton
      // (matching @Singleton), and the provider method named as the requirer.
      super("jp.co.valvilio.android.home.HomeModule$HomeHelperMappingMockType", null, true, "jp.co.valvilio.android.home.HomeModule.providesHomeHelperMappingMockType()");
      this.module = module;
      // Library bindings are not reported when nothing in the graph uses them.
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      // MockService is not bound in this module, so the linker must find it in another module of
      // the graph.
      mockService = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", HomeModule.class, ProvidesHomeHelperMappingMockTypeProvidesAdapter.class.getClassLoader());
    }

    /**
     * Adds only the binding that get() reads, so validation can order and check it; the second set
     * is left untouched.
     */
    @Override public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> out) {
      bindings.add(mockService);
    }

    /**
     * Resolves the current MockService and lets the module method derive the mapping mock type
     * from it.
     */
    @Override public HomeModule.HomeHelperMappingMockType get() {
      return module.providesHomeHelperMappingMockType(mockService.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link HomeModule#providesHomeHelperMappingService}.
   */
  public static final class ProvidesHomeHelperMappingServiceProvidesAdapter extends Binding<HomeMappingService>
      implements Provider<HomeMappingService> {
    private final HomeModule module;
    /**
     * Resolved first in get(); the module compares it with LOCAL to choose between the two
     * providers below.
     */
    private Binding<HomeModule.HomeHelperMappingMockType> mockType;
    /**
     * Held as a Provider, so passing it to the module does not build the local service unless that
     * branch is chosen.
     */
    private Binding<Provider<HomeMappingService>> local;
    private Binding<Provider<HomeMappingService>> network;

    public ProvidesHomeHelperMappingServiceProvidesAdapter(HomeModule module) {
      super("jp.co.valvilio.android.home.HomeMappingService", null, true, "jp.co.valvilio.android.home.HomeModule.providesHomeHelperMappingService()");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      mockType = (Binding<HomeModule.HomeHelperMappingMockType>) linker.requestBinding("jp.co.valvilio.android.home.HomeModule$HomeHelperMappingMockType", HomeModule.class, ProvidesHomeHelperMappingServiceProvidesAdapter.class.getClassLoader());
      // Asks for the Provider form of the @Named("local") key. The linker serves it from the entry
      // registered under "@javax.inject.Named(value=local)/...HomeMappingService".
      local = (Binding<Provider<HomeMappingService>>) linker.requestBinding("@javax.inject.Named(value=local)/javax.inject.Provider<jp.co.valvilio.android.home.HomeMappingService>", HomeModule.class, ProvidesHomeHelperMappingServiceProvidesAdapter.class.getClassLoader());
      network = (Binding<Provider<HomeMappingService>>) linker.requestBinding("@javax.inject.Named(value=network)/javax.inject.Provider<jp.co.valvilio.android.home.HomeMappingService>", HomeModule.class, ProvidesHomeHelperMappingServiceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> out) {
      // All three are declared even though only one of the two providers is ever called for a
      // given mock type.
      bindings.add(mockType);
      bindings.add(local);
      bindings.add(network);
    }

    @Override public HomeMappingService get() {
      // Only mockType is evaluated eagerly here. local.get() and network.get() return Provider
      // objects, and the module calls just one of them.
      return module.providesHomeHelperMappingService(mockType.get(), local.get(), network.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link HomeModule#provideHomeHelperMappingServiceLocal}.
   */
  public static final class ProvideHomeHelperMappingServiceLocalProvidesAdapter extends Binding<HomeMappingService>
      implements Provider<HomeMappingService> {
    private final HomeModule module;
    /**
     * Concrete class, bound outside this module; the adapter exposes it under the local-qualified
     * interface key.
     */
    private Binding<HomeMappingServiceLocal> local;

    public ProvideHomeHelperMappingServiceLocalProvidesAdapter(HomeModule module) {
      super("@javax.inject.Named(value=local)/jp.co.valvilio.android.home.HomeMappingService", null, true, "jp.co.valvilio.android.home.HomeModule.provideHomeHelperMappingServiceLocal()");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      // The unqualified concrete key, unlike the qualified key this adapter itself provides.
      local = (Binding<HomeMappingServiceLocal>) linker.requestBinding("jp.co.valvilio.android.home.HomeMappingServiceLocal", HomeModule.class, ProvideHomeHelperMappingServiceLocalProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> out) {
      bindings.add(local);
    }

    @Override public HomeMappingService get() {
      // The module returns its argument as is, so the local mapping service and
      // HomeMappingServiceLocal are the same object.
      return module.provideHomeHelperMappingServiceLocal(local.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link HomeModule#provideHomeHelperMappingServiceNetwork}.
   */
  public static final class ProvideHomeHelperMappingServiceNetworkProvidesAdapter extends Binding<HomeMappingService>
      implements Provider<HomeMappingService> {
    private final HomeModule module;
    private Binding<HomeMappingServiceNetwork> network;

    public ProvideHomeHelperMappingServiceNetworkProvidesAdapter(HomeModule module) {
      super("@javax.inject.Named(value=network)/jp.co.valvilio.android.home.HomeMappingService", null, true, "jp.co.valvilio.android.home.HomeModule.provideHomeHelperMappingServiceNetwork()");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      // The network mapping variant, resolved the same way as the local one but from its own
      // concrete class.
      network = (Binding<HomeMappingServiceNetwork>) linker.requestBinding("jp.co.valvilio.android.home.HomeMappingServiceNetwork", HomeModule.class, ProvideHomeHelperMappingServiceNetworkProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> out) {
      bindings.add(network);
    }

    @Override public HomeMappingService get() {
      // Backs the Provider that providesHomeHelperMappingService calls when the mock type is not
      // LOCAL.
      return module.provideHomeHelperMappingServiceNetwork(network.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link HomeModule#provideHomeTrackingManager}.
   */
  public static final class ProvideHomeTrackingManagerProvidesAdapter extends Binding<HomeTrackingManager>
      implements Provider<HomeTrackingManager> {
    private final HomeModule module;
    /**
     * No entry in getBindings provides HomeTrackingManagerImpl, so the linker must obtain it
     * elsewhere in the graph.
     */
    private Binding<HomeTrackingManagerImpl> impl;

    public ProvideHomeTrackingManagerProvidesAdapter(HomeModule module) {
      super("jp.co.valvilio.android.home.HomeTrackingManager", null, true, "jp.co.valvilio.android.home.HomeModule.provideHomeTrackingManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      impl = (Binding<HomeTrackingManagerImpl>) linker.requestBinding("jp.co.valvilio.android.home.HomeTrackingManagerImpl", HomeModule.class, ProvideHomeTrackingManagerProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> out) {
      bindings.add(impl);
    }

    @Override public HomeTrackingManager get() {
      // Exposes the concrete implementation under the HomeTrackingManager interface key.
      return module.provideHomeTrackingManager(impl.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link HomeModule#providesHomeScreenMockType}.
   */
  public static final class ProvidesHomeScreenMockTypeProvidesAdapter extends Binding<HomeModule.HomeScreenMockType>
      implements Provider<HomeModule.HomeScreenMockType> {
    private final HomeModule module;
    private Binding<MockService> mockService;

    public ProvidesHomeScreenMockTypeProvidesAdapter(HomeModule module) {
      super("jp.co.valvilio.android.home.HomeModule$HomeScreenMockType", null, true, "jp.co.valvilio.android.home.HomeModule.providesHomeScreenMockType()");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      // Same MockService binding as the mapping mock type; only the setting key read inside
      // HomeModule differs.
      mockService = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", HomeModule.class, ProvidesHomeScreenMockTypeProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> out) {
      bindings.add(mockService);
    }

    @Override public HomeModule.HomeScreenMockType get() {
      // The result decides, through providesHomeScreenService, whether home screen data comes from
      // the network or the mock service.
      return module.providesHomeScreenMockType(mockService.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link HomeModule#providesHomeScreenService}.
   */
  public static final class ProvidesHomeScreenServiceProvidesAdapter extends Binding<HomeScreenService>
      implements Provider<HomeScreenService> {
    private final HomeModule module;
    private Binding<HomeModule.HomeScreenMockType> mockType;
    /**
     * Provider wrappers defer building either screen service until the module picks one.
     */
    private Binding<Provider<HomeScreenService>> network;
    private Binding<Provider<HomeScreenService>> mock;

    public ProvidesHomeScreenServiceProvidesAdapter(HomeModule module) {
      super("jp.co.valvilio.android.home.HomeScreenService", null, true, "jp.co.valvilio.android.home.HomeModule.providesHomeScreenService()");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      mockType = (Binding<HomeModule.HomeScreenMockType>) linker.requestBinding("jp.co.valvilio.android.home.HomeModule$HomeScreenMockType", HomeModule.class, ProvidesHomeScreenServiceProvidesAdapter.class.getClassLoader());
      // Requests the Provider forms of the @Named("network") and @Named("mock") entries registered
      // in getBindings.
      network = (Binding<Provider<HomeScreenService>>) linker.requestBinding("@javax.inject.Named(value=network)/javax.inject.Provider<jp.co.valvilio.android.home.HomeScreenService>", HomeModule.class, ProvidesHomeScreenServiceProvidesAdapter.class.getClassLoader());
      mock = (Binding<Provider<HomeScreenService>>) linker.requestBinding("@javax.inject.Named(value=mock)/javax.inject.Provider<jp.co.valvilio.android.home.HomeScreenService>", HomeModule.class, ProvidesHomeScreenServiceProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> out) {
      bindings.add(mockType);
      bindings.add(network);
      bindings.add(mock);
    }

    @Override public HomeScreenService get() {
      // For example, with mockType NONE the module calls only network.get().get(), so the mock
      // service is never created.
      return module.providesHomeScreenService(mockType.get(), network.get(), mock.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link HomeModule#providesHomeScreenServiceNetwork}.
   */
  public static final class ProvidesHomeScreenServiceNetworkProvidesAdapter extends Binding<HomeScreenService>
      implements Provider<HomeScreenService> {
    private final HomeModule module;
    private Binding<HomeScreenServiceNetwork> network;

    public ProvidesHomeScreenServiceNetworkProvidesAdapter(HomeModule module) {
      super("@javax.inject.Named(value=network)/jp.co.valvilio.android.home.HomeScreenService", null, true, "jp.co.valvilio.android.home.HomeModule.providesHomeScreenServiceNetwork()");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      // Resolves the concrete network class by its own unqualified key.
      network = (Binding<HomeScreenServiceNetwork>) linker.requestBinding("jp.co.valvilio.android.home.HomeScreenServiceNetwork", HomeModule.class, ProvidesHomeScreenServiceNetworkProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> out) {
      bindings.add(network);
    }

    @Override public HomeScreenService get() {
      // Registered under the network qualifier; the default HomeScreenService returns this
      // instance when the mock type is NONE.
      return module.providesHomeScreenServiceNetwork(network.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link HomeModule#providesHomeScreenServiceMock}.
   */
  public static final class ProvidesHomeScreenServiceMockProvidesAdapter extends Binding<HomeScreenService>
      implements Provider<HomeScreenService> {
    private final HomeModule module;
    /**
     * Concrete mock implementation, found by its unqualified key elsewhere in the graph.
     */
    private Binding<HomeScreenServiceMock> mock;

    public ProvidesHomeScreenServiceMockProvidesAdapter(HomeModule module) {
      super("@javax.inject.Named(value=mock)/jp.co.valvilio.android.home.HomeScreenService", null, true, "jp.co.valvilio.android.home.HomeModule.providesHomeScreenServiceMock()");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      mock = (Binding<HomeScreenServiceMock>) linker.requestBinding("jp.co.valvilio.android.home.HomeScreenServiceMock", HomeModule.class, ProvidesHomeScreenServiceMockProvidesAdapter.class.getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> out) {
      bindings.add(mock);
    }

    @Override public HomeScreenService get() {
      // Reached only when the screen mock type is not NONE.
      return module.providesHomeScreenServiceMock(mock.get());
    }
  }
}
