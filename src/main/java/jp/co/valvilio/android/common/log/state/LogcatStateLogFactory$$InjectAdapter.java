/*
 * Lets Dagger build LogcatStateLogFactory in three steps: attach asks the linker for Provider
 * bindings of Context, Environment and LoginService, getDependencies lists those bindings so the
 * graph can check them, and get unwraps each binding and hands the providers to the factory
 * constructor. The binding fields stay null until attach runs, so get depends on attach having
 * been called first.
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
 * The Dagger binding for {@link LogcatStateLogFactory}
 */
public final class LogcatStateLogFactory$$InjectAdapter extends Binding<LogcatStateLogFactory>
        implements Provider<LogcatStateLogFactory> {
    private Binding<Provider<Context>> contextBinding;
    private Binding<Provider<Environment>> environmentBinding;
    private Binding<Provider<LoginService>> loginServiceBinding;

    public LogcatStateLogFactory$$InjectAdapter() {
        // The third argument, false, declares this binding non-singleton, so each get call
        // constructs a new factory.
        super("jp.co.valvilio.android.common.log.state.LogcatStateLogFactory",
                "members/jp.co.valvilio.android.common.log.state.LogcatStateLogFactory",
                false, LogcatStateLogFactory.class);
    }

    @Override
    public void attach(Linker linker) {
        // Requesting Provider keys rather than the plain types lets the factory defer reading each
        // dependency until it actually creates a log.
        contextBinding = (Binding<Provider<Context>>) linker.requestBinding("javax.inject.Provider<android.content.Context>",
                LogcatStateLogFactory.class, getClass().getClassLoader());
        environmentBinding = (Binding<Provider<Environment>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.config.environment.Environment>",
                LogcatStateLogFactory.class, getClass().getClassLoader());
        loginServiceBinding = (Binding<Provider<LoginService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.sdtd.user.LoginService>",
                LogcatStateLogFactory.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(contextBinding);
        getBindings.add(environmentBinding);
        getBindings.add(loginServiceBinding);
    }

    @Override
    public LogcatStateLogFactory get() {
        return new LogcatStateLogFactory(contextBinding.get(), environmentBinding.get(),
                loginServiceBinding.get());
    }
}
