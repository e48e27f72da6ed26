/*
 * Dagger binding that supplies SpeedLogImplFactory. attach looks up the Provider<Context> binding
 * by its key, getDependencies declares it, and get builds a new factory from it. attach must run
 * before get, because the binding field stays null until then.
 */
package jp.co.valvilio.android.common.log.speed;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} for {@link SpeedLogImplFactory}.
 */
public final class SpeedLogImplFactory$$InjectAdapter extends Binding<SpeedLogImplFactory>
        implements Provider<SpeedLogImplFactory> {

    /**
     * Filled in by attach and read by get.
     */
    private Binding<Provider<Context>> contextProviderBinding;

    public SpeedLogImplFactory$$InjectAdapter() {
        super("jp.co.valvilio.android.common.log.speed.SpeedLogImplFactory",
                "members/jp.co.valvilio.android.common.log.speed.SpeedLogImplFactory",
                false,
                SpeedLogImplFactory.class);
    }

    @Override
    public void attach(Linker linker) {

        // The string is Dagger's key for a Provider of Context.
        contextProviderBinding = (Binding<Provider<Context>>) linker.requestBinding(
                "javax.inject.Provider<android.content.Context>",
                SpeedLogImplFactory.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {

        getBindings.add(contextProviderBinding);
    }

    @Override
    public SpeedLogImplFactory get() {
        // A new factory on each get, wrapping the provider returned by the binding.
        return new SpeedLogImplFactory(
                contextProviderBinding.get());
    }
}
