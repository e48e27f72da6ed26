/*
 * Dagger binding that builds ItemScreenServiceNetwork and fills its IchibaClient and RequestQueue
 * fields. attach must run first to resolve both dependency bindings from the linker.
 * getDependencies then reports them as member-injection dependencies. get constructs the service
 * and calls injectMembers, which reads each binding's current value into the matching field.
 */
package jp.co.valvilio.android.item.service;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.api.app.ichiba.IchibaClient;

public final class ItemScreenServiceNetwork$$InjectAdapter extends Binding<ItemScreenServiceNetwork>
        implements Provider<ItemScreenServiceNetwork>, MembersInjector<ItemScreenServiceNetwork> {
    private Binding<IchibaClient> ichibaClient;
    private Binding<RequestQueue> requestQueue;

    public ItemScreenServiceNetwork$$InjectAdapter() {
        super("jp.co.valvilio.android.item.service.ItemScreenServiceNetwork", "members/jp.co.valvilio.android.item.service.ItemScreenServiceNetwork", false, ItemScreenServiceNetwork.class);
    }

    @Override
    public void attach(Linker linker) {
        // The keys are the dependencies' fully qualified type names.
        ichibaClient = (Binding<IchibaClient>) linker.requestBinding("jp.co.valvilio.api.app.ichiba.IchibaClient", ItemScreenServiceNetwork.class, getClass().getClassLoader());
        requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", ItemScreenServiceNetwork.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(ichibaClient);
        injectMembersBindings.add(requestQueue);
    }

    @Override
    public ItemScreenServiceNetwork get() {
        ItemScreenServiceNetwork result = new ItemScreenServiceNetwork();
        // Without this step the new service would keep null ichibaClient and requestQueue fields
        // and fail on its first request.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ItemScreenServiceNetwork object) {
        // The service's fields are package-private, which is why this adapter in the same package
        // can assign them directly.
        object.ichibaClient = ichibaClient.get();
        object.requestQueue = requestQueue.get();
    }

}
