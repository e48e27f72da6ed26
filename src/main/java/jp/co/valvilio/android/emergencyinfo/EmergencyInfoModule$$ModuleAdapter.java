/*
 * Registers the four bindings of EmergencyInfoModule with the dependency-injection graph under
 * string keys. It adapts each @Provides method into a Binding that is also a Provider. getBindings
 * puts one adapter per key into the map. The linker calls attach on each adapter to resolve the
 * keys it depends on, getDependencies reports those resolved bindings, and get calls the matching
 * module method with their current values. get must run only after attach, because the dependency
 * fields stay null until then.
 */
package jp.co.valvilio.android.emergencyinfo;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoService;
import jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoServiceMock;
import jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoServiceNetwork;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * A manager of modules and provides method bindings.
 */
public final class EmergencyInfoModule$$ModuleAdapter extends ModuleAdapter<EmergencyInfoModule> {
  /**
   * No injectable types, static injections or included modules are declared, so every binding
   * comes from the adapters below.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EmergencyInfoModule$$ModuleAdapter() {
    // The flags after the arrays mirror @Module(complete = false, library = true): overrides
    // false, complete false, library true.
    super(EmergencyInfoModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public EmergencyInfoModule newModule() {
    // Supplies the module instance that getBindings hands to every adapter.
    return new EmergencyInfoModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map, EmergencyInfoModule module) {
    // Each key is the exact text other bindings request. A qualified key is the type name prefixed
    // with "@javax.inject.Named(value=...)/". A key changed here must also change in every
    // requestBinding string that names it.
    map.put("jp.co.valvilio.android.emergencyinfo.EmergencyInfoModule$EmergencyInfoMockType", new ProvidesEmergencyInfoMockTypeProvidesAdapter(module));
    map.put("@javax.inject.Named(value=mock)/jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoServiceMock", new ProvidesEmergencyInfoServiceMockProvidesAdapter(module));
    map.put("@javax.inject.Named(value=network)/jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoServiceNetwork", new ProvidesEmergencyInfoServiceNetworkProvidesAdapter(module));
    map.put("jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoService", new ProvidesEmergencyInfoServiceProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method binding to {@link jp.co.valvilio.android.emergencyinfo.EmergencyInfoModule#providesEmergencyInfoService}.
   */
  public static final class ProvidesEmergencyInfoServiceProvidesAdapter extends Binding<EmergencyInfoService> implements Provider<EmergencyInfoService> {
    private final EmergencyInfoModule module;
    /**
     * This and the two fields below stay null until attach runs.
     */
    private Binding<EmergencyInfoModule.EmergencyInfoMockType> mockType;
    private Binding<Provider<EmergencyInfoServiceNetwork>> networkService;
    private Binding<Provider<EmergencyInfoServiceMock>> mockService;

    public ProvidesEmergencyInfoServiceProvidesAdapter(EmergencyInfoModule module) {
      // Arguments: the key this adapter provides, no members key, singleton true to match
      // @Singleton, and a description of the method that needs it.
      super("jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoService", null, true, "jp.co.valvilio.android.emergencyinfo.EmergencyInfoModule.providesEmergencyInfoService()");
      this.module = module;
      // Marks this as a library binding, in line with library = true on the module.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The two named requests below use Provider keys. get therefore receives providers rather
      // than built services, and providesEmergencyInfoService calls get on only the one it picks.
      mockType = (Binding<EmergencyInfoModule.EmergencyInfoMockType>) linker.requestBinding("jp.co.valvilio.android.emergencyinfo.EmergencyInfoModule$EmergencyInfoMockType", EmergencyInfoModule.class, getClass().getClassLoader());
      networkService = (Binding<Provider<EmergencyInfoServiceNetwork>>) linker.requestBinding("@javax.inject.Named(value=network)/javax.inject.Provider<jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoServiceNetwork>", EmergencyInfoModule.class, getClass().getClassLoader());
      mockService = (Binding<Provider<EmergencyInfoServiceMock>>) linker.requestBinding("@javax.inject.Named(value=mock)/javax.inject.Provider<jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoServiceMock>", EmergencyInfoModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All three bindings filled in attach are reported here; a dependency added to attach must
      // be added here as well.
      getBindings.add(mockType);
      getBindings.add(networkService);
      getBindings.add(mockService);
    }

    @Override
    public EmergencyInfoService get() {
      // The mock type is resolved now, but both providers are passed unresolved, so the module
      // decides which service is built.
      return module.providesEmergencyInfoService(mockType.get(), networkService.get(), mockService.get());
    }
  }

