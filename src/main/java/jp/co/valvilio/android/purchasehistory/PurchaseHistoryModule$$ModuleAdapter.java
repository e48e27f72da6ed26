/*
 * Registers with Dagger 1 the eight bindings that PurchaseHistoryModule's @Provides methods
 * supply, each wrapped in a nested Binding that also serves as a javax.inject Provider.
 * getBindings fills the graph's map with one adapter per method, keyed by type name with an
 * optional @Named prefix, and every adapter shares the same module instance. The Linker then calls
 * attach on each adapter to resolve its inputs by key, getDependencies reports those inputs so the
 * graph can be checked, and get calls the matching module method with the resolved values. The two
 * selector bindings request their real and mock choices as Provider keys, so the selector can call
 * get on only the variant it picks.
 */
package jp.co.valvilio.android.purchasehistory;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariService;
import jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariServiceConfig;
import jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariServiceMock;
import jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryService;
import jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryServiceMock;
import jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryServiceNetwork;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * A manifest of {@code @Provides} methods for {@link PurchaseHistoryModule}.
 */
public final class PurchaseHistoryModule$$ModuleAdapter extends ModuleAdapter<PurchaseHistoryModule> {
  /**
   * Members-injection keys, marked by the members/ prefix, for the six activities and fragments in
   * the module's injects attribute; these are the classes whose fields this module may help
   * inject.
   */
  private static final String[] INJECTS = { "members/jp.co.valvilio.android.purchasehistory.PurchaseHistoryListActivity", "members/jp.co.valvilio.android.purchasehistory.PurchaseHistoryListFragment", "members/jp.co.valvilio.android.purchasehistory.PurchaseHistorySearchConditionActivity", "members/jp.co.valvilio.android.purchasehistory.PurchaseHistorySearchConditionFragment", "members/jp.co.valvilio.android.purchasehistory.PurchaseHistoryQuickSearchActivity", "members/jp.co.valvilio.android.purchasehistory.PurchaseHistoryQuickSearchFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  /**
   * There are no static injections and no included modules. complete=false lets keys such as
   * MockService and PurchaseHistoryServiceNetwork be bound outside this module, and library=true
   * stops bindings that nothing uses from being reported.
   */
  public PurchaseHistoryModule$$ModuleAdapter() {
    super(PurchaseHistoryModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public PurchaseHistoryModule newModule() {
    return new PurchaseHistoryModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map, PurchaseHistoryModule module) {
    map.put("jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule$PurchaseHistoryMockType", new ProvidesPurchaseHistoryMockTypeProvidesAdapter(module));
    map.put("jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryService", new ProvidePurchaseHistoryServiceProvidesAdapter(module));
    map.put("@javax.inject.Named(value=network)/jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryService", new ProvidePurchaseHistoryNetworkServiceProvidesAdapter(module));
    map.put("@javax.inject.Named(value=mock)/jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryService", new ProvidePurchaseHistoryMockServiceProvidesAdapter(module));
    map.put("jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule$KaimawariMockType", new ProvidesKaimawariMockTypeProvidesAdapter(module));
    map.put("jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariService", new ProvideKaimawariServiceProvidesAdapter(module));
    map.put("@javax.inject.Named(value=config)/jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariService", new ProvideKaimawariConfigServiceProvidesAdapter(module));
    map.put("@javax.inject.Named(value=mock)/jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariService", new ProvideKaimawariMockServiceProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding.
   * @see jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule#providesPurchaseHistoryMockType(MockService)
   */
  public static final class ProvidesPurchaseHistoryMockTypeProvidesAdapter extends Binding<PurchaseHistoryModule.PurchaseHistoryMockType>
      implements Provider<PurchaseHistoryModule.PurchaseHistoryMockType> {
    private final PurchaseHistoryModule module;
    /**
     * Null until the linker calls attach, so get works only after linking.
     */
    private Binding<MockService> mockService;

    public ProvidesPurchaseHistoryMockTypeProvidesAdapter(PurchaseHistoryModule module) {
      // The arguments are the provided key, no members key, true for singleton scope to match
      // @Singleton on the method, and the method name used in diagnostics. setLibrary(true)
      // mirrors library = true on the module.
      super("jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule$PurchaseHistoryMockType", null, true, "jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule.providesPurchaseHistoryMockType()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves MockService by key and names PurchaseHistoryModule as the requester for error
      // reporting. The unchecked cast holds because the key names exactly that type.
      mockService = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", PurchaseHistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Lists MockService as a provision dependency so graph validation can find missing bindings
      // and cycles.
      getBindings.add(mockService);
    }

    @Override
    public PurchaseHistoryModule.PurchaseHistoryMockType get() {
      // MockService is resolved first and then handed to the module. Singleton scope means the
      // mock type is worked out once per graph.
      return module.providesPurchaseHistoryMockType(mockService.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   * @see jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule#providePurchaseHistoryService(PurchaseHistoryModule.PurchaseHistoryMockType,Provider,Provider)
   */
  public static final class ProvidePurchaseHistoryServiceProvidesAdapter extends Binding<PurchaseHistoryService>
      implements Provider<PurchaseHistoryService> {
    private final PurchaseHistoryModule module;
    private Binding<PurchaseHistoryModule.PurchaseHistoryMockType> purchaseHistoryMockType;
    /**
     * The binding's get returns a Provider rather than a service, so resolving it does not build
     * the network implementation.
     */
    private Binding<Provider<PurchaseHistoryService>> networkServiceProvider;
    private Binding<Provider<PurchaseHistoryService>> mockServiceProvider;

    public ProvidePurchaseHistoryServiceProvidesAdapter(PurchaseHistoryModule module) {
      super("jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryService", null, true, "jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule.providePurchaseHistoryService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      purchaseHistoryMockType = (Binding<PurchaseHistoryModule.PurchaseHistoryMockType>) linker.requestBinding("jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule$PurchaseHistoryMockType", PurchaseHistoryModule.class, getClass().getClassLoader());
      // The javax.inject.Provider<...> keys make the linker return deferred wrappers around the
      // @Named(network) and @Named(mock) bindings. The selector then calls get on only one of
      // them.
      networkServiceProvider = (Binding<Provider<PurchaseHistoryService>>) linker.requestBinding("@javax.inject.Named(value=network)/javax.inject.Provider<jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryService>", PurchaseHistoryModule.class, getClass().getClassLoader());
      mockServiceProvider = (Binding<Provider<PurchaseHistoryService>>) linker.requestBinding("@javax.inject.Named(value=mock)/javax.inject.Provider<jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryService>", PurchaseHistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(purchaseHistoryMockType);
      getBindings.add(networkServiceProvider);
      getBindings.add(mockServiceProvider);
    }

    @Override
    public PurchaseHistoryService get() {
      // Arguments must follow providePurchaseHistoryService's parameter order: mock type, network
      // provider, mock provider. For example, ENABLED makes the module call mock.get(), which
      // prepares PurchaseHistoryServiceMock with its thirty sample orders and leaves the network
      // provider unused.
      return module.providePurchaseHistoryService(purchaseHistoryMockType.get(), networkServiceProvider.get(), mockServiceProvider.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   * @see jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule#providePurchaseHistoryNetworkService(PurchaseHistoryServiceNetwork)
   */
  public static final class ProvidePurchaseHistoryNetworkServiceProvidesAdapter extends Binding<PurchaseHistoryService>
      implements Provider<PurchaseHistoryService> {
    private final PurchaseHistoryModule module;
    /**
     * The concrete network class is requested by its own class key; no binding in this adapter set
     * provides it, so it comes from elsewhere in the graph.
     */
    private Binding<PurchaseHistoryServiceNetwork> purchaseHistoryServiceNetwork;

    public ProvidePurchaseHistoryNetworkServiceProvidesAdapter(PurchaseHistoryModule module) {
      super("@javax.inject.Named(value=network)/jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryService", null, true, "jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule.providePurchaseHistoryNetworkService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      purchaseHistoryServiceNetwork = (Binding<PurchaseHistoryServiceNetwork>) linker.requestBinding("jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryServiceNetwork", PurchaseHistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(purchaseHistoryServiceNetwork);
    }

    @Override
    public PurchaseHistoryService get() {
      // Passes the resolved network object through unchanged. The @Named(network) key lets the
      // selector ask for it without clashing with the unqualified PurchaseHistoryService key.
      return module.providePurchaseHistoryNetworkService(purchaseHistoryServiceNetwork.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   * @see jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule#providePurchaseHistoryMockService(PurchaseHistoryServiceMock)
   */
  public static final class ProvidePurchaseHistoryMockServiceProvidesAdapter extends Binding<PurchaseHistoryService>
      implements Provider<PurchaseHistoryService> {
    private final PurchaseHistoryModule module;
    private Binding<PurchaseHistoryServiceMock> purchaseHistoryServiceMock;

    public ProvidePurchaseHistoryMockServiceProvidesAdapter(PurchaseHistoryModule module) {
      super("@javax.inject.Named(value=mock)/jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryService", null, true, "jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule.providePurchaseHistoryMockService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      purchaseHistoryServiceMock = (Binding<PurchaseHistoryServiceMock>) linker.requestBinding("jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryServiceMock", PurchaseHistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(purchaseHistoryServiceMock);
    }

    @Override
    public PurchaseHistoryService get() {
      // The module loads the sample orders into the mock before returning it, and singleton scope
      // keeps that to one time per graph.
      return module.providePurchaseHistoryMockService(purchaseHistoryServiceMock.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   * @see jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule#providesKaimawariMockType(MockService)
   */
  public static final class ProvidesKaimawariMockTypeProvidesAdapter extends Binding<PurchaseHistoryModule.KaimawariMockType>
      implements Provider<PurchaseHistoryModule.KaimawariMockType> {
    private final PurchaseHistoryModule module;
    private Binding<MockService> mockService;

    public ProvidesKaimawariMockTypeProvidesAdapter(PurchaseHistoryModule module) {
      super("jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule$KaimawariMockType", null, true, "jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule.providesKaimawariMockType()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Uses the same MockService key as the purchase history mock type; each adapter keeps its
      // own reference, but both resolve to one binding.
      mockService = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", PurchaseHistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockService);
    }

    @Override
    public PurchaseHistoryModule.KaimawariMockType get() {
      // Both the Kaimawari selector and the Kaimawari mock adapter depend on this key, so
      // singleton scope gives them the same value.
      return module.providesKaimawariMockType(mockService.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   * @see jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule#provideKaimawariService(PurchaseHistoryModule.KaimawariMockType,Provider,Provider)
   */
  public static final class ProvideKaimawariServiceProvidesAdapter extends Binding<KaimawariService>
      implements Provider<KaimawariService> {
    private final PurchaseHistoryModule module;
    private Binding<PurchaseHistoryModule.KaimawariMockType> kaimawariMockType;
    private Binding<Provider<KaimawariService>> configServiceProvider;
    private Binding<Provider<KaimawariService>> mockServiceProvider;

    public ProvideKaimawariServiceProvidesAdapter(PurchaseHistoryModule module) {
      super("jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariService", null, true, "jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule.provideKaimawariService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      kaimawariMockType = (Binding<PurchaseHistoryModule.KaimawariMockType>) linker.requestBinding("jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule$KaimawariMockType", PurchaseHistoryModule.class, getClass().getClassLoader());
      // As with purchase history, the config and mock variants are requested as Provider keys, so
      // only the branch the selector takes is built.
      configServiceProvider = (Binding<Provider<KaimawariService>>) linker.requestBinding("@javax.inject.Named(value=config)/javax.inject.Provider<jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariService>", PurchaseHistoryModule.class, getClass().getClassLoader());
      mockServiceProvider = (Binding<Provider<KaimawariService>>) linker.requestBinding("@javax.inject.Named(value=mock)/javax.inject.Provider<jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariService>", PurchaseHistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(kaimawariMockType);
      getBindings.add(configServiceProvider);
      getBindings.add(mockServiceProvider);
    }

    @Override
    public KaimawariService get() {
      // Example: NONE makes the module return config.get(), the KaimawariServiceConfig object,
      // while ENABLED or DISABLED return the mock prepared by provideKaimawariMockService.
      return module.provideKaimawariService(kaimawariMockType.get(), configServiceProvider.get(), mockServiceProvider.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   * @see jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule#provideKaimawariConfigService(KaimawariServiceConfig)
   */
  public static final class ProvideKaimawariConfigServiceProvidesAdapter extends Binding<KaimawariService>
      implements Provider<KaimawariService> {
    private final PurchaseHistoryModule module;
    private Binding<KaimawariServiceConfig> kaimawariServiceConfig;

    public ProvideKaimawariConfigServiceProvidesAdapter(PurchaseHistoryModule module) {
      super("@javax.inject.Named(value=config)/jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariService", null, true, "jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule.provideKaimawariConfigService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The concrete config-backed class is resolved by its class key from outside this adapter
      // set.
      kaimawariServiceConfig = (Binding<KaimawariServiceConfig>) linker.requestBinding("jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariServiceConfig", PurchaseHistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(kaimawariServiceConfig);
    }

    @Override
    public KaimawariService get() {
      return module.provideKaimawariConfigService(kaimawariServiceConfig.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   * @see jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule#provideKaimawariMockService(KaimawariServiceMock,PurchaseHistoryModule.KaimawariMockType)
   */
  public static final class ProvideKaimawariMockServiceProvidesAdapter extends Binding<KaimawariService>
      implements Provider<KaimawariService> {
    private final PurchaseHistoryModule module;
    private Binding<KaimawariServiceMock> kaimawariServiceMock;
    private Binding<PurchaseHistoryModule.KaimawariMockType> kaimawariMockType;

    public ProvideKaimawariMockServiceProvidesAdapter(PurchaseHistoryModule module) {
      super("@javax.inject.Named(value=mock)/jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariService", null, true, "jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule.provideKaimawariMockService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      kaimawariServiceMock = (Binding<KaimawariServiceMock>) linker.requestBinding("jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariServiceMock", PurchaseHistoryModule.class, getClass().getClassLoader());
      // The mock also needs the mock type to decide whether to set a current event period, and it
      // requests the same key as the selector.
      kaimawariMockType = (Binding<PurchaseHistoryModule.KaimawariMockType>) linker.requestBinding("jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule$KaimawariMockType", PurchaseHistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(kaimawariServiceMock);
      // Both inputs are provision dependencies. No adapter in this class adds members-injection
      // dependencies, so the second set is never filled.
      getBindings.add(kaimawariMockType);
    }

    @Override
    public KaimawariService get() {
      // The order matches provideKaimawariMockService(KaimawariServiceMock, KaimawariMockType).
      return module.provideKaimawariMockService(kaimawariServiceMock.get(), kaimawariMockType.get());
    }
  }
}
