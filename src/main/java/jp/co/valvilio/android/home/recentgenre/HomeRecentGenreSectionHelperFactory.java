/*
 * Creates HomeRecentGenreSectionHelper instances by combining an injected RecentGenreManager
 * provider with the context and callback given at each call.
 */
package jp.co.valvilio.android.home.recentgenre;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.genre.recentgenre.RecentGenreManager;

public final class HomeRecentGenreSectionHelperFactory {

    private final Provider<RecentGenreManager> genreManagerProvider;

    @Inject
    public HomeRecentGenreSectionHelperFactory(Provider<RecentGenreManager> genreManagerProvider) {
        this.genreManagerProvider = genreManagerProvider;
    }

    public HomeRecentGenreSectionHelper create(Context context,
            HomeRecentGenreSectionHelper.
                    HomeGenreSectionHelperCallback callback) {
        // The provider is queried on every create, so each helper gets whatever manager the
        // provider yields at that moment.
        return new HomeRecentGenreSectionHelper(genreManagerProvider.get(), context, callback);
    }
}
