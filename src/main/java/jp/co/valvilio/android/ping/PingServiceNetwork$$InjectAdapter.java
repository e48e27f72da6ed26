/*
 * Dagger binding that builds PingServiceNetwork by passing the resolved PingClient to its
 * constructor; attach must run first to resolve pingClientBinding. The client goes into the
 * constructor dependency set, not the members one, because no fields are injected.
 */
package jp.co.valvilio.android.ping;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.ping.PingClient;

public final class PingServiceNetwork$$InjectAdapter extends Binding<PingServiceNetwork> implements Provider<PingServiceNetwork> {
    private Binding<PingClient> pingClientBinding;

    public PingServiceNetwork$$InjectAdapter() {
        super("jp.co.valvilio.android.ping.PingServiceNetwork", "members/jp.co.valvilio.android.ping.PingServiceNetwork", false, PingServiceNetwork.class);
    }

    @Override
    public PingServiceNetwork get() {
        return new PingServiceNetwork(
                pingClientBinding.get());
    }

    @Override
    public void attach(Linker linker) {
        pingClientBinding = (Binding<PingClient>) linker.requestBinding("jp.co.valvilio.sdtd.ping.PingClient", PingServiceNetwork.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set dependencies, Set injectMembersBindings) {
        dependencies.add(pingClientBinding);
    }
}
