/*
 * Dagger binding that creates a new PingServiceMock on each get through its no-argument
 * constructor; with no dependencies it overrides neither attach nor getDependencies.
 */
package jp.co.valvilio.android.ping;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class PingServiceMock$$InjectAdapter extends Binding<PingServiceMock> implements Provider<PingServiceMock> {
    public PingServiceMock$$InjectAdapter() {
        super("jp.co.valvilio.android.ping.PingServiceMock", "members/jp.co.valvilio.android.ping.PingServiceMock", false, PingServiceMock.class);
    }

    @Override
    public PingServiceMock get() {
        return new PingServiceMock();
    }
}
