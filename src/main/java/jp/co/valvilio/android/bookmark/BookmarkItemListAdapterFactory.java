/*
 * Injectable factory whose createAdapter builds a new BookmarkItemListAdapter for the given
 * Context on each call.
 */
package jp.co.valvilio.android.bookmark;

import android.content.Context;

import javax.inject.Inject;

public final class BookmarkItemListAdapterFactory {

    @Inject public BookmarkItemListAdapterFactory() { }

    public BookmarkItemListAdapter createAdapter(Context context) {
        return new BookmarkItemListAdapter(context);
    }
}
