/*
 * Tells Dagger's linker how to build the three services that MockModule declares. getBindings
 * registers one adapter per @Provides method, keyed by the fully qualified name of the type it
 * returns. After the linker calls attach, each adapter holds the binding of its one argument and
 * reports it as a dependency. Its get then passes that argument's value to the matching module
 * method. newModule builds the module with its no-argument constructor, and all three adapters
 * share the module instance passed to getBindings.
 */
package jp.co.valvilio.android.mock;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * A manifest of {@code @Provides} methods for {@link MockModule}.
 */
public final class MockModule$$ModuleAdapter extends ModuleAdapter<MockModule> {
  /**
   * Members key of MockActivity, the one entry point this module declares for field injection.
   */
  private static final String[] INJECTS = { "members/jp.co.valvilio.android.mock.MockActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MockModule$$ModuleAdapter() {
    // The flags after INCLUDES mark the module as not complete and as a library. It may rely on
    // bindings such as Context or MockProviderGlobal that other modules supply, and bindings
    // nobody uses raise no error. The false before INCLUDES means it overrides no other module's
    // bindings.
    super(MockModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public MockModule newModule() {
    return new MockModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> bindings, MockModule module) {
    // Each key must match, character for character, the key that other bindings request, which is
    // the full class name. A typo leaves that type unresolved when the graph is linked.
    bindings.put("jp.co.valvilio.sdtd.mock.MockService", new ProvideMockServiceProvidesAdapter(module));
    bindings.put("jp.co.valvilio.sdtd.mock.MockProvider", new ProvideMockConfigProviderProvidesAdapter(module));
    bindings.put("jp.co.valvilio.android.mock.MockConfigureEnvironmentService", new ProvideMockConfigEnvironmentServiceProvidesAdapter(module));
  }

  /**
   * Provides a {@link Binding<MockService>} for {@link MockModule#provideMockService(Context) MockService}.
   */
  public static final class ProvideMockServiceProvidesAdapter extends Binding<MockService> implements Provider<MockService> {
    private Binding<Context> contextBinding;

    private final MockModule module;

    public ProvideMockServiceProvidesAdapter(MockModule module) {
      // The true argument makes the linker keep the first MockService it builds and hand it out
      // again, matching @Singleton. The last argument names the providing method in linker error
      // messages.
      super("jp.co.valvilio.sdtd.mock.MockService", null, true, "jp.co.valvilio.android.mock.MockModule.provideMockService()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // attach must run before get, because contextBinding is null until then. The Context comes
      // from another module, since MockModule provides none.
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", MockModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }

    @Override public MockService get() {
      return module.provideMockService(contextBinding.get());
    }
  }

  /**
   * Provides a {@link Binding<MockProvider>} for {@link MockModule#provideMockConfigProvider(MockProviderGlobal) MockProvider}.
   */
  public static final class ProvideMockConfigProviderProvidesAdapter extends Binding<MockProvider> implements Provider<MockProvider> {
    private Binding<MockProviderGlobal> globalBinding;

    private final MockModule module;

    public ProvideMockConfigProviderProvidesAdapter(MockModule module) {
      super("jp.co.valvilio.sdtd.mock.MockProvider", null, true, "jp.co.valvilio.android.mock.MockModule.provideMockConfigProvider()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      globalBinding = (Binding<MockProviderGlobal>) linker.requestBinding("jp.co.valvilio.android.mock.MockProviderGlobal", MockModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(globalBinding);
    }

    @Override public MockProvider get() {
      return module.provideMockConfigProvider(globalBinding.get());
    }
  }

  /**
   * Provides a {@link Binding<MockConfigureEnvironmentService>} for {@link MockModule#provideMockConfigEnvironmentService(MockConfigureEnvironmentServiceImpl) MockConfigureEnvironmentService}.
   */
  public static final class ProvideMockConfigEnvironmentServiceProvidesAdapter extends Binding<MockConfigureEnvironmentService> implements Provider<MockConfigureEnvironmentService> {
    private Binding<MockConfigureEnvironmentServiceImpl> implBinding;

    private final MockModule module;

    public ProvideMockConfigEnvironmentServiceProvidesAdapter(MockModule module) {
      super("jp.co.valvilio.android.mock.MockConfigureEnvironmentService", null, true, "jp.co.valvilio.android.mock.MockModule.provideMockConfigEnvironmentService()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      implBinding = (Binding<MockConfigureEnvironmentServiceImpl>) linker.requestBinding("jp.co.valvilio.android.mock.MockConfigureEnvironmentServiceImpl", MockModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(implBinding);
    }

    @Override public MockConfigureEnvironmentService get() {
      return module.provideMockConfigEnvironmentService(implBinding.get());
    }
  }
}
