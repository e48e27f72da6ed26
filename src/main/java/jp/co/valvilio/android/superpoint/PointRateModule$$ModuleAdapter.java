/*
 * Dagger manifest for PointRateModule. It registers four provides bindings under string keys, and
 * the two named PointRateService keys carry a @Named prefix. Each adapter resolves its inputs in
 * attach, reports them in getDependencies, and calls the matching module method in
 * provideInstance. The unqualified PointRateService binding depends on the mock type and on
 * Provider handles for the network and mock services. Because it takes providers, neither
 * implementation is built until the module picks one. The linker must call attach on every adapter
 * before get.
 */
package jp.co.valvilio.android.superpoint;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.superpoint.service.PointRateService;
import jp.co.valvilio.android.superpoint.service.PointRateServiceMock;
import jp.co.valvilio.android.superpoint.service.PointRateServiceNetwork;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * A manifest of {@code @Provides} methods for PointRateModule.
 */
public final class PointRateModule$$ModuleAdapter extends ModuleAdapter<PointRateModule> {
  private static final String[] INJECTS = { "members/jp.co.valvilio.android.item.ItemDetailActivity",  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };
    
  public PointRateModule$$ModuleAdapter() {
    // complete is false because inputs such as MockService and the concrete service classes are
    // not provided by this module. library true means the graph tolerates bindings here that go
    // unused.
    super(PointRateModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, false /* complete */, true /* library */);
  }
    
  @Override 
  public void getBindings(Map<String, Binding<?>> bindings, PointRateModule module) {
    // Nested types are keyed by their binary name with '$', so this key must match the one the
    // service adapter requests.
    bindings.put("jp.co.valvilio.android.superpoint.PointRateModule$PointRateMockType", new ProvidesPointRateMockTypeProvidesAdapter(module));
    bindings.put("jp.co.valvilio.android.superpoint.service.PointRateService", new ProvidesPointRateServiceProvidesAdapter(module));
    // The qualifier becomes part of the key string. This keeps the network and mock bindings apart
    // from each other and from the unqualified PointRateService key.
    bindings.put("@javax.inject.Named(value=network)/jp.co.valvilio.android.superpoint.service.PointRateService", new ProvidesPointRateServiceNetworkProvidesAdapter(module));
    bindings.put("@javax.inject.Named(value=mock)/jp.co.valvilio.android.superpoint.service.PointRateService", new ProvidesPointRateServiceMockProvidesAdapter(module));
  }

  @Override 
  public PointRateModule newModule() {
    // Creates the module instance whose @Provides methods the adapters below call.
    return new PointRateModule();
  }

  /**
   * A {@code ProvidesBinding<jp.co.valvilio.android.superpoint.PointRateModule.PointRateMockType>} implementation which calls a method which has {@code @Provides} annotation.
   */
  public static final class ProvidesPointRateMockTypeProvidesAdapter extends Binding<PointRateModule.PointRateMockType> implements Provider<PointRateModule.PointRateMockType> {
    /**
     * Every adapter holds the same module instance passed to getBindings.
     */
    private final PointRateModule module;
    /**
     * Stays null until attach runs.
     */
    private Binding<MockService> mockServiceBinding;

    @Override
    public PointRateModule.PointRateMockType get() {
      return provideInstance();
    }

    public ProvidesPointRateMockTypeProvidesAdapter(PointRateModule module) {
      // The members key is null because provided values are not member-injected. true marks the
      // binding as a singleton, matching @Singleton. The last argument names the @Provides method
      // that requires the binding.
      super("jp.co.valvilio.android.superpoint.PointRateModule$PointRateMockType", null, true, "jp.co.valvilio.android.superpoint.PointRateModule.providesPointRateMockType()");
      this.module = module;
      // Mirrors library = true on the module so this binding is not reported if nothing uses it.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked") // Explicit checked cast to generic binding for arguments. These are static and won't change.
    public void attach(Linker linker) {
      // The binding is requested on behalf of PointRateModule, so the module class is reported if
      // the key cannot be resolved.
      mockServiceBinding = (Binding<MockService>)linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", PointRateModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // It goes in the get set because MockService is a method argument, not an injected field.
      getBindings.add(mockServiceBinding);
    }

    public PointRateModule.PointRateMockType provideInstance() {
      // Reads the mock service from its binding and lets the module map its setting to a mock
      // type.
      return module.providesPointRateMockType(mockServiceBinding.get());
    }
  }
  /**
   * A {@code ProvidesBinding<jp.co.valvilio.android.superpoint.service.PointRateService>} implementation which calls a method which has {@code @Provides} annotation.
   */
  public static final class ProvidesPointRateServiceProvidesAdapter extends Binding<PointRateService> implements Provider<PointRateService> {
    private final PointRateModule module;
    private Binding<PointRateModule.PointRateMockType> mockTypeBinding;
    /**
     * Holds a Provider rather than a service so that asking for this dependency does not create
     * the network implementation.
     */
    private Binding<Provider<PointRateService>> networkProviderBinding;
    private Binding<Provider<PointRateService>> mockProviderBinding;

