/*
 * Dagger binding that builds ItemDetailServiceNetwork and fills its three injected fields. In
 * attach the linker resolves each field's binding; get then calls the no-argument constructor, and
 * injectMembers copies one value from each binding into the matching package-private field. attach
 * must therefore run before get or injectMembers, or the binding fields are still null.
 */
package jp.co.valvilio.android.item.service;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService;
import jp.co.valvilio.sdtd.user.LoginService;

public final class ItemDetailServiceNetwork$$InjectAdapter extends Binding<ItemDetailServiceNetwork> implements MembersInjector<ItemDetailServiceNetwork>, Provider<ItemDetailServiceNetwork> {
    private Binding<RequestQueue> requestQueueBinding;
    private Binding<LoginService> loginServiceBinding;
    private Binding<ClientCredentialService> clientAppTokenServiceBinding;

    public ItemDetailServiceNetwork$$InjectAdapter() {
        // Arguments are the provide key, the members-injection key, singleton false (so each get
        // builds a new service) and the requesting class.
        super("jp.co.valvilio.android.item.service.ItemDetailServiceNetwork", "members/jp.co.valvilio.android.item.service.ItemDetailServiceNetwork", false, ItemDetailServiceNetwork.class);
    }

    @Override
    public ItemDetailServiceNetwork get() {
        ItemDetailServiceNetwork result = new ItemDetailServiceNetwork();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ItemDetailServiceNetwork object) {
        object.requestQueue = requestQueueBinding.get();
        object.loginService = loginServiceBinding.get();
        object.clientAppTokenService = clientAppTokenServiceBinding.get();
    }

    @Override
    public void attach(Linker linker) {
        // Each request is keyed by the fully qualified name of the field's type.
        requestQueueBinding = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", ItemDetailServiceNetwork.class, getClass().getClassLoader());
        loginServiceBinding = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", ItemDetailServiceNetwork.class, getClass().getClassLoader());
        clientAppTokenServiceBinding = (Binding<ClientCredentialService>) linker.requestBinding("jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService", ItemDetailServiceNetwork.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set dependencies, Set injectMembersBindings) {
        // Listed as members-injection dependencies rather than constructor ones, because the
        // values reach the object through fields, not constructor arguments.
        injectMembersBindings.add(requestQueueBinding);
        injectMembersBindings.add(loginServiceBinding);
        injectMembersBindings.add(clientAppTokenServiceBinding);
    }
}
