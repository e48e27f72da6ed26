/*
 * Dagger binding that builds HomeNaviDrawerItemAdapterFactory. attach looks up bindings for
 * Provider wrappers of HomeMappingService and HomeMemberInfoSectionHelperFactory, and get passes
 * them to the factory's constructor. getDependencies reports both to the linker. attach must run
 * before get, because get dereferences the fields that attach assigns.
 */
package jp.co.valvilio.android.home;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.home.member.HomeMemberInfoSectionHelperFactory;

public final class HomeNaviDrawerItemAdapterFactory$$InjectAdapter extends Binding<HomeNaviDrawerItemAdapterFactory> implements Provider<HomeNaviDrawerItemAdapterFactory> {
    private Binding<javax.inject.Provider<HomeMappingService>> homeMappingServiceProvider;
    private Binding<javax.inject.Provider<HomeMemberInfoSectionHelperFactory>> memberInfoSectionHelperFactoryProvider;

    public HomeNaviDrawerItemAdapterFactory$$InjectAdapter() {
        // The false argument marks the binding as not a singleton, so every get call builds a new
        // factory.
        super("jp.co.valvilio.android.home.HomeNaviDrawerItemAdapterFactory", "members/jp.co.valvilio.android.home.HomeNaviDrawerItemAdapterFactory", false, HomeNaviDrawerItemAdapterFactory.class);
    }

    @Override // dagger.internal.Binding
    public HomeNaviDrawerItemAdapterFactory get() {
        // The factory receives Provider objects rather than services, so the services themselves
        // are only resolved later, inside its create method.
        HomeNaviDrawerItemAdapterFactory result = new HomeNaviDrawerItemAdapterFactory(this.homeMappingServiceProvider.get(), this.memberInfoSectionHelperFactoryProvider.get());
        return result;
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        // Keys name the Provider<...> types to match the constructor's parameter types, and the
        // factory class is passed as the requester of each binding.
        this.homeMappingServiceProvider = (Binding<javax.inject.Provider<HomeMappingService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.home.HomeMappingService>", HomeNaviDrawerItemAdapterFactory.class, getClass().getClassLoader());
        this.memberInfoSectionHelperFactoryProvider = (Binding<javax.inject.Provider<HomeMemberInfoSectionHelperFactory>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.home.member.HomeMemberInfoSectionHelperFactory>", HomeNaviDrawerItemAdapterFactory.class, getClass().getClassLoader());
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> deps, Set<Binding<?>> injectMembersBindings) {
        // Both go into deps rather than injectMembersBindings because they feed the constructor,
        // not field injection.
        deps.add(this.homeMappingServiceProvider);
        deps.add(this.memberInfoSectionHelperFactoryProvider);
    }
}
