/*
 * Registers RankingModule's four providers with the dependency graph, each under a string key, so
 * RankingActivity and RankingFragment can be injected. Each nested binding follows the same cycle:
 * attach asks the Linker for the bindings it needs, getDependencies reports them for graph checks,
 * and get calls the matching RankingModule method with the resolved values. The unqualified
 * RankingService key points to a chooser binding that depends on the mock-type binding and on
 * providers for the two named services. That chooser obtains only one service, either the network
 * or the mock one, when asked.
 */
package jp.co.valvilio.android.ranking;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.ranking.service.RankingService;
import jp.co.valvilio.android.ranking.service.RankingServiceMock;
import jp.co.valvilio.android.ranking.service.RankingServiceNetwork;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * A manifest of {@code @Provides} methods for RankingModule.
 */
public final class RankingModule$$ModuleAdapter extends ModuleAdapter<RankingModule> {
  /**
   * Members-injection keys for the two classes this module may inject; they use the "members/"
   * prefix, unlike the plain keys used for provided values.
   */
  private static final String[] INJECTS = { "members/jp.co.valvilio.android.ranking.RankingActivity", "members/jp.co.valvilio.android.ranking.RankingFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public RankingModule$$ModuleAdapter() {
    // The flags match the @Module annotation on RankingModule: no overrides, not complete (so
    // MockService and the concrete services may come from other modules), and a library module.
    super(RankingModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public RankingModule newModule() {
    return new RankingModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> result, RankingModule module) {
    result.put("jp.co.valvilio.android.ranking.RankingModule$RankingItemsMockType", new ProvidesRankingItemsMockTypeProvidesAdapter(module));
    result.put("jp.co.valvilio.android.ranking.service.RankingService", new ProvidesRankingItemsServiceProvidesAdapter(module));
    result.put("@javax.inject.Named(value=network)/jp.co.valvilio.android.ranking.service.RankingService", new ProvidesRankingItemsServiceNetworkProvidesAdapter(module));
    result.put("@javax.inject.Named(value=mock)/jp.co.valvilio.android.ranking.service.RankingService", new ProvidesRankingItemsServiceMockProvidesAdapter(module));
  }

  /**
   * Provides method for {@link jp.co.valvilio.android.ranking.RankingModule#providesRankingItemsMockType}.
   */
  public static final class ProvidesRankingItemsMockTypeProvidesAdapter extends Binding<RankingModule.RankingItemsMockType> implements Provider<RankingModule.RankingItemsMockType> {
    private final RankingModule module;
    private Binding<MockService> mockServiceBinding;

    public ProvidesRankingItemsMockTypeProvidesAdapter(RankingModule module) {
      // The true flag marks the binding as a singleton, matching @Singleton on the provider
      // method, and the last argument names that method for error messages.
      super("jp.co.valvilio.android.ranking.RankingModule$RankingItemsMockType", null, true, "jp.co.valvilio.android.ranking.RankingModule.providesRankingItemsMockType()");
      this.module = module;
      // Library bindings are not reported as unused when the graph is validated.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The field stays null until the linker calls attach, so attach must run before get.
      mockServiceBinding = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", RankingModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the graph check that MockService is bound and detect cycles.
      getBindings.add(mockServiceBinding);
    }

    @Override public RankingModule.RankingItemsMockType get() {
      // Caching is not done here; each call asks MockService again unless the linker applies the
      // singleton flag.
      return module.providesRankingItemsMockType(mockServiceBinding.get());
    }
  }

  /**
   * Provides method for {@link jp.co.valvilio.android.ranking.RankingModule#providesRankingItemsService}.
   */
  public static final class ProvidesRankingItemsServiceProvidesAdapter extends Binding<RankingService> implements Provider<RankingService> {
    private final RankingModule module;
    /**
     * These three fields are filled only by attach; get relies on all three being set.
     */
    private Binding<RankingModule.RankingItemsMockType> mockTypeBinding;
    private Binding<Provider<RankingService>> networkProviderBinding;
    private Binding<Provider<RankingService>> mockProviderBinding;

    public ProvidesRankingItemsServiceProvidesAdapter(RankingModule module) {
      super("jp.co.valvilio.android.ranking.service.RankingService", null, true, "jp.co.valvilio.android.ranking.RankingModule.providesRankingItemsService()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      mockTypeBinding = (Binding<RankingModule.RankingItemsMockType>) linker.requestBinding("jp.co.valvilio.android.ranking.RankingModule$RankingItemsMockType", RankingModule.class, getClass().getClassLoader());
      // The key requests a Provider of the named service rather than the service itself, so
      // neither named service is built during linking.
      networkProviderBinding = (Binding<Provider<RankingService>>) linker.requestBinding("@javax.inject.Named(value=network)/javax.inject.Provider<jp.co.valvilio.android.ranking.service.RankingService>", RankingModule.class, getClass().getClassLoader());
      mockProviderBinding = (Binding<Provider<RankingService>>) linker.requestBinding("@javax.inject.Named(value=mock)/javax.inject.Provider<jp.co.valvilio.android.ranking.service.RankingService>", RankingModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockTypeBinding);
      getBindings.add(networkProviderBinding);
      getBindings.add(mockProviderBinding);
    }

    @Override public RankingService get() {
      // The module receives the providers, not instances, and calls get on only the one it
      // selects, so the other service is never constructed.
      return module.providesRankingItemsService(mockTypeBinding.get(), networkProviderBinding.get(), mockProviderBinding.get());
    }
  }

  /**
   * Provides method for {@link jp.co.valvilio.android.ranking.RankingModule#providesRankingItemsServiceNetwork}.
   */
  public static final class ProvidesRankingItemsServiceNetworkProvidesAdapter extends Binding<RankingService> implements Provider<RankingService> {
    private final RankingModule module;
    private Binding<RankingServiceNetwork> networkBinding;

    public ProvidesRankingItemsServiceNetworkProvidesAdapter(RankingModule module) {
      super("@javax.inject.Named(value=network)/jp.co.valvilio.android.ranking.service.RankingService", null, true, "jp.co.valvilio.android.ranking.RankingModule.providesRankingItemsServiceNetwork()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Depends on the concrete network class, which must be bound elsewhere because this module
      // is not complete.
      networkBinding = (Binding<RankingServiceNetwork>) linker.requestBinding("jp.co.valvilio.android.ranking.service.RankingServiceNetwork", RankingModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(networkBinding);
    }

    @Override public RankingService get() {
      // Hands back the injected network object unchanged, typed as RankingService.
      return module.providesRankingItemsServiceNetwork(networkBinding.get());
    }
  }

  /**
   * Provides method for {@link jp.co.valvilio.android.ranking.RankingModule#providesRankingItemsServiceMock}.
   */
  public static final class ProvidesRankingItemsServiceMockProvidesAdapter extends Binding<RankingService> implements Provider<RankingService> {
    private final RankingModule module;
    private Binding<RankingServiceMock> mockBinding;

    public ProvidesRankingItemsServiceMockProvidesAdapter(RankingModule module) {
      super("@javax.inject.Named(value=mock)/jp.co.valvilio.android.ranking.service.RankingService", null, true, "jp.co.valvilio.android.ranking.RankingModule.providesRankingItemsServiceMock()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Resolves the concrete mock class, which the module fills with sample data before returning
      // it.
      mockBinding = (Binding<RankingServiceMock>) linker.requestBinding("jp.co.valvilio.android.ranking.service.RankingServiceMock", RankingModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockBinding);
    }

    @Override public RankingService get() {
      // Each call here rebuilds and reassigns the mock's sample data.
      return module.providesRankingItemsServiceMock(mockBinding.get());
    }
  }
}
