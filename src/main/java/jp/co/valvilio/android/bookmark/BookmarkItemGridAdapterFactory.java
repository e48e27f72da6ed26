/*
 * Injectable factory whose createAdapter builds a new BookmarkItemGridAdapter for the given
 * Context on each call.
 */
package jp.co.valvilio.android.bookmark;

import android.content.Context;

import javax.inject.Inject;

public final class BookmarkItemGridAdapterFactory {

    @Inject public BookmarkItemGridAdapterFactory() { }

    public BookmarkItemGridAdapter createAdapter(Context context) {
        return new BookmarkItemGridAdapter(context);
    }
}
