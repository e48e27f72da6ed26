/*
 * Registers each @Provides method of GenreModule with Dagger's linker as a Binding, keyed by type
 * name and prefixed with the @Named qualifier where there is one. getBindings puts one adapter per
 * provider method into the map. In each adapter, attach asks the Linker for the bindings it needs,
 * getDependencies reports them, and get calls the matching GenreModule method with the values they
 * produce. attach must run before get, because the dependency fields stay null until then. The two
 * selector adapters request Provider bindings of the named variants, so only the variant the
 * module picks is ever built.
 */
package jp.co.valvilio.android.genre;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.genre.recentgenre.RecentGenreManager;
import jp.co.valvilio.android.genre.recentgenre.RecentGenreManagerDb;
import jp.co.valvilio.android.genre.recentgenre.RecentGenreManagerMock;
import jp.co.valvilio.android.genre.service.GenreService;
import jp.co.valvilio.android.genre.service.GenreServiceMock;
import jp.co.valvilio.android.genre.service.GenreServiceNetwork;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * A manifest of {@code @Provides} methods for GenreModule.
 */
public final class GenreModule$$ModuleAdapter extends ModuleAdapter<GenreModule> {
  /**
   * Members-injection keys, marked by the "members/" prefix, for the five classes in the module's
   * injects list; the module can inject fields into these types.
   */
  private static final String[] INJECTS = { "members/jp.co.valvilio.android.genre.GenreSelectActivity", "members/jp.co.valvilio.android.genre.GenreSelectFragment", "members/jp.co.valvilio.android.genre.TagSelectActivity", "members/jp.co.valvilio.android.genre.TagSelectFragment", "members/jp.co.valvilio.android.genre.recentgenre.RecentGenreLoginBroadcastReceiver", };
  /**
   * Both arrays are empty: the module has no static injections and includes no other modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public GenreModule$$ModuleAdapter() {
    // The flags repeat the @Module annotation. The module does not override other bindings,
    // complete=false lets dependencies such as MockService come from other modules, and
    // library=true keeps bindings that no listed class uses from being reported.
    super(jp.co.valvilio.android.genre.GenreModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  /**
   * Creates the module instance that getBindings hands to every adapter, so all provider methods
   * run on one shared GenreModule.
   */
  @Override public GenreModule newModule() {
    return new jp.co.valvilio.android.genre.GenreModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map, GenreModule module) {
    map.put("jp.co.valvilio.android.genre.GenreModule$GenreMockType", new ProvideGenreMockTypeProvidesAdapter(module));
    map.put("jp.co.valvilio.android.genre.service.GenreService", new ProvideGenreServiceProvidesAdapter(module));
    map.put("@javax.inject.Named(value=network)/jp.co.valvilio.android.genre.service.GenreService", new ProvideGenreNetworkServiceProvidesAdapter(module));
    map.put("@javax.inject.Named(value=mock)/jp.co.valvilio.android.genre.service.GenreService", new ProvideGenreMockServiceProvidesAdapter(module));
    map.put("jp.co.valvilio.android.genre.GenreModule$RecentGenreMockType", new ProvidesRecentGenreMockTypeProvidesAdapter(module));
    map.put("jp.co.valvilio.android.genre.recentgenre.RecentGenreManager", new ProvidesRecentGenreManagerProvidesAdapter(module));
    map.put("@javax.inject.Named(value=db)/jp.co.valvilio.android.genre.recentgenre.RecentGenreManager", new ProvidesRecentGenreManagerProvidesAdapter2(module));
    map.put("@javax.inject.Named(value=mock)/jp.co.valvilio.android.genre.recentgenre.RecentGenreManager", new ProvidesRecentGenreManagerProvidesAdapter3(module));
  }

  /**
   * A {@code Binding<GenreService>} which implements {@link Provider}.
   */
  public static final class ProvideGenreServiceProvidesAdapter extends Binding<GenreService> implements Provider<GenreService> {
    /**
     * The module whose provideGenreService method get calls; fixed at construction.
     */
    private final GenreModule module;
    private Binding<GenreModule.GenreMockType> typeBinding;
    private Binding<Provider<GenreService>> networkProviderBinding;
    private Binding<Provider<GenreService>> mockProviderBinding;

