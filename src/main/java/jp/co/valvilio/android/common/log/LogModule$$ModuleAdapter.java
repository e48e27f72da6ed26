/*
 * Dagger 1 adapter for LogModule: it creates the module and registers two provider bindings, one
 * under the SpeedLog key and one under the StateLog key. Each binding follows the same sequence.
 * attach asks the linker for its dependency bindings, getDependencies reports them so the graph
 * can check them, and get pulls each dependency and calls the matching LogModule provider method
 * with the results. get therefore relies on attach having run first, because the dependency fields
 * stay null until then.
 */
package jp.co.valvilio.android.common.log;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.log.speed.SpeedLog;
import jp.co.valvilio.android.common.log.speed.SpeedLogImplFactory;
import jp.co.valvilio.android.common.log.state.BetaTestStateLogFactory;
import jp.co.valvilio.android.common.log.state.CrashTrackingStateLogFactory;
import jp.co.valvilio.android.common.log.state.LogcatStateLogFactory;
import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.android.config.environment.Environment;

/**
 * A {@link dagger.internal.ModuleAdapter module adapter}.
 *
 * @see jp.co.valvilio.android.common.log.LogModule
 */
public final class LogModule$$ModuleAdapter extends ModuleAdapter<LogModule> {
    private static final Class<?>[] INCLUDES = {};
    /**
     * Listed as injectable entry points, matching the injects list on the LogModule annotation.
     */
    private static final String[] INJECTS = {
            "jp.co.valvilio.android.common.log.speed.SpeedLog",
            "jp.co.valvilio.android.common.log.state.StateLog"
    };
    private static final Class<?>[] STATIC_INJECTIONS = {};

    public LogModule$$ModuleAdapter() {
        // Same flag order as the annotation: overrides false, complete false, library true.
        super(LogModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public LogModule newModule() {
        return new LogModule();
    }

    @Override
    public void getBindings(Map<String, Binding<?>> map, LogModule module) {
        map.put("jp.co.valvilio.android.common.log.speed.SpeedLog",
                new ProvideSpeedLogProvidesAdapter(module));
        map.put("jp.co.valvilio.android.common.log.state.StateLog",
                new ProvideStateLogProvidesAdapter(module));
    }

    /**
     * A {@link Binding binding}.
     *
     * @see jp.co.valvilio.android.common.log.LogModule#provideSpeedLog
     */
    public static final class ProvideSpeedLogProvidesAdapter
            extends Binding<SpeedLog>
            implements Provider<SpeedLog> {
        private final LogModule module;
        /**
         * Filled by attach; holds the factory binding whose instance is passed to provideSpeedLog.
         */
        private Binding<SpeedLogImplFactory> factory;

        public ProvideSpeedLogProvidesAdapter(LogModule module) {
            // Singleton true matches the Singleton annotation on provideSpeedLog, and setLibrary
            // marks the binding as coming from a library module.
            super("jp.co.valvilio.android.common.log.speed.SpeedLog", null, true,
                    "jp.co.valvilio.android.common.log.LogModule.provideSpeedLog()");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            factory = (Binding<SpeedLogImplFactory>)
                    linker.requestBinding("jp.co.valvilio.android.common.log.speed.SpeedLogImplFactory",
                            LogModule.class,
                            getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(factory);
        }

        @Override
        public SpeedLog get() {
            // factory.get() runs here even when speed logging is off, because the choice between
            // the real log and the no-op log happens inside provideSpeedLog.
            return module.provideSpeedLog(factory.get());
        }
    }

    /**
     * A {@link Binding binding}.
     *
     * @see jp.co.valvilio.android.common.log.LogModule#provideStateLog
     */
    public static final class ProvideStateLogProvidesAdapter
            extends Binding<StateLog>
            implements Provider<StateLog> {
        private final LogModule module;
        private Binding<Environment> environment;
        private Binding<BetaTestStateLogFactory> betaTestStateLogFactory;
        private Binding<CrashTrackingStateLogFactory> crashTrackingStateLogFactory;
        private Binding<LogcatStateLogFactory> logcatStateLogFactory;

        public ProvideStateLogProvidesAdapter(LogModule module) {
            super("jp.co.valvilio.android.common.log.state.StateLog", null, true,
                    "jp.co.valvilio.android.common.log.LogModule.provideStateLog()");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Each key is the fully qualified type name, the same form of string used as a key
            // when a module adapter registers its bindings.
            environment =
                    (Binding<Environment>) linker.requestBinding("jp.co.valvilio.android.config.environment.Environment",
                            LogModule.class, getClass().getClassLoader());
            betaTestStateLogFactory = (Binding<BetaTestStateLogFactory>)
                    linker.requestBinding("jp.co.valvilio.android.common.log.state.BetaTestStateLogFactory",
                            LogModule.class,
                            getClass().getClassLoader());
            crashTrackingStateLogFactory = (Binding<CrashTrackingStateLogFactory>)
                    linker.requestBinding("jp.co.valvilio.android.common.log.state.CrashTrackingStateLogFactory",
                            LogModule.class,
                            getClass().getClassLoader());
            logcatStateLogFactory = (Binding<LogcatStateLogFactory>)
                    linker.requestBinding("jp.co.valvilio.android.common.log.state.LogcatStateLogFactory",
                            LogModule.class,
                            getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // All four are reported because provideStateLog takes every one of them, even though
            // it uses only one factory per call.
            getBindings.add(environment);
            getBindings.add(betaTestStateLogFactory);
            getBindings.add(crashTrackingStateLogFactory);
            getBindings.add(logcatStateLogFactory);
        }

        @Override
        public StateLog get() {
            // Every factory instance is obtained before the environment decides which one to use,
            // so all three factory bindings must resolve even when only the logcat log ends up
            // being created.
            return module.provideStateLog(environment.get(),
                    betaTestStateLogFactory.get(),
                    crashTrackingStateLogFactory.get(),
                    logcatStateLogFactory.get());
        }
    }
}
