/*
 * Dagger binding that supplies BrowsingHistoryItemGridAdapterFactory by calling its no-argument
 * constructor. The factory has no dependencies and no injected members, so nothing needs attaching
 * before get.
 */
package jp.co.valvilio.android.browsinghistory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * Binding that facilitates Dagger dependency injection handling for {@link BrowsingHistoryItemGridAdapterFactory}
 */
public final class BrowsingHistoryItemGridAdapterFactory$$InjectAdapter
        extends Binding<BrowsingHistoryItemGridAdapterFactory>
        implements Provider<BrowsingHistoryItemGridAdapterFactory> {

    public BrowsingHistoryItemGridAdapterFactory$$InjectAdapter() {
        // The first key names the provided type and the second its members binding. false marks
        // the binding as not a singleton, so every get returns a fresh factory.
        super("jp.co.valvilio.android.browsinghistory.BrowsingHistoryItemGridAdapterFactory",
                "members/jp.co.valvilio.android.browsinghistory.BrowsingHistoryItemGridAdapterFactory",
                false,
                BrowsingHistoryItemGridAdapterFactory.class);
    }

    @Override
    public BrowsingHistoryItemGridAdapterFactory get() {
        return newInstance();
    }

    public BrowsingHistoryItemGridAdapterFactory newInstance() {
        return new BrowsingHistoryItemGridAdapterFactory();
    }
}
