/*
 * Creates HomeBookmarkSectionHelper instances that combine container-supplied services with a
 * caller's Context and HomeHelperCallback. The four providers are stored at injection time and
 * read only in createSectionHelper. Each helper therefore receives whatever instances the
 * providers return at that moment.
 */
package jp.co.valvilio.android.home.bookmark;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.bookmark.service.BookmarkService;
import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.sdtd.user.LoginService;

public final class HomeBookmarkSectionHelperFactory {
    private final Provider<HomeBookmarkAdapterFactory> adapterFactoryProvider;
    private final Provider<BookmarkService> bookmarkServiceProvider;
    private final Provider<LoginService> loginServiceProvider;
    private final Provider<StateLog> stateLogProvider;

    @Inject
    public HomeBookmarkSectionHelperFactory(Provider<HomeBookmarkAdapterFactory> adapterFactoryProvider,
                                            Provider<BookmarkService> bookmarkServiceProvider,
                                            Provider<LoginService> loginServiceProvider, Provider<StateLog> stateLog) {
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.bookmarkServiceProvider = bookmarkServiceProvider;
        this.loginServiceProvider = loginServiceProvider;
        // The constructor parameter is named stateLog but holds a Provider, which
        // createSectionHelper unwraps with get.
        stateLogProvider = stateLog;
    }

    public HomeBookmarkSectionHelper createSectionHelper(Context context,
                                                         HomeHelperCallback callback) {
        // Each call invokes get on all four providers, so whether helpers share services depends
        // on how those providers are bound.
        return new HomeBookmarkSectionHelper(adapterFactoryProvider.get(),
                bookmarkServiceProvider.get(), loginServiceProvider.get(),
                stateLogProvider.get(), context, callback);
    }
}
