/*
 * Registers SearchModule with Dagger's runtime and supplies four singleton bindings: the mock
 * type, the default ItemSearchService, the "network"-named ItemSearchService and SearchManager.
 * getBindings adds one adapter per key. The linker then calls each adapter's attach to look up its
 * dependencies, getDependencies to check them, and get() to call the matching provider method on
 * the shared module instance. The bindings form a chain: the default ItemSearchService needs the
 * mock type, which reads MockService, and a Provider over the "network" binding, which in turn
 * wraps ItemSearchServiceNetwork.
 */
package jp.co.valvilio.android.search;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.search.service.ItemSearchService;
import jp.co.valvilio.android.search.service.ItemSearchServiceNetwork;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * A manifest of {@code modules} and their transitive closure of {@code includes}.
 */
public final class SearchModule$$ModuleAdapter extends ModuleAdapter<SearchModule> {
  /**
   * Eight members-injection keys, one for each activity, fragment or content provider that may be
   * injected through this module.
   */
  private static final String[] INJECTS = { "members/jp.co.valvilio.android.search.SearchResultActivity", "members/jp.co.valvilio.android.search.SearchResultFragment", "members/jp.co.valvilio.android.search.SearchRefineActivity", "members/jp.co.valvilio.android.searchhistory.SearchHistoryFragment", "members/jp.co.valvilio.android.search.PriceRangeFragment", "members/jp.co.valvilio.android.search.suggestion.SearchSuggestionActivity", "members/jp.co.valvilio.android.search.suggestion.SearchSuggestionFragment", "members/jp.co.valvilio.android.search.suggestion.SuggestionContentProvider", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public SearchModule$$ModuleAdapter() {
    // Not an override module; incomplete, so dependencies may be bound outside this module; and a
    // library, so unused bindings are not reported.
    super(SearchModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SearchModule newModule() {
    return new SearchModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> bindings, SearchModule module) {
    bindings.put("jp.co.valvilio.android.search.SearchModule$ItemSearchMockType", new ProvidesSearchMockTypeProvidesAdapter(module));
    bindings.put("jp.co.valvilio.android.search.service.ItemSearchService", new ProvidesItemSearchServiceProvidesAdapter(module));
    // A qualified key puts the qualifier annotation's text before the type, so this key is
    // distinct from the plain ItemSearchService key on the previous line.
    bindings.put("@javax.inject.Named(value=network)/jp.co.valvilio.android.search.service.ItemSearchService", new ProvidesItemSearchServiceProvidesAdapter2(module));
    bindings.put("jp.co.valvilio.android.search.SearchManager", new ProvidesSearchManagerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<SearchManager>} scoped with {@code @Singleton}.
   */
  public static final class ProvidesSearchManagerProvidesAdapter extends Binding<SearchManager> implements Provider<SearchManager> {
    private final SearchModule module;
    /**
     * SearchManagerImpl is requested by its class key, so the graph must be able to build it or
     * find it bound elsewhere.
     */
    private Binding<SearchManagerImpl> implBinding;

    public ProvidesSearchManagerProvidesAdapter(SearchModule module) {
      super("jp.co.valvilio.android.search.SearchManager", null, true, "jp.co.valvilio.android.search.SearchModule.providesSearchManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      implBinding = (Binding<SearchManagerImpl>) linker.requestBinding("jp.co.valvilio.android.search.SearchManagerImpl", SearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(implBinding);
    }

    @Override
    public SearchManager get() {
      // Returns the implementation instance as the SearchManager; the singleton flag keeps one
      // instance per graph.
      return module.providesSearchManager(implBinding.get());
    }
  }

  /**
   * A {@code Binding<ItemSearchService>} named "network", scoped with {@code @Singleton}.
   */
  public static final class ProvidesItemSearchServiceProvidesAdapter2 extends Binding<ItemSearchService> implements Provider<ItemSearchService> {
    private final SearchModule module;
    private Binding<ItemSearchServiceNetwork> networkBinding;

    public ProvidesItemSearchServiceProvidesAdapter2(SearchModule module) {
      // The key carries the Named("network") qualifier and must equal the key used in getBindings;
      // the default service's Provider request names the same qualifier.
      super("@javax.inject.Named(value=network)/jp.co.valvilio.android.search.service.ItemSearchService", null, true, "jp.co.valvilio.android.search.SearchModule.providesItemSearchService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      networkBinding = (Binding<ItemSearchServiceNetwork>) linker.requestBinding("jp.co.valvilio.android.search.service.ItemSearchServiceNetwork", SearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(networkBinding);
    }

    @Override
    public ItemSearchService get() {
      // Delegates to providesNetworkItemSearchService, which returns the ItemSearchServiceNetwork
      // instance unchanged.
      return module.providesNetworkItemSearchService(networkBinding.get());
    }
  }

  /**
   * A {@code Binding<ItemSearchService>} scoped with {@code @Singleton}.
   */
  public static final class ProvidesItemSearchServiceProvidesAdapter extends Binding<ItemSearchService> implements Provider<ItemSearchService> {
    private final SearchModule module;
    private Binding<SearchModule.ItemSearchMockType> mockTypeBinding;
    /**
     * Holds a Provider rather than the service itself, so the network service is produced only
     * when the module calls get() on it.
     */
    private Binding<Provider<ItemSearchService>> providerBinding;

    public ProvidesItemSearchServiceProvidesAdapter(SearchModule module) {
      super("jp.co.valvilio.android.search.service.ItemSearchService", null, true, "jp.co.valvilio.android.search.SearchModule.providesItemSearchService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mockTypeBinding = (Binding<SearchModule.ItemSearchMockType>) linker.requestBinding("jp.co.valvilio.android.search.SearchModule$ItemSearchMockType", SearchModule.class, getClass().getClassLoader());
      // Requesting a Provider<> key yields a binding whose value is a Provider over the "network"
      // ItemSearchService binding, with the qualifier kept.
      providerBinding = (Binding<Provider<ItemSearchService>>) linker.requestBinding("@javax.inject.Named(value=network)/javax.inject.Provider<jp.co.valvilio.android.search.service.ItemSearchService>", SearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockTypeBinding);
      getBindings.add(providerBinding);
    }

    @Override
    public ItemSearchService get() {
      // Both values are obtained here, and the module then calls the provider, so the network
      // service is created the first time this method runs.
      return module.providesItemSearchService(mockTypeBinding.get(), providerBinding.get());
    }
  }

  /**
   * A {@code Binding<SearchModule.ItemSearchMockType>} scoped with {@code @Singleton}.
   */
  public static final class ProvidesSearchMockTypeProvidesAdapter extends Binding<SearchModule.ItemSearchMockType> implements Provider<SearchModule.ItemSearchMockType> {
    private final SearchModule module;
    private Binding<MockService> mockServiceBinding;

    public ProvidesSearchMockTypeProvidesAdapter(SearchModule module) {
      super("jp.co.valvilio.android.search.SearchModule$ItemSearchMockType", null, true, "jp.co.valvilio.android.search.SearchModule.providesSearchMockType()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The mock type cannot be built until the linker resolves a MockService binding somewhere in
      // the graph.
      mockServiceBinding = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", SearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockServiceBinding);
    }

    @Override
    public SearchModule.ItemSearchMockType get() {
      // The enum is read once per graph and then cached, because the binding is a singleton.
      return module.providesSearchMockType(mockServiceBinding.get());
    }
  }
}
