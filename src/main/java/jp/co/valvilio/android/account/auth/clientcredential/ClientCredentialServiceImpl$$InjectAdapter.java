package jp.co.valvilio.android.account.auth.clientcredential;

import com.android.volley.RequestQueue;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;

/**
 * A binding for {@link ClientCredentialServiceImpl}'s injectable constructor, in the Dagger 1 graph
 * (AuthModule.provideClientCredentialService). The auth queue is asked for under the key that
 * AuthModule's adapter provides it with.
 */
public final class ClientCredentialServiceImpl$$InjectAdapter extends Binding<ClientCredentialServiceImpl>
        implements Provider<ClientCredentialServiceImpl> {
    private Binding<IchibaClient> ichibaClient;
    private Binding<RequestQueue> requestQueue;
    private Binding<ClientCredentialSharedPreferences> preferences;

    public ClientCredentialServiceImpl$$InjectAdapter() {
        super("jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialServiceImpl", "members/jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialServiceImpl", false, ClientCredentialServiceImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        ichibaClient = (Binding<IchibaClient>) linker.requestBinding("jp.co.valvilio.ichiba.api.volley.IchibaClient", ClientCredentialServiceImpl.class, getClass().getClassLoader());
        requestQueue = (Binding<RequestQueue>) linker.requestBinding("@javax.inject.Named(value=authQueue)/com.android.volley.RequestQueue", ClientCredentialServiceImpl.class, getClass().getClassLoader());
        preferences = (Binding<ClientCredentialSharedPreferences>) linker.requestBinding("jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialSharedPreferences", ClientCredentialServiceImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(ichibaClient);
        getBindings.add(requestQueue);
        getBindings.add(preferences);
    }

    @Override
    public ClientCredentialServiceImpl get() {
        return new ClientCredentialServiceImpl(ichibaClient.get(), requestQueue.get(), preferences.get());
    }
}
