/*
 * Registers the bindings of BrowsingHistoryModule with Dagger's object graph. getBindings stores
 * one binding per provided key: the mock type, the unqualified BrowsingHistoryService, and the
 * services qualified as "network" and "mock". Each nested binding follows the same life cycle: the
 * constructor records its key and singleton flag, attach asks the Linker for its dependencies,
 * getDependencies reports them for graph checks, and get forwards them to the module method. get
 * must not run before attach, because the dependency fields stay null until then.
 */
package jp.co.valvilio.android.browsinghistory;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Module adapter registering the bindings provided by {@link BrowsingHistoryModule}.
 */
public final class BrowsingHistoryModule$$ModuleAdapter extends ModuleAdapter<BrowsingHistoryModule> {
  /**
   * Only BrowsingHistoryListActivity may be requested as an injection entry point; the "members/"
   * prefix marks a members-injection key rather than a provided type.
   */
  private static final String[] INJECTS = { "members/jp.co.valvilio.android.browsinghistory.BrowsingHistoryListActivity", };
  private static final java.lang.Class<?>[] STATIC_INJECTIONS = {};
  private static final java.lang.Class<?>[] INCLUDES = {};

  public BrowsingHistoryModule$$ModuleAdapter() {
    // complete=false lets the module depend on keys it does not bind itself, such as MockService
    // and the two concrete service classes. library=true keeps bindings that nothing uses from
    // being reported as errors.
    super(jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule newModule() {
    return new jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map,
      jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule module) {
    // Keys are fully qualified type names, with "$" for nested types. The Linker looks a
    // dependency up by exactly this text, so a changed key no longer matches its requests.
    map.put("jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule$BrowsingHistoryMockType", new ProvidesBrowsingHistoryMockTypeProvidesAdapter(module));
    map.put("jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService", new ProvidesBrowsingHistoryServiceProvidesAdapter(module));
    // A @Named qualifier becomes a key prefix of the form "@javax.inject.Named(value=...)/". The
    // network and mock services therefore sit under separate keys, next to the unqualified service
    // key.
    map.put("@javax.inject.Named(value=network)/jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService", new ProvidesBrowsingHistoryServiceNetworkProvidesAdapter(module));
    map.put("@javax.inject.Named(value=mock)/jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService", new ProvidesBrowsingHistoryServiceMockProvidesAdapter(module));
  }

  /**
   * Binds the mock type by passing the MockService dependency to providesBrowsingHistoryMockType.
   */
  public static final class ProvidesBrowsingHistoryMockTypeProvidesAdapter extends Binding<jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule.BrowsingHistoryMockType>
      implements Provider<jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule.BrowsingHistoryMockType> {
    private final jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule module;
    /**
     * Stays null until attach runs and is resolved through the Linker, which may come from another
     * module, since this module is incomplete.
     */
    private Binding<jp.co.valvilio.sdtd.mock.MockService> mockService;

    public ProvidesBrowsingHistoryMockTypeProvidesAdapter(jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule module) {
      // The third argument, true, makes the binding a singleton, which matches @Singleton on the
      // provider method. The null members key means no field injection is done on the result.
      super("jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule$BrowsingHistoryMockType", null, true, "jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule.providesBrowsingHistoryMockType()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // The module class is passed as the requester, so an unresolved MockService is reported
      // against BrowsingHistoryModule.
      mockService = (Binding<jp.co.valvilio.sdtd.mock.MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockService);
    }

    @Override
    public jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule.BrowsingHistoryMockType get() {
      // Reads the current MockService and hands it to the module method; as a singleton binding,
      // the result is shared.
      return module.providesBrowsingHistoryMockType(mockService.get());
    }
  }

  /**
   * Binds the unqualified service, which picks between the network and mock services from the
   * resolved mock type.
   */
  public static final class ProvidesBrowsingHistoryServiceProvidesAdapter extends Binding<jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService>
      implements Provider<jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService> {
    private final jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule module;
    private Binding<jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule.BrowsingHistoryMockType> mockType;
    /**
     * Holds a binding to a Provider rather than to the service itself, so neither service is built
     * until the module method calls get on one of them.
     */
    private Binding<Provider<jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService>> networkProvider;
    private Binding<Provider<jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService>> mockProvider;

    public ProvidesBrowsingHistoryServiceProvidesAdapter(jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule module) {
      super("jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService", null, true, "jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule.providesBrowsingHistoryService()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      mockType = (Binding<jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule.BrowsingHistoryMockType>) linker.requestBinding("jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule$BrowsingHistoryMockType", jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule.class, getClass().getClassLoader());
      // The Provider key wraps the qualified service type, for example
      // "@javax.inject.Named(value=network)/javax.inject.Provider<...BrowsingHistoryService>", so
      // the Linker hands back a lazy handle to the "network" binding.
      networkProvider = (Binding<Provider<jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService>>) linker.requestBinding("@javax.inject.Named(value=network)/javax.inject.Provider<jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService>", jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule.class, getClass().getClassLoader());
      mockProvider = (Binding<Provider<jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService>>) linker.requestBinding("@javax.inject.Named(value=mock)/javax.inject.Provider<jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService>", jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockType);
      getBindings.add(networkProvider);
      getBindings.add(mockProvider);
    }

    @Override
    public jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService get() {
      // All three dependencies are passed, but only the Provider chosen by the mock type is
      // invoked: for NONE, the network provider is called and the mock provider is never called.
      return module.providesBrowsingHistoryService(mockType.get(), networkProvider.get(), mockProvider.get());
    }
  }

  /**
   * Binds the "network" service by exposing the injected BrowsingHistoryServiceNetwork under the
   * BrowsingHistoryService interface.
   */
  public static final class ProvidesBrowsingHistoryServiceNetworkProvidesAdapter extends Binding<jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService>
      implements Provider<jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService> {
    private final jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule module;
    private Binding<jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryServiceNetwork> networkService;

    public ProvidesBrowsingHistoryServiceNetworkProvidesAdapter(jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule module) {
      super("@javax.inject.Named(value=network)/jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService", null, true, "jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule.providesBrowsingHistoryServiceNetwork()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      networkService = (Binding<jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryServiceNetwork>) linker.requestBinding("jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryServiceNetwork", jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(networkService);
    }

    @Override
    public jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService get() {
      // Returns the network service from the module; because the binding is a singleton, later
      // lookups of the "network" key get the same instance.
      return module.providesBrowsingHistoryServiceNetwork(networkService.get());
    }
  }

  /**
   * Binds the "mock" service, which the module fills with mock items before returning it.
   */
  public static final class ProvidesBrowsingHistoryServiceMockProvidesAdapter extends Binding<jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService>
      implements Provider<jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService> {
    private final jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule module;
    private Binding<jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryServiceMock> mockService;

    public ProvidesBrowsingHistoryServiceMockProvidesAdapter(jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule module) {
      super("@javax.inject.Named(value=mock)/jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService", null, true, "jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule.providesBrowsingHistoryServiceMock()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      mockService = (Binding<jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryServiceMock>) linker.requestBinding("jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryServiceMock", jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockService);
    }

    @Override
    public jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService get() {
      // Resolving this binding is what runs the module's 50-item mock list setup, so that setup
      // happens only when the mock service is first requested.
      return module.providesBrowsingHistoryServiceMock(mockService.get());
    }
  }
}
