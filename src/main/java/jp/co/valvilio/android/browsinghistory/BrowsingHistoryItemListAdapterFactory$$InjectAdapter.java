/*
 * Dagger binding that supplies BrowsingHistoryItemListAdapterFactory through its empty
 * constructor. It requests no other bindings and sets no fields.
 */
package jp.co.valvilio.android.browsinghistory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * Binding that facilitates Dagger dependency injection handling for {@link BrowsingHistoryItemListAdapterFactory}
 */
public final class BrowsingHistoryItemListAdapterFactory$$InjectAdapter
        extends Binding<BrowsingHistoryItemListAdapterFactory>
        implements Provider<BrowsingHistoryItemListAdapterFactory> {

    public BrowsingHistoryItemListAdapterFactory$$InjectAdapter() {
        // The two keys name the provided type and its members binding. false means not a
        // singleton, so each get call builds a new factory.
        super("jp.co.valvilio.android.browsinghistory.BrowsingHistoryItemListAdapterFactory",
                "members/jp.co.valvilio.android.browsinghistory.BrowsingHistoryItemListAdapterFactory",
                false,
                BrowsingHistoryItemListAdapterFactory.class);
    }

    @Override
    public BrowsingHistoryItemListAdapterFactory get() {
        return newInstance();
    }

    public BrowsingHistoryItemListAdapterFactory newInstance() {
        return new BrowsingHistoryItemListAdapterFactory();
    }
}
