/*
 * Immutable holder for an item search result together with its CPC item and genre ads responses,
 * built through ItemCpcGenreInfo.create. The constructor rejects null for each of the three parts.
 * That lets toString, equals and hashCode dereference the fields without null checks. Equality
 * compares the three fields against any ItemCpcGenreInfo through its getters, and the hash mixes
 * the same three fields in the same order.
 */
package jp.co.valvilio.android.search;

import jp.co.valvilio.api.app.ichiba.model.CPCItemResponse;
import jp.co.valvilio.api.app.ichiba.model.GenreAdsResponse;
import jp.co.valvilio.api.ichiba.model.IchibaItemSearchResult;

final class AutoParcelGson_ItemCpcGenreInfo extends ItemCpcGenreInfo {

    private final IchibaItemSearchResult itemSearchResponse;
    private final CPCItemResponse cpcItemResponse;
    private final GenreAdsResponse genreAdsResponse;

    AutoParcelGson_ItemCpcGenreInfo(
            IchibaItemSearchResult itemSearchResponse,
            CPCItemResponse cpcItemResponse,
            GenreAdsResponse genreAdsResponse) {
        // Each check runs before its field is assigned, so a null argument throws a
        // NullPointerException naming that parameter and no instance is created.
        if (itemSearchResponse == null) {
            throw new NullPointerException("Null itemSearchResponse");
        }
        this.itemSearchResponse = itemSearchResponse;
        if (cpcItemResponse == null) {
            throw new NullPointerException("Null cpcItemResponse");
        }
        this.cpcItemResponse = cpcItemResponse;
        if (genreAdsResponse == null) {
            throw new NullPointerException("Null genreAdsResponse");
        }
        this.genreAdsResponse = genreAdsResponse;
    }

    @Override
    public final IchibaItemSearchResult getItemSearchResponse() {
        return itemSearchResponse;
    }

    @Override
    public final CPCItemResponse getCpcItemResponse() {
        return cpcItemResponse;
    }

    @Override
    public final GenreAdsResponse getGenreAdsResponse() {
        return genreAdsResponse;
    }

    @Override
    public final String toString() {
        return "ItemCpcGenreInfo{"
                + "itemSearchResponse=" + itemSearchResponse
                + ", cpcItemResponse=" + cpcItemResponse
                + ", genreAdsResponse=" + genreAdsResponse
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ItemCpcGenreInfo, not only this class, and reads the other side's values
        // through its getters.
        if (o instanceof ItemCpcGenreInfo) {
            ItemCpcGenreInfo that = (ItemCpcGenreInfo) o;
            return (this.itemSearchResponse.equals(that.getItemSearchResponse()))
                    && (this.cpcItemResponse.equals(that.getCpcItemResponse()))
                    && (this.genreAdsResponse.equals(that.getGenreAdsResponse()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in declaration order; objects that
        // are equal under equals give the same result because both methods use the same three
        // fields.
        int h = 1;
        h *= 1000003;
        h ^= itemSearchResponse.hashCode();
        h *= 1000003;
        h ^= cpcItemResponse.hashCode();
        h *= 1000003;
        h ^= genreAdsResponse.hashCode();
        return h;
    }

}
