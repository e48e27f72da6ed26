/*
 * Dagger binding that supplies DeploygateStateLogFactory. attach resolves providers for Context,
 * Environment and LoginService by their keys, getDependencies declares all three, and get passes
 * them to the factory constructor. attach must run before get, because the three binding fields
 * are null until then.
 */
package jp.co.valvilio.android.common.log.state;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * A {@code Binding} for {@link DeploygateStateLogFactory}.
 */
public final class DeploygateStateLogFactory$$InjectAdapter extends Binding<DeploygateStateLogFactory>
        implements Provider<DeploygateStateLogFactory> {

    /**
     * Each of the three bindings is set in attach and read in get.
     */
    private Binding<Provider<Context>> contextBinding;

    private Binding<Provider<Environment>> environmentBinding;

    private Binding<Provider<LoginService>> loginServiceBinding;

    public DeploygateStateLogFactory$$InjectAdapter() {
        super("jp.co.valvilio.android.common.log.state.DeploygateStateLogFactory",
                "members/jp.co.valvilio.android.common.log.state.DeploygateStateLogFactory",
                false,
                DeploygateStateLogFactory.class);
    }

    @Override
    public void attach(Linker linker) {

        // The key strings must match how the module binds these providers, or the lookup can't
        // resolve them.
        contextBinding = (Binding<Provider<Context>>) linker.requestBinding(
                "javax.inject.Provider<android.content.Context>",
                DeploygateStateLogFactory.class,
                getClass().getClassLoader());
        environmentBinding = (Binding<Provider<Environment>>) linker.requestBinding(
                "javax.inject.Provider<jp.co.valvilio.android.config.environment.Environment>",
                DeploygateStateLogFactory.class,
                getClass().getClassLoader());
        loginServiceBinding = (Binding<Provider<LoginService>>) linker.requestBinding(
                "javax.inject.Provider<jp.co.valvilio.sdtd.user.LoginService>",
                DeploygateStateLogFactory.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {

        // Declares the three bindings as needed by get, with no member injection.
        getBindings.add(contextBinding);
        getBindings.add(environmentBinding);
        getBindings.add(loginServiceBinding);
    }

    @Override
    public DeploygateStateLogFactory get() {
        // Provider arguments are passed in the constructor's parameter order: context,
        // environment, login service.
        return new DeploygateStateLogFactory(
                contextBinding.get(),
                environmentBinding.get(),
                loginServiceBinding.get());
    }
}
