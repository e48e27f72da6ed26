/*
 * Immutable value type that groups the four responses the search screen uses together. create
 * builds instances through the AutoParcelGson implementation, which rejects null for any response
 * and supplies value-based equals, hashCode and toString.
 */
package jp.co.valvilio.android.search;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.api.app.ichiba.model.CPCItemResponse;
import jp.co.valvilio.api.app.ichiba.model.GenreAdsResponse;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchResult;
import jp.co.valvilio.api.app.ichiba.model.SmartCouponList;

/**
 * A model class that combines the item search, smart coupon, CPC item and genre ads responses.
 */
@AutoParcelGson
public abstract class SearchScreenItemCompleteInfo {

    public abstract ItemSearchResult getItemSearchResult();

    public abstract SmartCouponList getSmartCouponList();

    public abstract CPCItemResponse getCpcItemResponse();

    public abstract GenreAdsResponse getGenreAdsResponse();

    /**
     * All four arguments are required; null for any of them throws NullPointerException naming the
     * first null argument.
     */
    public static SearchScreenItemCompleteInfo create(final ItemSearchResult itemSearchResponse,
            final SmartCouponList smartCouponResponse, final CPCItemResponse cpcItemResponse,
            final GenreAdsResponse genreAdsResponse) {
        return new AutoParcelGson_SearchScreenItemCompleteInfo(itemSearchResponse,
                smartCouponResponse, cpcItemResponse, genreAdsResponse);
    }
}
