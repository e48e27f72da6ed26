/*
 * Registers the config module's four provider methods with Dagger's runtime graph. The constructor
 * passes the module class, the keys it may inject and its flags to ModuleAdapter. getBindings puts
 * one adapter per provider method into the map under that type's key. On attach, each adapter asks
 * the linker for the single binding its method takes and reports it as a dependency. On get, it
 * calls the module method with that binding's value.
 */
package jp.co.valvilio.android.config;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.environment.EnvironmentImpl;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigManagerNetwork;
import jp.co.valvilio.android.config.manager.SpecialGenresManager;
import jp.co.valvilio.android.config.manager.SpecialGenresManagerImpl;
import jp.co.valvilio.api.app.ichiba.IchibaClient;

/**
 * A manifest of the {@code @Provides} methods defined in {@link jp.co.valvilio.android.config.ConfigModule}.
 */
public final class ConfigModule$$ModuleAdapter extends ModuleAdapter<ConfigModule> {
    /**
     * Plain class names are keys for provided instances; keys with the "members/" prefix are for
     * injecting the fields of those classes. The list matches the module's injects list.
     */
    private static final String[] INJECTS = { "jp.co.valvilio.android.config.manager.ConfigManager", "jp.co.valvilio.android.config.manager.SpecialGenresManager", "jp.co.valvilio.android.config.environment.Environment", "members/jp.co.valvilio.android.config.AppConfigActivity", "members/jp.co.valvilio.android.config.manager.ConfigRefreshService", "members/jp.co.valvilio.android.config.manager.SpecialGenresRefreshService",  };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };
  
    public ConfigModule$$ModuleAdapter() {
        // With complete false, keys such as ConfigManagerNetwork that no method here provides may
        // be resolved by other modules. With library true, provided bindings that nothing uses are
        // not reported.
        super(ConfigModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, /*complete=*/false, /*library=*/true);
    }
  
    @Override public ConfigModule newModule() {
        return new ConfigModule();
    }
  
    /**
     * Creates a binding for each of the provider methods.
     */
    @Override public void getBindings(Map<String, Binding<?>> map, ConfigModule module) {
        // Map keys must equal the strings that injectors request. For example, AppConfigActivity's
        // injector asks for the Environment key registered two lines below.
        map.put("jp.co.valvilio.android.config.manager.ConfigManager", new ProvideConfigManagerProvidesAdapter(module));
        map.put("jp.co.valvilio.android.config.manager.SpecialGenresManager", new ProvideSpecialGenresManagerProvidesAdapter(module));
        map.put("jp.co.valvilio.android.config.environment.Environment", new ProvideEnvironmentProvidesAdapter(module));
        // IchibaClient is provided under its key but is not one of the INJECTS entries.
        map.put("jp.co.valvilio.api.app.ichiba.IchibaClient", new ProvideIchibaClientProvidesAdapter(module));
    }
  
    /**
     * Provides a binding to the provider {@link jp.co.valvilio.android.config.ConfigModule#provideConfigManager}.
     * The singleton annotation on this method transfers to the binding.
     */
    public static final class ProvideConfigManagerProvidesAdapter extends Binding<ConfigManager> implements Provider<ConfigManager> {
        private final ConfigModule module;
        private Binding<ConfigManagerNetwork> configManagerNetwork;
  
        public ProvideConfigManagerProvidesAdapter(ConfigModule module) {
            // Arguments are the provided key, no members key (null), singleton true, and the
            // provider method's name as the description used by the graph.
            super("jp.co.valvilio.android.config.manager.ConfigManager", null, true, "jp.co.valvilio.android.config.ConfigModule.provideConfigManager()");
            this.module = module;
            // Marks this binding as library, matching the module flag, so it is not reported when
            // nothing uses it.
            setLibrary(true);
        }
  
        @Override public void attach(Linker linker) {
            // ConfigModule.class is given as the requester, so a failure to find
            // ConfigManagerNetwork is reported against this module.
            configManagerNetwork = (Binding<ConfigManagerNetwork>) linker.requestBinding("jp.co.valvilio.android.config.manager.ConfigManagerNetwork", ConfigModule.class, getClass().getClassLoader());
        }
  
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // The binding goes into the first set because its value is passed as a method
            // argument, not injected into members.
            getBindings.add(configManagerNetwork);
        }
  
        @Override public ConfigManager get() {
            // Every call to get reads the dependency and calls the module method; because
            // singleton is true, Dagger's linker caches the first result.
            return module.provideConfigManager((ConfigManagerNetwork)configManagerNetwork.get());
        }
    }
  
    /**
     * Provides a binding to the provider {@link jp.co.valvilio.android.config.ConfigModule#provideSpecialGenresManager}.
     * The singleton annotation on this method transfers to the binding.
     */
    public static final class ProvideSpecialGenresManagerProvidesAdapter extends Binding<SpecialGenresManager> implements Provider<SpecialGenresManager> {
        private final ConfigModule module;
        private Binding<SpecialGenresManagerImpl> specialGenresManagerImpl;
  
        public ProvideSpecialGenresManagerProvidesAdapter(ConfigModule module) {
            super("jp.co.valvilio.android.config.manager.SpecialGenresManager", null, true, "jp.co.valvilio.android.config.ConfigModule.provideSpecialGenresManager()");
            this.module = module;
            setLibrary(true);
        }
  
        @Override public void attach(Linker linker) {
            // The concrete SpecialGenresManagerImpl is requested; the module method returns it as
            // the interface type.
            specialGenresManagerImpl = (Binding<SpecialGenresManagerImpl>) linker.requestBinding("jp.co.valvilio.android.config.manager.SpecialGenresManagerImpl", ConfigModule.class, getClass().getClassLoader());
        }
  
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(specialGenresManagerImpl);
        }
  
        @Override public SpecialGenresManager get() {
            // The returned value is the same SpecialGenresManagerImpl instance that was passed in,
            // now typed as SpecialGenresManager.
            return module.provideSpecialGenresManager((SpecialGenresManagerImpl)specialGenresManagerImpl.get());
        }
    }
  
    /**
     * Provides a binding to the provider {@link jp.co.valvilio.android.config.ConfigModule#provideEnvironment}.
     * The singleton annotation on this method transfers to the binding.
     */
    public static final class ProvideEnvironmentProvidesAdapter extends Binding<Environment> implements Provider<Environment> {
        private final ConfigModule module;
        private Binding<EnvironmentImpl> environmentImpl;
  
        public ProvideEnvironmentProvidesAdapter(ConfigModule module) {
            super("jp.co.valvilio.android.config.environment.Environment", null, true, "jp.co.valvilio.android.config.ConfigModule.provideEnvironment()");
            this.module = module;
            setLibrary(true);
        }
  
        @Override public void attach(Linker linker) {
            // The Environment binding is backed by EnvironmentImpl, which the linker must resolve
            // from outside this module.
            environmentImpl = (Binding<EnvironmentImpl>) linker.requestBinding("jp.co.valvilio.android.config.environment.EnvironmentImpl", ConfigModule.class, getClass().getClassLoader());
        }
  
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(environmentImpl);
        }
  
        @Override public Environment get() {
            return module.provideEnvironment((EnvironmentImpl)environmentImpl.get());
        }
    }
  
    /**
     * Provides a binding to the provider {@link jp.co.valvilio.android.config.ConfigModule#provideIchibaClient}.
     * The singleton annotation on this method transfers to the binding.
     */
    public static final class ProvideIchibaClientProvidesAdapter extends Binding<IchibaClient> implements Provider<IchibaClient> {
        private final ConfigModule module;
        private Binding<Environment> environment;
  
        public ProvideIchibaClientProvidesAdapter(ConfigModule module) {
            super("jp.co.valvilio.api.app.ichiba.IchibaClient", null, true, "jp.co.valvilio.android.config.ConfigModule.provideIchibaClient()");
            this.module = module;
            setLibrary(true);
        }
  
        @Override public void attach(Linker linker) {
            // This key is the one registered under Environment in getBindings, so the client
            // depends on this module's own Environment binding.
            environment = (Binding<Environment>) linker.requestBinding("jp.co.valvilio.android.config.environment.Environment", ConfigModule.class, getClass().getClassLoader());
        }
  
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(environment);
        }
  
        @Override public IchibaClient get() {
            // The client is built from that Environment's app key, staging flag and endpoints.
            return module.provideIchibaClient((Environment)environment.get());
        }
    }
}
