/*
 * Connects MemberInfoModule to the Dagger 1 runtime without reflection. getBindings registers four
 * bindings under string keys: the mock type, the unqualified MemberInfoService, and the services
 * qualified as network and mock. Each binding follows the same cycle: attach asks the Linker for
 * the bindings it needs, getDependencies reports them, and get calls the matching module method
 * with their current values. The unqualified service binding is the switch, taking either the
 * network or the mock service through Providers.
 */
package jp.co.valvilio.android.account.member;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.mock.MockService;

public final class MemberInfoModule$$ModuleAdapter extends ModuleAdapter<MemberInfoModule> {
  /**
   * Empty arrays: the module declares no injection entry points, no static injections and no
   * included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MemberInfoModule$$ModuleAdapter() {
    // The flags after the arrays mark the module as not overriding, incomplete and a library,
    // matching @Module(library = true, complete = false). As a result, bindings this module needs
    // but does not provide, such as MockService, are not reported as missing here, and unused
    // bindings do not fail validation.
    super(MemberInfoModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Gives the runtime a module instance, which it later passes back into getBindings.
   */
  @Override public MemberInfoModule newModule() {
    return new MemberInfoModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map, MemberInfoModule module) {
    // Each key is the qualifier text plus the type name, with a dollar sign for the nested enum;
    // the requestBinding calls below must use the same strings or linking will not find these
    // bindings.
    map.put("jp.co.valvilio.android.account.member.MemberInfoModule$MemberInfoMockType", new ProvidesMemberInfoMockTypeProvidesAdapter(module));
    map.put("jp.co.valvilio.android.account.member.MemberInfoService", new ProvidesMemberInfoServiceProvidesAdapter(module));
    map.put("@javax.inject.Named(value=network)/jp.co.valvilio.android.account.member.MemberInfoService", new ProvidesMemberInforServiceNetworkProvidesAdapter(module));
    map.put("@javax.inject.Named(value=mock)/jp.co.valvilio.android.account.member.MemberInfoService", new ProvidesMemberInfoServiceMockProvidesAdapter(module));
  }

  /**
   * A {@code Binding<MemberInfoModule.MemberInfoMockType>} implementation which defers calls to the
   * {@code injectable} method in the injectable type.
   */
  public static final class ProvidesMemberInfoMockTypeProvidesAdapter extends Binding<MemberInfoModule.MemberInfoMockType> implements Provider<MemberInfoModule.MemberInfoMockType> {
    private final MemberInfoModule module;

    private Binding<MockService> mockServiceBinding;

    public ProvidesMemberInfoMockTypeProvidesAdapter(MemberInfoModule module) {
      // True marks the binding as a singleton, matching @Singleton on the module method; the last
      // string only names the requirer in error messages.
      super("jp.co.valvilio.android.account.member.MemberInfoModule$MemberInfoMockType", null, true, "jp.co.valvilio.android.account.member.MemberInfoModule.providesMemberInfoMockType()");
      this.module = module;
      // Library bindings may go unused without failing graph validation.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Runs during linking, before any get call; until then the field is null and get would
      // throw.
      mockServiceBinding = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", MemberInfoModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectedBindings) {
      getBindings.add(mockServiceBinding);
    }

    @Override public MemberInfoModule.MemberInfoMockType get() {
      // Reads the mock setting from the MockService that the graph supplies.
      return module.provideMockType(mockServiceBinding.get());
    }
  }

  /**
   * A {@code Binding<MemberInfoService>} implementation which defers calls to the {@code injectable}
   * method in the injectable type.
   */
  public static final class ProvidesMemberInfoServiceProvidesAdapter extends Binding<MemberInfoService> implements Provider<MemberInfoService> {
    private final MemberInfoModule module;

    private Binding<MemberInfoModule.MemberInfoMockType> mockTypeBinding;
    private Binding<Provider<MemberInfoService>> networkProviderBinding;
    private Binding<Provider<MemberInfoService>> mockProviderBinding;

