package jp.co.valvilio.android.browsinghistory;

import javax.inject.Inject;

/**
 * Empty injectable factory with no fields, created by its Dagger binding with the no-argument
 * constructor.
 */
public final class BrowsingHistoryItemListAdapterFactory {

    @Inject
    public BrowsingHistoryItemListAdapterFactory() {
    }
}
