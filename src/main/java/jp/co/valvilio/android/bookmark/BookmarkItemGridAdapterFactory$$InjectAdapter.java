/*
 * Dagger binding that builds BookmarkItemGridAdapterFactory through its no-argument constructor,
 * registered under a type key and a members key.
 */
package jp.co.valvilio.android.bookmark;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding to the constructor of BookmarkItemGridAdapterFactory.
 */
public final class BookmarkItemGridAdapterFactory$$InjectAdapter extends Binding<BookmarkItemGridAdapterFactory>
    implements Provider<BookmarkItemGridAdapterFactory> {

    public BookmarkItemGridAdapterFactory$$InjectAdapter() {
        // The false flag marks this binding as not a singleton, so each lookup through it
        // constructs a fresh factory.
        super("jp.co.valvilio.android.bookmark.BookmarkItemGridAdapterFactory",
                "members/jp.co.valvilio.android.bookmark.BookmarkItemGridAdapterFactory",
                false, BookmarkItemGridAdapterFactory.class);
    }

    @Override
    public BookmarkItemGridAdapterFactory get() {
        return new BookmarkItemGridAdapterFactory();
    }
}