    public ProvidesMemberInfoServiceProvidesAdapter(MemberInfoModule module) {
      super("jp.co.valvilio.android.account.member.MemberInfoService", null, true, "jp.co.valvilio.android.account.member.MemberInfoModule.providesMemberInfoService()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      mockTypeBinding = (Binding<MemberInfoModule.MemberInfoMockType>) linker.requestBinding("jp.co.valvilio.android.account.member.MemberInfoModule$MemberInfoMockType", MemberInfoModule.class, getClass().getClassLoader());
      // Requesting Provider keys means neither service is built when this binding is linked; only
      // the one chosen in provideMemberInfoService is created, through its get.
      networkProviderBinding = (Binding<Provider<MemberInfoService>>) linker.requestBinding("@javax.inject.Named(value=network)/javax.inject.Provider<jp.co.valvilio.android.account.member.MemberInfoService>", MemberInfoModule.class, getClass().getClassLoader());
      mockProviderBinding = (Binding<Provider<MemberInfoService>>) linker.requestBinding("@javax.inject.Named(value=mock)/javax.inject.Provider<jp.co.valvilio.android.account.member.MemberInfoService>", MemberInfoModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectedBindings) {
      getBindings.add(mockTypeBinding);
      getBindings.add(networkProviderBinding);
      getBindings.add(mockProviderBinding);
    }

    @Override public MemberInfoService get() {
      // Passes the mock type and both providers, and leaves the module to decide which provider to
      // call.
      return module.provideMemberInfoService(mockTypeBinding.get(), networkProviderBinding.get(), mockProviderBinding.get());
    }
  }

  /**
   * A {@code Binding<MemberInfoService>} implementation which defers calls to the {@code injectable}
   * method in the injectable type.
   */
  public static final class ProvidesMemberInforServiceNetworkProvidesAdapter extends Binding<MemberInfoService> implements Provider<MemberInfoService> {
    private final MemberInfoModule module;

    private Binding<MemberInfoServiceNetwork> networkBinding;

    public ProvidesMemberInforServiceNetworkProvidesAdapter(MemberInfoModule module) {
      super("@javax.inject.Named(value=network)/jp.co.valvilio.android.account.member.MemberInfoService", null, true, "jp.co.valvilio.android.account.member.MemberInfoModule.providesMemberInforServiceNetwork()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // MemberInfoServiceNetwork is resolved through its own binding, which this module does not
      // register.
      networkBinding = (Binding<MemberInfoServiceNetwork>) linker.requestBinding("jp.co.valvilio.android.account.member.MemberInfoServiceNetwork", MemberInfoModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectedBindings) {
      getBindings.add(networkBinding);
    }

    @Override public MemberInfoService get() {
      return module.provideNetworkService(networkBinding.get());
    }
  }

  /**
   * A {@code Binding<MemberInfoService>} implementation which defers calls to the {@code injectable}
   * method in the injectable type.
   */
  public static final class ProvidesMemberInfoServiceMockProvidesAdapter extends Binding<MemberInfoService> implements Provider<MemberInfoService> {
    private final MemberInfoModule module;

    private Binding<MemberInfoServiceMock> mockBinding;
    private Binding<MemberInfoModule.MemberInfoMockType> mockTypeBinding;

    public ProvidesMemberInfoServiceMockProvidesAdapter(MemberInfoModule module) {
      super("@javax.inject.Named(value=mock)/jp.co.valvilio.android.account.member.MemberInfoService", null, true, "jp.co.valvilio.android.account.member.MemberInfoModule.providesMemberInfoServiceMock()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The mock service also needs the mock type, so the module can build the matching fake
      // member for it.
      mockBinding = (Binding<MemberInfoServiceMock>) linker.requestBinding("jp.co.valvilio.android.account.member.MemberInfoServiceMock", MemberInfoModule.class, getClass().getClassLoader());
      mockTypeBinding = (Binding<MemberInfoModule.MemberInfoMockType>) linker.requestBinding("jp.co.valvilio.android.account.member.MemberInfoModule$MemberInfoMockType", MemberInfoModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectedBindings) {
      getBindings.add(mockBinding);
      getBindings.add(mockTypeBinding);
    }

    @Override public MemberInfoService get() {
      // Builds the mock service and seeds it with fake member data through the module.
      return module.provideMockService(mockBinding.get(), mockTypeBinding.get());
    }
  }
}
