package jp.co.valvilio.android.home.ranking;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.common.image.ImageService;
import jp.co.valvilio.android.ranking.RankingPreferences;
import jp.co.valvilio.android.ranking.service.RankingService;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * The factory of HomeRankingSectionHelper's @AutoFactory, written in the shape of the other section
 * helper factories: the provided dependencies are held as providers and asked again on each create.
 */
public final class HomeRankingSectionHelperFactory {
    private final Provider<HomeRankingItemViewFactory> itemViewFactoryProvider;
    private final Provider<RankingService> rankingServiceProvider;
    private final Provider<ImageService> imageServiceProvider;
    private final Provider<RankingPreferences> rankingPreferencesProvider;
    private final Provider<LoginService> loginServiceProvider;

    @Inject
    public HomeRankingSectionHelperFactory(Provider<HomeRankingItemViewFactory> itemViewFactoryProvider,
                                           Provider<RankingService> rankingServiceProvider,
                                           Provider<ImageService> imageServiceProvider,
                                           Provider<RankingPreferences> rankingPreferencesProvider,
                                           Provider<LoginService> loginServiceProvider) {
        this.itemViewFactoryProvider = itemViewFactoryProvider;
        this.rankingServiceProvider = rankingServiceProvider;
        this.imageServiceProvider = imageServiceProvider;
        this.rankingPreferencesProvider = rankingPreferencesProvider;
        this.loginServiceProvider = loginServiceProvider;
    }

    public HomeRankingSectionHelper create(Context context,
            HomeRankingSectionHelper.HomeRankingSectionHelperCallback callback,
            IchibaGenreItem genre) {
        return new HomeRankingSectionHelper(itemViewFactoryProvider.get(),
                rankingServiceProvider.get(), imageServiceProvider.get(),
                rankingPreferencesProvider.get(), loginServiceProvider.get(), context, callback,
                genre);
    }
}
