/*
 * Registers CartBadgeModule's four @Provides methods with the Dagger graph, each wrapped in a
 * Binding subclass. The mock-type binding reads a MockService setting. The unqualified
 * CartBadgeManager binding takes that type plus providers for the @Named network and mock managers
 * and lets the module pick one. The two named bindings build or configure the concrete managers.
 * In each adapter, attach resolves inputs by key, getDependencies reports them for graph
 * validation, and get forwards the resolved values to the module method.
 */
package jp.co.valvilio.android.cartbadge;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.mock.MockService;

/**
 * Registers the {@code @Provides} bindings of {@link CartBadgeModule}.
 */
public final class CartBadgeModule$$ModuleAdapter extends ModuleAdapter<CartBadgeModule> {
  
  private static final String[] INJECTS = {
      "members/jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask",
      "members/jp.co.valvilio.android.cartbadge.CartBadgeLoginBroadcastReceiver",
  };

  /**
   * Empty, because the module has no static injections and includes no other modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public CartBadgeModule$$ModuleAdapter() {
    // The trailing flags are overrides false, complete false and library true, mirroring the
    // @Module annotation, so inputs such as MockService can come from elsewhere in the graph.
    super(CartBadgeModule.class, INJECTS, STATIC_INJECTIONS,
        false, INCLUDES, false, true);
  }

  @Override public void getBindings(Map<String, Binding<?>> map, CartBadgeModule module) {
    map.put("jp.co.valvilio.android.cartbadge.CartBadgeModule$CartBadgeMockType", new ProvideCartBadgeManagerMockTypeProvidesAdapter(module));
    map.put("jp.co.valvilio.android.cartbadge.CartBadgeManager", new ProvideCartBadgeManagerProvidesAdapter(module));
    map.put("@javax.inject.Named(value=network)/jp.co.valvilio.android.cartbadge.CartBadgeManager", new ProvideCartBadgeManagerNetworkProvidesAdapter(module));
    map.put("@javax.inject.Named(value=mock)/jp.co.valvilio.android.cartbadge.CartBadgeManager", new ProvideCartBadgeManagerMockProvidesAdapter(module));
  }

  @Override public CartBadgeModule newModule() {
    return new CartBadgeModule();
  }

  /**
   * Provides dependencies based on {@link CartBadgeModule#provideMockManager} {@code @Provides} method.
   */
  public static final class ProvideCartBadgeManagerMockProvidesAdapter extends Binding<CartBadgeManager>
      implements Provider<CartBadgeManager> {
    private final CartBadgeModule module;
    private Binding<CartBadgeManagerMock> managerMockBinding;
    private Binding<CartBadgeModule.CartBadgeMockType> mockTypeBinding;

    public ProvideCartBadgeManagerMockProvidesAdapter(CartBadgeModule module) {
      // The members key is null because this binding only provides; true makes it a singleton,
      // matching @Singleton on the module method.
      super("@javax.inject.Named(value=mock)/jp.co.valvilio.android.cartbadge.CartBadgeManager", null, true, "jp.co.valvilio.android.cartbadge.CartBadgeModule.provideCartBadgeManagerMock()");
      this.module = module;
      // Library bindings, as the module declares, are not flagged when nothing in the graph uses
      // them.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked") @Override public void attach(Linker linker) {
      managerMockBinding = (Binding<CartBadgeManagerMock>) linker.requestBinding("jp.co.valvilio.android.cartbadge.CartBadgeManagerMock", CartBadgeModule.class, getClass().getClassLoader());
      mockTypeBinding = (Binding<CartBadgeModule.CartBadgeMockType>) linker.requestBinding("jp.co.valvilio.android.cartbadge.CartBadgeModule$CartBadgeMockType", CartBadgeModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(managerMockBinding);
      getBindings.add(mockTypeBinding);
    }

    @Override public CartBadgeManager get() {
      // The mock manager comes from its own binding and is then configured by provideMockManager;
      // the binding is a singleton, so this configuration runs once per graph.
      return module.provideMockManager(managerMockBinding.get(), mockTypeBinding.get());
    }
  }

  /**
   * Provides dependencies based on {@link CartBadgeModule#provideNetworkManager} {@code @Provides} method.
   */
  public static final class ProvideCartBadgeManagerNetworkProvidesAdapter extends Binding<CartBadgeManager>
      implements Provider<CartBadgeManager> {
    private final CartBadgeModule module;
    private Binding<CartBadgeManagerNetwork> networkBinding;

    public ProvideCartBadgeManagerNetworkProvidesAdapter(CartBadgeModule module) {
      super("@javax.inject.Named(value=network)/jp.co.valvilio.android.cartbadge.CartBadgeManager", null, true, "jp.co.valvilio.android.cartbadge.CartBadgeModule.provideCartBadgeManagerNetwork()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked") @Override public void attach(Linker linker) {
      networkBinding = (Binding<CartBadgeManagerNetwork>) linker.requestBinding("jp.co.valvilio.android.cartbadge.CartBadgeManagerNetwork", CartBadgeModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(networkBinding);
    }

    @Override public CartBadgeManager get() {
      // Passes the injected network manager through unchanged; the binding exists only to expose
      // it under the network qualifier.
      return module.provideNetworkManager(networkBinding.get());
    }
  }

  /**
   * Provides dependencies based on {@link CartBadgeModule#provideManager} {@code @Provides} method.
   */
  public static final class ProvideCartBadgeManagerProvidesAdapter extends Binding<CartBadgeManager>
      implements Provider<CartBadgeManager> {
    private final CartBadgeModule module;
    private Binding<CartBadgeModule.CartBadgeMockType> typeBinding;
    /**
     * These are providers rather than instances, so the adapter depends on both named bindings,
     * but only the one chosen in get() is ever created.
     */
    private Binding<Provider<CartBadgeManager>> networkProviderBinding;
    private Binding<Provider<CartBadgeManager>> mockProviderBinding;

    public ProvideCartBadgeManagerProvidesAdapter(CartBadgeModule module) {
      super("jp.co.valvilio.android.cartbadge.CartBadgeManager", null, true, "jp.co.valvilio.android.cartbadge.CartBadgeModule.provideCartBadgeManager()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked") @Override public void attach(Linker linker) {
      typeBinding = (Binding<CartBadgeModule.CartBadgeMockType>) linker.requestBinding("jp.co.valvilio.android.cartbadge.CartBadgeModule$CartBadgeMockType", CartBadgeModule.class, getClass().getClassLoader());
      // getBindings does not register these Provider-typed keys; the linker derives them from the
      // matching @Named CartBadgeManager bindings.
      networkProviderBinding = (Binding<Provider<CartBadgeManager>>) linker.requestBinding("@javax.inject.Named(value=network)/javax.inject.Provider<jp.co.valvilio.android.cartbadge.CartBadgeManager>", CartBadgeModule.class, getClass().getClassLoader());
      mockProviderBinding = (Binding<Provider<CartBadgeManager>>) linker.requestBinding("@javax.inject.Named(value=mock)/javax.inject.Provider<jp.co.valvilio.android.cartbadge.CartBadgeManager>", CartBadgeModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(typeBinding);
      getBindings.add(networkProviderBinding);
      getBindings.add(mockProviderBinding);
    }

    @Override public CartBadgeManager get() {
      // For example, type NONE yields the network manager, and FIXED_10ITEMS yields the mock
      // manager with its count set to 10.
      return module.provideManager(typeBinding.get(), networkProviderBinding.get(), mockProviderBinding.get());
    }
  }

  /**
   * Provides dependencies based on {@link CartBadgeModule#provideMockType} {@code @Provides} method.
   */
  public static final class ProvideCartBadgeManagerMockTypeProvidesAdapter extends Binding<CartBadgeModule.CartBadgeMockType>
      implements Provider<CartBadgeModule.CartBadgeMockType> {
    private final CartBadgeModule module;
    /**
     * MockService is not provided by this module, so another module in the graph must supply it.
     */
    private Binding<MockService> serviceBinding;

    public ProvideCartBadgeManagerMockTypeProvidesAdapter(CartBadgeModule module) {
      super("jp.co.valvilio.android.cartbadge.CartBadgeModule$CartBadgeMockType", null, true, "jp.co.valvilio.android.cartbadge.CartBadgeModule.provideCartBadgeManagerMockType()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked") @Override public void attach(Linker linker) {
      serviceBinding = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", CartBadgeModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serviceBinding);
    }

    @Override public CartBadgeModule.CartBadgeMockType get() {
      // This binding is a singleton, so the mock setting is read once and later changes to it do
      // not alter the cached type.
      return module.provideMockType(serviceBinding.get());
    }
  }
}
