/*
 * Registers the providers of PingModule with Dagger's object graph, each under a string key.
 * getBindings puts four bindings into the graph's map. For each binding, the linker calls attach
 * to look up the bindings it needs, and getDependencies reports them for graph validation. get
 * later calls the matching module method with the values those bindings supply. PingManager
 * depends on both named listeners, the implementation type, Context and Environment; the listeners
 * need only Context, and the type needs MockService. Context, Environment and MockService are not
 * bound here, so another module in the graph must supply them.
 */
package jp.co.valvilio.android.ping;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.ping.PingClient;
import jp.co.valvilio.sdtd.ping.PingManager;

/**
 * A manager of modules and a factory for method contributors.
 */
public final class PingModule$$ModuleAdapter extends ModuleAdapter<PingModule> {
  /**
   * There are no injects, static injections or includes, so this module only contributes bindings.
   */
  private static final String[] INJECTS = new String[] { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public PingModule$$ModuleAdapter() {
    // The trailing flags say the module does not override other bindings and is not complete, so
    // its unmet dependencies are resolved elsewhere. It is also a library, so the graph does not
    // report unused bindings.
    super(PingModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public PingModule newModule() {
    return new PingModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map, PingModule module) {
    // Keys are Dagger's string form of the type, with any @Named qualifier as a prefix. They must
    // match, character for character, the keys requested in attach, or linking fails.
    map.put("jp.co.valvilio.android.ping.PingModule$PingManagerImplType", new ProvidePingServiceImplTypeProvidesAdapter(module));
    map.put("@javax.inject.Named(value=network)/jp.co.valvilio.sdtd.ping.PingClient$PingListener", new ProvidePingListenerNetworkProvidesAdapter(module));
    map.put("@javax.inject.Named(value=mock)/jp.co.valvilio.sdtd.ping.PingClient$PingListener", new ProvidePingListenerMockProvidesAdapter(module));
    map.put("jp.co.valvilio.sdtd.ping.PingManager", new ProvidePingManagerProvidesAdapter(module));
  }

  /**
   * Builds the single PingManager from five dependencies that are looked up during linking.
   */
  public static final class ProvidePingManagerProvidesAdapter extends Binding<PingManager> implements Provider<PingManager> {
    private final PingModule module;
    private Binding<PingClient.PingListener> listenerNetwork;
    private Binding<PingClient.PingListener> listenerMock;
    private Binding<PingModule.PingManagerImplType> implType;
    private Binding<Context> context;
    private Binding<Environment> environment;

    public ProvidePingManagerProvidesAdapter(PingModule module) {
      // The arguments are the provide key, no members key, singleton true so the graph caches one
      // PingManager, and the module method named as the requirer in error messages.
      super("jp.co.valvilio.sdtd.ping.PingManager", null, true, "jp.co.valvilio.android.ping.PingModule.providePingManager()");
      this.module = module;
      // Library mode keeps the graph from reporting this binding when nothing injects it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Each lookup names PingModule as the requirer and uses this class's loader. The returned
      // bindings are only stored here and are read later, in get.
      listenerNetwork = (Binding<PingClient.PingListener>) linker.requestBinding("@javax.inject.Named(value=network)/jp.co.valvilio.sdtd.ping.PingClient$PingListener", PingModule.class, getClass().getClassLoader());
      listenerMock = (Binding<PingClient.PingListener>) linker.requestBinding("@javax.inject.Named(value=mock)/jp.co.valvilio.sdtd.ping.PingClient$PingListener", PingModule.class, getClass().getClassLoader());
      implType = (Binding<PingModule.PingManagerImplType>) linker.requestBinding("jp.co.valvilio.android.ping.PingModule$PingManagerImplType", PingModule.class, getClass().getClassLoader());
      context = (Binding<Context>) linker.requestBinding("android.content.Context", PingModule.class, getClass().getClassLoader());
      environment = (Binding<Environment>) linker.requestBinding("jp.co.valvilio.android.config.environment.Environment", PingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All five are provision dependencies; nothing is added to the members-injection set.
      getBindings.add(listenerNetwork);
      getBindings.add(listenerMock);
      getBindings.add(implType);
      getBindings.add(context);
      getBindings.add(environment);
    }

    @Override
    public PingManager get() {
      // Both listeners are resolved on every call, although providePingManager installs only one
      // of them, chosen by implType.
      return module.providePingManager(listenerNetwork.get(), listenerMock.get(), implType.get(), context.get(), environment.get());
    }
  }

  /**
   * Provides the listener qualified "mock". It needs only Context and is cached as a singleton.
   */
  public static final class ProvidePingListenerMockProvidesAdapter extends Binding<PingClient.PingListener> implements Provider<PingClient.PingListener> {
    private final PingModule module;
    private Binding<Context> context;

    public ProvidePingListenerMockProvidesAdapter(PingModule module) {
      super("@javax.inject.Named(value=mock)/jp.co.valvilio.sdtd.ping.PingClient$PingListener", null, true, "jp.co.valvilio.android.ping.PingModule.providePingListenerMock()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", PingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public PingClient.PingListener get() {
      // The module's mock listener broadcasts on every response it receives.
      return module.providePingListenerMock(context.get());
    }
  }

  /**
   * Provides the listener qualified "network". It needs only Context and is cached as a singleton.
   */
  public static final class ProvidePingListenerNetworkProvidesAdapter extends Binding<PingClient.PingListener> implements Provider<PingClient.PingListener> {
    private final PingModule module;
    private Binding<Context> context;

    public ProvidePingListenerNetworkProvidesAdapter(PingModule module) {
      super("@javax.inject.Named(value=network)/jp.co.valvilio.sdtd.ping.PingClient$PingListener", null, true, "jp.co.valvilio.android.ping.PingModule.providePingListenerNetwork()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", PingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public PingClient.PingListener get() {
      // The module's network listener broadcasts only for a non-null response whose status is
      // APPLICATION_TOO_OLD.
      return module.providePingListenerNetwork(context.get());
    }
  }

  /**
   * Binds the mode enum under its binary name (PingModule$PingManagerImplType), while the requirer
   * string names providePingServiceImplType.
   */
  public static final class ProvidePingServiceImplTypeProvidesAdapter extends Binding<PingModule.PingManagerImplType> implements Provider<PingModule.PingManagerImplType> {
    private final PingModule module;
    private Binding<MockService> mockService;

    public ProvidePingServiceImplTypeProvidesAdapter(PingModule module) {
      super("jp.co.valvilio.android.ping.PingModule$PingManagerImplType", null, true, "jp.co.valvilio.android.ping.PingModule.providePingServiceImplType()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // MockService is not bound in this module, so it must come from elsewhere in the graph.
      mockService = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", PingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockService);
    }

    @Override
    public PingModule.PingManagerImplType get() {
      // The singleton flag means the mode is read from MockService once, and that value is reused.
      return module.providePingServiceImplType(mockService.get());
    }
  }
}