  /**
   * A {@code @Provides} method binding to {@link jp.co.valvilio.android.emergencyinfo.EmergencyInfoModule#providesEmergencyInfoServiceNetwork}.
   */
  public static final class ProvidesEmergencyInfoServiceNetworkProvidesAdapter extends Binding<EmergencyInfoServiceNetwork> implements Provider<EmergencyInfoServiceNetwork> {
    private final EmergencyInfoModule module;
    /**
     * Resolved in attach under the unqualified class key.
     */
    private Binding<EmergencyInfoServiceNetwork> network;

    public ProvidesEmergencyInfoServiceNetworkProvidesAdapter(EmergencyInfoModule module) {
      super("@javax.inject.Named(value=network)/jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoServiceNetwork", null, true, "jp.co.valvilio.android.emergencyinfo.EmergencyInfoModule.providesEmergencyInfoServiceNetwork()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // This requests the unqualified type, while the adapter itself is registered under the
      // "network"-qualified key, so the two keys differ and the binding does not request itself.
      network = (Binding<EmergencyInfoServiceNetwork>) linker.requestBinding("jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoServiceNetwork", EmergencyInfoModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(network);
    }

    @Override
    public EmergencyInfoServiceNetwork get() {
      // The module returns this instance unchanged; only the key it is published under changes.
      return module.providesEmergencyInfoServiceNetwork(network.get());
    }
  }

  /**
   * A {@code @Provides} method binding to {@link jp.co.valvilio.android.emergencyinfo.EmergencyInfoModule#providesEmergencyInfoServiceMock}.
   */
  public static final class ProvidesEmergencyInfoServiceMockProvidesAdapter extends Binding<EmergencyInfoServiceMock> implements Provider<EmergencyInfoServiceMock> {
    private final EmergencyInfoModule module;
    private Binding<EmergencyInfoServiceMock> mock;

    public ProvidesEmergencyInfoServiceMockProvidesAdapter(EmergencyInfoModule module) {
      super("@javax.inject.Named(value=mock)/jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoServiceMock", null, true, "jp.co.valvilio.android.emergencyinfo.EmergencyInfoModule.providesEmergencyInfoServiceMock()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Same pattern as the network adapter: an unqualified request behind a "mock"-qualified
      // registration.
      mock = (Binding<EmergencyInfoServiceMock>) linker.requestBinding("jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoServiceMock", EmergencyInfoModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mock);
    }

    @Override
    public EmergencyInfoServiceMock get() {
      return module.providesEmergencyInfoServiceMock(mock.get());
    }
  }

  /**
   * A {@code @Provides} method binding to {@link jp.co.valvilio.android.emergencyinfo.EmergencyInfoModule#providesEmergencyInfoMockType}.
   */
  public static final class ProvidesEmergencyInfoMockTypeProvidesAdapter extends Binding<EmergencyInfoModule.EmergencyInfoMockType> implements Provider<EmergencyInfoModule.EmergencyInfoMockType> {
    private final EmergencyInfoModule module;
    private Binding<MockService> mockService;

    public ProvidesEmergencyInfoMockTypeProvidesAdapter(EmergencyInfoModule module) {
      super("jp.co.valvilio.android.emergencyinfo.EmergencyInfoModule$EmergencyInfoMockType", null, true, "jp.co.valvilio.android.emergencyinfo.EmergencyInfoModule.providesEmergencyInfoMockType()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // MockService is not provided by this module; complete = false on the module lets this key
      // come from elsewhere in the graph.
      mockService = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", EmergencyInfoModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockService);
    }

    @Override
    public EmergencyInfoModule.EmergencyInfoMockType get() {
      // The enum returned here decides which implementation providesEmergencyInfoService returns.
      return module.providesEmergencyInfoMockType(mockService.get());
    }
  }
}