    public ProvideGenreServiceProvidesAdapter(GenreModule module) {
      // The arguments are the key this binding provides, no members key, singleton true to match
      // @Singleton, and the module method named as the requirer.
      super("jp.co.valvilio.android.genre.service.GenreService", null, true, "jp.co.valvilio.android.genre.GenreModule.provideGenreService()");
      this.module = module;
      // Library flag set on the binding too, so going unused is not an error.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The mock-type flag is requested as a plain value, because get needs it to make the choice.
      typeBinding = (Binding<GenreModule.GenreMockType>) linker.requestBinding("jp.co.valvilio.android.genre.GenreModule$GenreMockType", GenreModule.class, getClass().getClassLoader());
      // Both variants are requested under Provider keys rather than as GenreService itself. get
      // then receives providers and builds nothing until the module calls one.
      networkProviderBinding = (Binding<Provider<GenreService>>) linker.requestBinding("@javax.inject.Named(value=network)/javax.inject.Provider<jp.co.valvilio.android.genre.service.GenreService>", GenreModule.class, getClass().getClassLoader());
      mockProviderBinding = (Binding<Provider<GenreService>>) linker.requestBinding("@javax.inject.Named(value=mock)/javax.inject.Provider<jp.co.valvilio.android.genre.service.GenreService>", GenreModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All three are value dependencies. injectMembersBindings is left alone because this binding
      // injects no fields.
      getBindings.add(typeBinding);
      getBindings.add(networkProviderBinding);
      getBindings.add(mockProviderBinding);
    }

    @Override
    public GenreService get() {
      // Resolves the flag and both providers, then lets the module pick one. Because the binding
      // is a singleton, the pick is made once and the same GenreService is returned afterwards.
      return module.provideGenreService(typeBinding.get(), networkProviderBinding.get(), mockProviderBinding.get());
    }
  }

  /**
   * A {@code Binding<GenreService>} which implements {@link Provider}.
   */
  public static final class ProvideGenreNetworkServiceProvidesAdapter extends Binding<GenreService> implements Provider<GenreService> {
    private final GenreModule module;
    private Binding<GenreServiceNetwork> networkBinding;

