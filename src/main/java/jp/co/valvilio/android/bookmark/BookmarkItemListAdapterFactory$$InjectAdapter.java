/*
 * Dagger binding that builds BookmarkItemListAdapterFactory through its no-argument constructor,
 * registered under a type key and a members key.
 */
package jp.co.valvilio.android.bookmark;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding to the constructor of BookmarkItemListAdapterFactory.
 */
public final class BookmarkItemListAdapterFactory$$InjectAdapter extends Binding<BookmarkItemListAdapterFactory>
    implements Provider<BookmarkItemListAdapterFactory> {

    public BookmarkItemListAdapterFactory$$InjectAdapter() {
        // The false flag marks this binding as not a singleton, so each lookup through it
        // constructs a fresh factory.
        super("jp.co.valvilio.android.bookmark.BookmarkItemListAdapterFactory",
                "members/jp.co.valvilio.android.bookmark.BookmarkItemListAdapterFactory",
                false, BookmarkItemListAdapterFactory.class);
    }

    @Override
    public BookmarkItemListAdapterFactory get() {
        return new BookmarkItemListAdapterFactory();
    }
}
