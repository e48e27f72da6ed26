package jp.co.valvilio.android.common.log.state;

import android.content.Context;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import dagger.internal.Linker;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * The Dagger binding for {@link CrashTrackingStateLogFactory}
 */
public final class CrashTrackingStateLogFactory$$InjectAdapter extends Binding<CrashTrackingStateLogFactory>
        implements Provider<CrashTrackingStateLogFactory> {
    private Binding<Provider<Context>> contextBinding;
    private Binding<Provider<Environment>> environmentBinding;
    private Binding<Provider<LoginService>> loginServiceBinding;
    private Binding<Provider<CrashlyticsStateLogFactory>> crashlyticsLogFactoryBinding;
    private Binding<Provider<NewRelicStateLogFactory>> newRelicLogFactoryBinding;

    public CrashTrackingStateLogFactory$$InjectAdapter() {
        super("jp.co.valvilio.android.common.log.state.CrashTrackingStateLogFactory",
                "members/jp.co.valvilio.android.common.log.state.CrashTrackingStateLogFactory",
                false, CrashTrackingStateLogFactory.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        contextBinding = (Binding<Provider<Context>>) linker.requestBinding("javax.inject.Provider<android.content.Context>",
                CrashTrackingStateLogFactory.class, getClass().getClassLoader());
        environmentBinding = (Binding<Provider<Environment>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.config.environment.Environment>",
                CrashTrackingStateLogFactory.class, getClass().getClassLoader());
        loginServiceBinding = (Binding<Provider<LoginService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.sdtd.user.LoginService>",
                CrashTrackingStateLogFactory.class, getClass().getClassLoader());
        crashlyticsLogFactoryBinding = (Binding<Provider<CrashlyticsStateLogFactory>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.common.log.state.CrashlyticsStateLogFactory>",
                CrashTrackingStateLogFactory.class, getClass().getClassLoader());
        newRelicLogFactoryBinding = (Binding<Provider<NewRelicStateLogFactory>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.common.log.state.NewRelicStateLogFactory>",
                CrashTrackingStateLogFactory.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(contextBinding);
        getBindings.add(environmentBinding);
        getBindings.add(loginServiceBinding);
        getBindings.add(crashlyticsLogFactoryBinding);
        getBindings.add(newRelicLogFactoryBinding);
    }

    @Override
    public CrashTrackingStateLogFactory get() {
        return new CrashTrackingStateLogFactory(contextBinding.get(), environmentBinding.get(), loginServiceBinding.get(), crashlyticsLogFactoryBinding.get(), newRelicLogFactoryBinding.get());
    }
}
