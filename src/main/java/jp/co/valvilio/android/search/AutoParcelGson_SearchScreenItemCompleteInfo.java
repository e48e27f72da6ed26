/*
 * Concrete immutable holder behind SearchScreenItemCompleteInfo.create that stores the four
 * search-screen responses. The constructor rejects null for every argument, so the accessors,
 * equals, hashCode and toString dereference the fields without checks. Equality and hashing are
 * value-based over all four responses, so instances built from equal responses compare equal and
 * hash alike.
 */
package jp.co.valvilio.android.search;

import jp.co.valvilio.api.app.ichiba.model.CPCItemResponse;
import jp.co.valvilio.api.app.ichiba.model.GenreAdsResponse;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchResult;
import jp.co.valvilio.api.app.ichiba.model.SmartCouponList;

final class AutoParcelGson_SearchScreenItemCompleteInfo extends SearchScreenItemCompleteInfo {
  private final ItemSearchResult itemSearchResponse;
  private final SmartCouponList smartCouponResponse;
  private final CPCItemResponse cpcItemResponse;
  private final GenreAdsResponse genreAdsResponse;

  AutoParcelGson_SearchScreenItemCompleteInfo(
      ItemSearchResult itemSearchResponse,
      SmartCouponList smartCouponResponse,
      CPCItemResponse cpcItemResponse,
      GenreAdsResponse genreAdsResponse) {
    // The checks run in parameter order, so when several arguments are null the exception names
    // the first one, e.g. "Null itemSearchResponse".
    if (itemSearchResponse == null) {
      throw new NullPointerException("Null itemSearchResponse");
    }
    this.itemSearchResponse = itemSearchResponse;
    if (smartCouponResponse == null) {
      throw new NullPointerException("Null smartCouponResponse");
    }
    this.smartCouponResponse = smartCouponResponse;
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
  public ItemSearchResult getItemSearchResult() {
    return itemSearchResponse;
  }

  @Override
  public SmartCouponList getSmartCouponList() {
    return smartCouponResponse;
  }

  @Override
  public CPCItemResponse getCpcItemResponse() {
    return cpcItemResponse;
  }

  @Override
  public GenreAdsResponse getGenreAdsResponse() {
    return genreAdsResponse;
  }

  @Override
  public String toString() {
    // Labels use the field names, which differ from the accessor names (itemSearchResponse versus
    // getItemSearchResult).
    return "SearchScreenItemCompleteInfo{"
        + "itemSearchResponse=" + itemSearchResponse + ", "
        + "smartCouponResponse=" + smartCouponResponse + ", "
        + "cpcItemResponse=" + cpcItemResponse + ", "
        + "genreAdsResponse=" + genreAdsResponse
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SearchScreenItemCompleteInfo, not just this class, and compares through the
    // accessors, so another subclass holding equal values counts as equal.
    if (o instanceof SearchScreenItemCompleteInfo) {
      SearchScreenItemCompleteInfo that = (SearchScreenItemCompleteInfo) o;
      return (this.itemSearchResponse.equals(that.getItemSearchResult()))
           && (this.smartCouponResponse.equals(that.getSmartCouponList()))
           && (this.cpcItemResponse.equals(that.getCpcItemResponse()))
           && (this.genreAdsResponse.equals(that.getGenreAdsResponse()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-xor over each field in a fixed order, with int overflow simply wrapping.
    // Trace: starting at 1, the first multiply gives 1000003, which is then xored with the item
    // search result's hash before the next multiply. It covers the same four fields as equals,
    // which keeps equal objects hashing alike.
    int h = 1;
    h *= 1000003;
    h ^= itemSearchResponse.hashCode();
    h *= 1000003;
    h ^= smartCouponResponse.hashCode();
    h *= 1000003;
    h ^= cpcItemResponse.hashCode();
    h *= 1000003;
    h ^= genreAdsResponse.hashCode();
    return h;
  }

}
