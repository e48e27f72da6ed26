/*
 * Dagger binding for HomeScreenServiceNetwork, which uses field injection. get calls the
 * no-argument constructor and then injectMembers fills ichibaClient and requestQueue. attach
 * resolves both bindings, which must happen before get or injectMembers.
 */
package jp.co.valvilio.android.home;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.api.app.ichiba.IchibaClient;

public final class HomeScreenServiceNetwork$$InjectAdapter extends Binding<HomeScreenServiceNetwork> implements MembersInjector<HomeScreenServiceNetwork>, Provider<HomeScreenServiceNetwork> {
    private Binding<IchibaClient> ichibaClient;
    private Binding<RequestQueue> requestQueue;

    public HomeScreenServiceNetwork$$InjectAdapter() {
        // The false argument makes this a non-singleton binding, so every get builds and injects a
        // new service.
        super("jp.co.valvilio.android.home.HomeScreenServiceNetwork", "members/jp.co.valvilio.android.home.HomeScreenServiceNetwork", false, HomeScreenServiceNetwork.class);
    }

    @Override // dagger.internal.Binding
    public HomeScreenServiceNetwork get() {
        HomeScreenServiceNetwork result = new HomeScreenServiceNetwork();
        // Fills the fields before returning, so callers never see an instance with null clients.
        injectMembers(result);
        return result;
    }

    @Override // dagger.internal.Binding
    public void injectMembers(HomeScreenServiceNetwork object) {
        // Assigns package-visible fields directly, which works because this class is in the same
        // package.
        object.ichibaClient = this.ichibaClient.get();
        object.requestQueue = this.requestQueue.get();
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        this.ichibaClient = (Binding<IchibaClient>) linker.requestBinding("jp.co.valvilio.api.app.ichiba.IchibaClient", HomeScreenServiceNetwork.class, getClass().getClassLoader());
        this.requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", HomeScreenServiceNetwork.class, getClass().getClassLoader());
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> deps, Set<Binding<?>> injectMembersBindings) {
        // Listed under injectMembersBindings because they satisfy fields, not constructor
        // parameters.
        injectMembersBindings.add(this.ichibaClient);
        injectMembersBindings.add(this.requestQueue);
    }
}
