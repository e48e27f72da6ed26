package jp.co.valvilio.android.bookmark.service;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<BookmarkServiceMock>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Being a {@code Provider<BookmarkServiceMock>} and therefore a valid
 * bindable {@code Provider}.</li>
 * </ul>
 */
public final class BookmarkServiceMock$$InjectAdapter extends Binding<BookmarkServiceMock> implements Provider<BookmarkServiceMock> {

    /**
     * Marked singleton. There is no attach or getDependencies because the mock has no injected
     * dependencies.
     */
    public BookmarkServiceMock$$InjectAdapter() {
        super("jp.co.valvilio.android.bookmark.service.BookmarkServiceMock", "members/jp.co.valvilio.android.bookmark.service.BookmarkServiceMock", true, BookmarkServiceMock.class);
    }

    /**
     * Returns a fully injected instance of this injection.
     */
    @Override
    public BookmarkServiceMock get() {
        BookmarkServiceMock result = new BookmarkServiceMock();
        return result;
    }

}
