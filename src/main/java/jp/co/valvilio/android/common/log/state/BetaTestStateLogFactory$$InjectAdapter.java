package jp.co.valvilio.android.common.log.state;

import android.content.Context;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import dagger.internal.Linker;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * The Dagger binding for {@link BetaTestStateLogFactory}
 */
public final class BetaTestStateLogFactory$$InjectAdapter extends Binding<BetaTestStateLogFactory>
        implements Provider<BetaTestStateLogFactory> {
    private Binding<Provider<Context>> contextBinding;
    private Binding<Provider<Environment>> environmentBinding;
    private Binding<Provider<LoginService>> loginServiceBinding;
    private Binding<Provider<CrashlyticsStateLogFactory>> crashlyticsLogFactoryBinding;
    private Binding<Provider<DeploygateStateLogFactory>> deploygateLogFactoryBinding;

    public BetaTestStateLogFactory$$InjectAdapter() {
        super("jp.co.valvilio.android.common.log.state.BetaTestStateLogFactory",
                "members/jp.co.valvilio.android.common.log.state.BetaTestStateLogFactory",
                false, BetaTestStateLogFactory.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        contextBinding = (Binding<Provider<Context>>) linker.requestBinding("javax.inject.Provider<android.content.Context>",
                BetaTestStateLogFactory.class, getClass().getClassLoader());
        environmentBinding = (Binding<Provider<Environment>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.config.environment.Environment>",
                BetaTestStateLogFactory.class, getClass().getClassLoader());
        loginServiceBinding = (Binding<Provider<LoginService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.sdtd.user.LoginService>",
                BetaTestStateLogFactory.class, getClass().getClassLoader());
        crashlyticsLogFactoryBinding = (Binding<Provider<CrashlyticsStateLogFactory>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.common.log.state.CrashlyticsStateLogFactory>",
                BetaTestStateLogFactory.class, getClass().getClassLoader());
        deploygateLogFactoryBinding = (Binding<Provider<DeploygateStateLogFactory>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.common.log.state.DeploygateStateLogFactory>",
                BetaTestStateLogFactory.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(contextBinding);
        getBindings.add(environmentBinding);
        getBindings.add(loginServiceBinding);
        getBindings.add(crashlyticsLogFactoryBinding);
        getBindings.add(deploygateLogFactoryBinding);
    }

    @Override
    public BetaTestStateLogFactory get() {
        return new BetaTestStateLogFactory(contextBinding.get(), environmentBinding.get(), loginServiceBinding.get(), crashlyticsLogFactoryBinding.get(), deploygateLogFactoryBinding.get());
    }
}