    @Override
    public PointRateService get() {
      return provideInstance();
    }

    /**
     * Key and flags follow the same pattern as the mock type adapter, here for the unqualified
     * service interface.
     */
    public ProvidesPointRateServiceProvidesAdapter(PointRateModule module) {
      super("jp.co.valvilio.android.superpoint.service.PointRateService", null, true, "jp.co.valvilio.android.superpoint.PointRateModule.providesPointRateService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked") // Explicit checked cast to generic binding for arguments. These are static and won't change.
    public void attach(Linker linker) {
      mockTypeBinding = (Binding<PointRateModule.PointRateMockType>)linker.requestBinding("jp.co.valvilio.android.superpoint.PointRateModule$PointRateMockType", PointRateModule.class, getClass().getClassLoader());
      // A Provider key with the @Named prefix gives a lazy handle on the named binding, so neither
      // implementation is created at attach time.
      networkProviderBinding = (Binding<Provider<PointRateService>>)linker.requestBinding("@javax.inject.Named(value=network)/javax.inject.Provider<jp.co.valvilio.android.superpoint.service.PointRateService>", PointRateModule.class, getClass().getClassLoader());
      mockProviderBinding = (Binding<Provider<PointRateService>>)linker.requestBinding("@javax.inject.Named(value=mock)/javax.inject.Provider<jp.co.valvilio.android.superpoint.service.PointRateService>", PointRateModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All three go in the get set because they are arguments of the provides method.
      getBindings.add(mockTypeBinding);
      getBindings.add(networkProviderBinding);
      getBindings.add(mockProviderBinding);
    }

    public PointRateService provideInstance() {
      // Passes the mock type and both providers; the module calls only one of the providers.
      return module.providesPointRateService(mockTypeBinding.get(), networkProviderBinding.get(), mockProviderBinding.get());
    }
  }
  /**
   * A {@code ProvidesBinding<jp.co.valvilio.android.superpoint.service.PointRateService>} implementation which calls a method which has {@code @Provides} annotation.
   */
  public static final class ProvidesPointRateServiceNetworkProvidesAdapter extends Binding<PointRateService> implements Provider<PointRateService> {
    private final PointRateModule module;
    private Binding<PointRateServiceNetwork> networkBinding;

    @Override
    public PointRateService get() {
      return provideInstance();
    }

    public ProvidesPointRateServiceNetworkProvidesAdapter(PointRateModule module) {
      // The key carries the "network" qualifier, matching the key this module registers and the
      // Provider key requested above.
      super("@javax.inject.Named(value=network)/jp.co.valvilio.android.superpoint.service.PointRateService", null, true, "jp.co.valvilio.android.superpoint.PointRateModule.providesPointRateServiceNetwork()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked") // Explicit checked cast to generic binding for arguments. These are static and won't change.
    public void attach(Linker linker) {
      // Requests the concrete network class, whose binding this module does not provide.
      networkBinding = (Binding<PointRateServiceNetwork>)linker.requestBinding("jp.co.valvilio.android.superpoint.service.PointRateServiceNetwork", PointRateModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(networkBinding);
    }

    public PointRateService provideInstance() {
      // Returns the concrete instance typed as the PointRateService interface.
      return module.providesPointRateServiceNetwork(networkBinding.get());
    }
  }
  /**
   * A {@code ProvidesBinding<jp.co.valvilio.android.superpoint.service.PointRateService>} implementation which calls a method which has {@code @Provides} annotation.
   */
  public static final class ProvidesPointRateServiceMockProvidesAdapter extends Binding<PointRateService> implements Provider<PointRateService> {
    private final PointRateModule module;
    private Binding<PointRateServiceMock> mockBinding;

    @Override
    public PointRateService get() {
      return provideInstance();
    }

    public ProvidesPointRateServiceMockProvidesAdapter(PointRateModule module) {
      // Same as the network adapter, for the "mock" qualifier.
      super("@javax.inject.Named(value=mock)/jp.co.valvilio.android.superpoint.service.PointRateService", null, true, "jp.co.valvilio.android.superpoint.PointRateModule.providesPointRateServiceMock()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked") // Explicit checked cast to generic binding for arguments. These are static and won't change.
    public void attach(Linker linker) {
      // Requests the concrete mock class, whose binding this module does not provide.
      mockBinding = (Binding<PointRateServiceMock>)linker.requestBinding("jp.co.valvilio.android.superpoint.service.PointRateServiceMock", PointRateModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockBinding);
    }

    public PointRateService provideInstance() {
      // Returns the concrete mock instance typed as the interface.
      return module.providesPointRateServiceMock(mockBinding.get());
    }
  }
}
