package jp.co.valvilio.android.basket.activity;

import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.config.manager.SpecialGenresManager;
import jp.co.valvilio.api.app.ichiba.model.SpecialGenres;

/**
 * The in-app basket's state checks: whether the app config that opens it has been fetched, and
 * which items' genres it does not sell (the special genres: liquor and medicine).
 */
public final class CartStatusChecker {

    private CartStatusChecker() {
    }

    /**
     * @return whether the app config has been fetched at least once
     */
    public static boolean isAvailable() {
        return Services.getConfigManager().getLastUpdatedTime() > 0;
    }

    /**
     * @return whether the genre is one of the special genres that the basket lists apart
     */
    public static boolean isRestrictedGenre(long genreId) {
        SpecialGenres genres = Services.getGraph().get(SpecialGenresManager.class).getGenres();
        return genres.getLiquorGenres().contains((int) genreId)
                || genres.getMedicineGenres().contains((int) genreId);
    }
}