    public ProvideGenreNetworkServiceProvidesAdapter(GenreModule module) {
      // Provides GenreService under the Named("network") qualifier, which the selector requests
      // through its Provider key.
      super("@javax.inject.Named(value=network)/jp.co.valvilio.android.genre.service.GenreService", null, true, "jp.co.valvilio.android.genre.GenreModule.provideGenreNetworkService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Depends on the concrete GenreServiceNetwork type and exposes it as the interface.
      networkBinding = (Binding<GenreServiceNetwork>) linker.requestBinding("jp.co.valvilio.android.genre.service.GenreServiceNetwork", GenreModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(networkBinding);
    }

    @Override
    public GenreService get() {
      // provideGenreNetworkService returns its argument unchanged.
      return module.provideGenreNetworkService(networkBinding.get());
    }
  }

  /**
   * A {@code Binding<GenreService>} which implements {@link Provider}.
   */
  public static final class ProvideGenreMockServiceProvidesAdapter extends Binding<GenreService> implements Provider<GenreService> {
    private final GenreModule module;
    private Binding<GenreServiceMock> mockBinding;

    public ProvideGenreMockServiceProvidesAdapter(GenreModule module) {
      // The Named("mock") GenreService key the selector asks for when the flag is not NONE.
      super("@javax.inject.Named(value=mock)/jp.co.valvilio.android.genre.service.GenreService", null, true, "jp.co.valvilio.android.genre.GenreModule.provideGenreMockService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Depends on the concrete GenreServiceMock binding.
      mockBinding = (Binding<GenreServiceMock>) linker.requestBinding("jp.co.valvilio.android.genre.service.GenreServiceMock", GenreModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockBinding);
    }

    @Override
    public GenreService get() {
      // The module fills the mock with its fixed genre and tag list before returning it.
      return module.provideGenreMockService(mockBinding.get());
    }
  }

  /**
   * A {@code Binding<RecentGenreManager>} which implements {@link Provider}.
   */
  public static final class ProvidesRecentGenreManagerProvidesAdapter extends Binding<RecentGenreManager> implements Provider<RecentGenreManager> {
    private final GenreModule module;
    private Binding<GenreModule.RecentGenreMockType> typeBinding;
    /**
     * Field order here is mock then db, the reverse of the genre selector; get passes them in this
     * order to match the module method's parameters.
     */
    private Binding<Provider<RecentGenreManager>> mockProviderBinding;
    private Binding<Provider<RecentGenreManager>> dbProviderBinding;

    public ProvidesRecentGenreManagerProvidesAdapter(GenreModule module) {
      // Selector key for RecentGenreManager; it is marked singleton, like the @Singleton method it
      // wraps.
      super("jp.co.valvilio.android.genre.recentgenre.RecentGenreManager", null, true, "jp.co.valvilio.android.genre.GenreModule.providesRecentGenreManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      typeBinding = (Binding<GenreModule.RecentGenreMockType>) linker.requestBinding("jp.co.valvilio.android.genre.GenreModule$RecentGenreMockType", GenreModule.class, getClass().getClassLoader());
      // The mock and db managers are requested as Providers, so only the one that the flag picks
      // gets constructed.
      mockProviderBinding = (Binding<Provider<RecentGenreManager>>) linker.requestBinding("@javax.inject.Named(value=mock)/javax.inject.Provider<jp.co.valvilio.android.genre.recentgenre.RecentGenreManager>", GenreModule.class, getClass().getClassLoader());
      dbProviderBinding = (Binding<Provider<RecentGenreManager>>) linker.requestBinding("@javax.inject.Named(value=db)/javax.inject.Provider<jp.co.valvilio.android.genre.recentgenre.RecentGenreManager>", GenreModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All three are value dependencies; no members injection.
      getBindings.add(typeBinding);
      getBindings.add(mockProviderBinding);
      getBindings.add(dbProviderBinding);
    }

    @Override
    public RecentGenreManager get() {
      // Passes the type flag, the mock provider and the db provider to providesRecentGenreManager,
      // which picks one of the two.
      return module.providesRecentGenreManager(typeBinding.get(), mockProviderBinding.get(), dbProviderBinding.get());
    }
  }

  /**
   * A {@code Binding<GenreModule.RecentGenreMockType>} which implements {@link Provider}.
   */
  public static final class ProvidesRecentGenreMockTypeProvidesAdapter extends Binding<GenreModule.RecentGenreMockType> implements Provider<GenreModule.RecentGenreMockType> {
    private final GenreModule module;
    /**
     * Same MockService key that the genre mock-type adapter requests, so both flags read from one
     * MockService binding.
     */
    private Binding<MockService> mockServiceBinding;

    public ProvidesRecentGenreMockTypeProvidesAdapter(GenreModule module) {
      // Provides the RecentGenreMockType enum value that the recent-genre selector depends on.
      super("jp.co.valvilio.android.genre.GenreModule$RecentGenreMockType", null, true, "jp.co.valvilio.android.genre.GenreModule.providesRecentGenreMockType()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The flag's only dependency is MockService.
      mockServiceBinding = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", GenreModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockServiceBinding);
    }

    @Override
    public GenreModule.RecentGenreMockType get() {
      // The module reads the "mock_recent_genre_manager" setting, with NONE as the default.
      return module.providesRecentGenreMockType(mockServiceBinding.get());
    }
  }

  /**
   * A {@code Binding<RecentGenreManager>} which implements {@link Provider}.
   */
  public static final class ProvidesRecentGenreManagerProvidesAdapter2 extends Binding<RecentGenreManager> implements Provider<RecentGenreManager> {
    private final GenreModule module;
    /**
     * Binding for the concrete database-backed manager.
     */
    private Binding<RecentGenreManagerDb> dbBinding;

    public ProvidesRecentGenreManagerProvidesAdapter2(GenreModule module) {
      // Named("db") key, requested by the selector's db provider.
      super("@javax.inject.Named(value=db)/jp.co.valvilio.android.genre.recentgenre.RecentGenreManager", null, true, "jp.co.valvilio.android.genre.GenreModule.providesRecentGenreManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Depends on the concrete RecentGenreManagerDb binding.
      dbBinding = (Binding<RecentGenreManagerDb>) linker.requestBinding("jp.co.valvilio.android.genre.recentgenre.RecentGenreManagerDb", GenreModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbBinding);
    }

    @Override
    public RecentGenreManager get() {
      // Calls providesDbRecentGenreManager, which returns the manager unchanged.
      return module.providesDbRecentGenreManager(dbBinding.get());
    }
  }

  /**
   * A {@code Binding<GenreModule.GenreMockType>} which implements {@link Provider}.
   */
  public static final class ProvideGenreMockTypeProvidesAdapter extends Binding<GenreModule.GenreMockType> implements Provider<GenreModule.GenreMockType> {
    private final GenreModule module;
    /**
     * MockService binding; it supplies the setting that the genre mock type is read from.
     */
    private Binding<MockService> mockServiceBinding;

    public ProvideGenreMockTypeProvidesAdapter(GenreModule module) {
      // Provides the GenreMockType flag that the GenreService selector uses.
      super("jp.co.valvilio.android.genre.GenreModule$GenreMockType", null, true, "jp.co.valvilio.android.genre.GenreModule.provideGenreMockType()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The same MockService key is requested by the recent-genre flag adapter.
      mockServiceBinding = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", GenreModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockServiceBinding);
    }

    @Override
    public GenreModule.GenreMockType get() {
      // The module reads "mock_genre_service", with NONE as the default.
      return module.provideGenreMockType(mockServiceBinding.get());
    }
  }

  /**
   * A {@code Binding<RecentGenreManager>} which implements {@link Provider}.
   */
  public static final class ProvidesRecentGenreManagerProvidesAdapter3 extends Binding<RecentGenreManager> implements Provider<RecentGenreManager> {
    private final GenreModule module;
    /**
     * Binding for the concrete mock manager.
     */
    private Binding<RecentGenreManagerMock> mockBinding;

    public ProvidesRecentGenreManagerProvidesAdapter3(GenreModule module) {
      // Named("mock") key for RecentGenreManager. It is separate from the Named("mock")
      // GenreService key because the type name is part of the key.
      super("@javax.inject.Named(value=mock)/jp.co.valvilio.android.genre.recentgenre.RecentGenreManager", null, true, "jp.co.valvilio.android.genre.GenreModule.providesRecentGenreManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Depends on the concrete RecentGenreManagerMock binding.
      mockBinding = (Binding<RecentGenreManagerMock>) linker.requestBinding("jp.co.valvilio.android.genre.recentgenre.RecentGenreManagerMock", GenreModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockBinding);
    }

    @Override
    public RecentGenreManager get() {
      // Calls providesMockRecentGenreManager, which returns the mock unchanged.
      return module.providesMockRecentGenreManager(mockBinding.get());
    }
  }
}
