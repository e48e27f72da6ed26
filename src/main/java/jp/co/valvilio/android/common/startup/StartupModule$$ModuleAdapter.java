package jp.co.valvilio.android.common.startup;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ModuleAdapter} implementation for DI providing the
 * {@link StartupModule}. Registers a {@link Binding} for each
 * provider method of the {@link StartupModule}.
 *
 * This module's library flag is {@code true}.
 */
public final class StartupModule$$ModuleAdapter extends ModuleAdapter<StartupModule> {

    /**
     * There are no includes, entry points or static injections. Context is resolved elsewhere,
     * which is allowed because the module is declared incomplete.
     */
    private static final Class<?>[] INCLUDES = { };

    private static final String[] INJECTS = { };

    private static final Class<?>[] STATIC_INJECTIONS = { };

    /**
     * Represents the {@code StartupModule} class and the class that should
     * be injected.
     */
    public StartupModule$$ModuleAdapter() {
        // These flags mirror the annotation: not overriding, incomplete, and library.
        super(StartupModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    public StartupModule newModule() {
        return new StartupModule();
    }

    public void getBindings(Map<String, Binding<?>> map, StartupModule module) {
        // The key is the interface name, so requests for StartupManager resolve here.
        // StartupManagerImpl resolves through its own adapter.
        map.put("jp.co.valvilio.android.common.startup.StartupManager", new ProvidesStartupManagerPrefsProvidesAdapter(module));
    }

    /**
     * A {@link Binding} implementation for the method
     * {@link StartupModule#providesStartupManagerPrefs}.
     *
     * <p> This binding is a singleton.
     */
    public static final class ProvidesStartupManagerPrefsProvidesAdapter extends Binding implements Provider {

        private Binding<StartupManagerImpl> startupManagerImplBinding;

        private final StartupModule module;

        @Override
        public Object get() {
            return provideInstance();
        }

        public ProvidesStartupManagerPrefsProvidesAdapter(StartupModule module) {
            // The null members key makes this a provide-only binding. The last argument names the
            // provider method it stands for.
            super("jp.co.valvilio.android.common.startup.StartupManager", null, true,
                    "jp.co.valvilio.android.common.startup.StartupModule.providesStartupManagerPrefs()");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Requested on behalf of StartupModule. The implementation's own adapter builds the
            // instance.
            startupManagerImplBinding = (Binding<StartupManagerImpl>) linker.requestBinding("jp.co.valvilio.android.common.startup.StartupManagerImpl", StartupModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set injectDependencies, Set injectMembersDependencies) {
            injectDependencies.add(startupManagerImplBinding);
        }

        public StartupManager provideInstance() {
            // The dependency is obtained first and then passed through the provider method
            // unchanged.
            return module.providesStartupManagerPrefs(startupManagerImplBinding.get());
        }

    }

}
