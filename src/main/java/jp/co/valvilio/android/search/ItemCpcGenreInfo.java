package jp.co.valvilio.android.search;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.api.app.ichiba.model.CPCItemResponse;
import jp.co.valvilio.api.app.ichiba.model.GenreAdsResponse;
import jp.co.valvilio.api.ichiba.model.IchibaItemSearchResult;

/**
 * Data class which holds an item search response together with its CPC item
 * response and genre ads response.
 */
@AutoParcelGson
public abstract class ItemCpcGenreInfo {
    /**
     * Builds the only implementation shown here. Throws NullPointerException if any of the three
     * responses is null.
     */
    public static ItemCpcGenreInfo create(IchibaItemSearchResult itemSearchResponse,
            CPCItemResponse cpcItemResponse,
            GenreAdsResponse genreAdsResponse) {
        return new AutoParcelGson_ItemCpcGenreInfo(itemSearchResponse, cpcItemResponse, genreAdsResponse);
    }

    /**
     * Never null on instances built through create.
     */
    public abstract IchibaItemSearchResult getItemSearchResponse();

    public abstract CPCItemResponse getCpcItemResponse();

    public abstract GenreAdsResponse getGenreAdsResponse();
}
