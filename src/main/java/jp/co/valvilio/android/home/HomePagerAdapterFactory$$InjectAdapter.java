/*
 * Dagger binding that builds HomePagerAdapterFactory. attach requests Provider bindings for
 * LoginService and HomeMappingService, and get hands them to the factory constructor.
 * getDependencies lists both so the linker can validate the graph. get depends on attach having
 * run first.
 */
package jp.co.valvilio.android.home;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.user.LoginService;

public final class HomePagerAdapterFactory$$InjectAdapter extends Binding<HomePagerAdapterFactory> implements Provider<HomePagerAdapterFactory> {
    private Binding<javax.inject.Provider<LoginService>> loginServiceProvider;
    private Binding<javax.inject.Provider<HomeMappingService>> homeMappingServiceProvider;

    public HomePagerAdapterFactory$$InjectAdapter() {
        // The false argument means the binding is not a singleton, so each get returns a new
        // factory.
        super("jp.co.valvilio.android.home.HomePagerAdapterFactory", "members/jp.co.valvilio.android.home.HomePagerAdapterFactory", false, HomePagerAdapterFactory.class);
    }

    @Override // dagger.internal.Binding
    public HomePagerAdapterFactory get() {
        // Passes Providers, not services, so LoginService and HomeMappingService are resolved only
        // when the factory's create runs.
        HomePagerAdapterFactory result = new HomePagerAdapterFactory(this.loginServiceProvider.get(), this.homeMappingServiceProvider.get());
        return result;
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        // The keys name Provider types to match the constructor parameters, and the factory class
        // is passed as the requester.
        this.loginServiceProvider = (Binding<javax.inject.Provider<LoginService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.sdtd.user.LoginService>", HomePagerAdapterFactory.class, getClass().getClassLoader());
        this.homeMappingServiceProvider = (Binding<javax.inject.Provider<HomeMappingService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.home.HomeMappingService>", HomePagerAdapterFactory.class, getClass().getClassLoader());
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> deps, Set<Binding<?>> injectMembersBindings) {
        // Both are constructor dependencies, so they go into deps rather than
        // injectMembersBindings.
        deps.add(this.loginServiceProvider);
        deps.add(this.homeMappingServiceProvider);
    }
}
