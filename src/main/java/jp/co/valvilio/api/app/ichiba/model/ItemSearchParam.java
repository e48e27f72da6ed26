package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import auto.parcelgson.AutoParcelGson;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.type.ItemSortType;
import jp.co.valvilio.api.app.ichiba.model.type.PurchaseType;

/**
 * Query parameters for an item search. The builder's build() is package-private, so callers
 * outside the package get an instance only through validate(), which rejects a request that has no
 * search criterion.
 */
@AutoParcelGson
public abstract class ItemSearchParam implements Parcelable {

    /**
     *  @return Long / optional Genre id of products to search.
     */
    @Nullable
    public abstract Long genreId();

    /**
     *  @return String / optional Search keyword.
     */
    @Nullable
    public abstract String keyword();

    /**
     * @return Integer / Page of the search result. Default: 1
     */
    public abstract int page();

    /**
     * @return Integer / Number of items to get at one time. Default: 30.
     */
    public abstract int hits();

    /**
     * @return List / optional itemCodes to be searched for.
     */
    @Nullable
    public abstract List<String> itemCodes();

    /**
     * @return List / optional item URLs to be searched for. Must not contain ','.
     */
    @Nullable
    public abstract List<String> itemUrls();

    /**
     * @return Long / optional Minimum price of products to search.
     */
    @Nullable
    public abstract Long minPrice();

    /**
     * @return Long / optional Maximum price of products to search.
     */
    @Nullable
    public abstract Long maxPrice();

    /**
     * @return String / optional Shop code of items to search.
     */
    @Nullable
    public abstract String shopCode();

    /**
     * @return Long / optional Shop id of items to search.
     */
    @Nullable
    public abstract Long shopId();

    /**
     * @return List<List<Integer>> / optional
     * Tag ids of products to search, grouped in nested lists. Default: empty list
     */
    @Nullable
    public abstract List<List<Integer>> tagIds();

    /**
     * @return ItemSortType / optional
     * Sort order of the search result. Default: standard
     */
    @Nullable
    public abstract ItemSortType sort();

    /**
     * @return Boolean / optional Flag for asuraku data. Default: false
     */
    @Nullable
    public abstract boolean asurakuFlag();

    /**
     * @return Integer / optional Area for asuraku
     */
    @Nullable
    public abstract int asurakuArea();

    /**
     * @return Boolean / optional Flag for availability. Default: false
     */
    @Nullable
    public abstract boolean availability();

    /**
     * @return Boolean / optional Flag for credit card info. Default: false
     */
    @Nullable
    public abstract boolean creditCardFlag();

    /**
     * @return List<Integer> / optional
     * Event statuses to search.
     */
    @Nullable
    public abstract List<Integer> eventStatus();

    /**
     * @return Boolean / optional
     * Flag for genre information. Default: false
     */
    @Nullable
    public abstract boolean genreInformationFlag();

    /**
     * @return Boolean / optional
     * Flag for gift. Default: false
     */
    @Nullable
    public abstract boolean giftFlag();

    /**
     * @return String / optional
     * NG keyword
     */
    @Nullable
    public abstract String ngKeyword();

    /**
     * @return Boolean
     * Flag indicating if hybrid value is forced off. Default: false
     */
    public abstract boolean hybridForceOff();

    /**
     * @return Boolean / optional
     * Flag for including images in each item. Default: false
     */
    @Nullable
    public abstract boolean imageFlag();

    /**
     * @return Boolean / optional
     * Flag stating that search result needs to include point rate data. Default: false
     */
    @Nullable
    public abstract boolean pointRateFlag();

    /**
     * @return Boolean / optional
     * Flag stating that search result needs to include postage data. Default: false
     */
    @Nullable
    public abstract boolean postageFlag();

    /**
     * @return Boolean / optional
     * Flag stating that search result needs to include review data. Default: false
     */
    @Nullable
    public abstract boolean reviewFlag();

    /**
     * @return Boolean / optional
     * Flag for the search field. Default: false
     */
    @Nullable
    public abstract boolean searchField();

    /**
     * @return Boolean / optional
     * Flag for including tag information in the result. Default: true
     */
    @Nullable
    public abstract boolean tagInformationFlag();

    /**
     * @return String / optional
     * Developer's affiliate id.
     */
    @Nullable
    public abstract String affiliateId();

    /**
     * @return List<PurchaseType> / optional
     * Purchase types to search.
     */
    @Nullable
    public abstract List<PurchaseType> purchaseTypes();

    /**
     * Use this method to create a builder with defaults set.
     * @return Builder
     */
    public static Builder builder() {
        // Presets every boolean flag plus page 1, hits 30, STANDARD sort and an empty tagIds list.
        // tagInformationFlag is the only flag preset to true. asurakuArea is preset to 0.
        return new AutoParcelGson_ItemSearchParam.Builder()
                .setTagIds(new ArrayList<List<Integer>>())
                .setPage(1)
                .setHits(30)
                .setSort(ItemSortType.STANDARD)
                .setAsurakuFlag(false)
                .setAsurakuArea(0)
                .setAvailability(false)
                .setCreditCardFlag(false)
                .setGenreInformationFlag(false)
                .setGiftFlag(false)
                .setHybridForceOff(false)
                .setImageFlag(false)
                .setPointRateFlag(false)
                .setPostageFlag(false)
                .setReviewFlag(false)
                .setSearchField(false)
                .setTagInformationFlag(true)
        ;
    }

    public abstract static class Builder {

        public abstract Builder setGenreId(Long genreId);

        public abstract Builder setKeyword(String keyword);

        public abstract Builder setPage(int page);

        public abstract Builder setHits(int hits);

        public abstract Builder setItemCodes(List<String> itemCodes);

        public abstract Builder setItemUrls(List<String> itemUrls);

        public abstract Builder setMinPrice(Long minPrice);

        public abstract Builder setMaxPrice(Long maxPrice);

        public abstract Builder setShopCode(String shopCode);

        public abstract Builder setShopId(Long shopId);

        public abstract Builder setTagIds(List<List<Integer>> tagIds);

        public abstract Builder setSort(ItemSortType sort);

        public abstract Builder setAsurakuFlag(boolean asurakuFlag);

        public abstract Builder setAsurakuArea(int asurakuArea);

        public abstract Builder setAvailability(boolean availability);

        public abstract Builder setCreditCardFlag(boolean creditCardFlag);

        public abstract Builder setEventStatus(List<Integer> eventStatus);

        public abstract Builder setGenreInformationFlag(boolean genreInformationFlag);

        public abstract Builder setGiftFlag(boolean giftFlag);

        public abstract Builder setNgKeyword(String ngKeyword);

        public abstract Builder setHybridForceOff(boolean hybridForceOff);

        public abstract Builder setImageFlag(boolean imageFlag);

        public abstract Builder setPointRateFlag(boolean pointRateFlag);

        public abstract Builder setPostageFlag(boolean postageFlag);

        public abstract Builder setReviewFlag(boolean reviewFlag);

        public abstract Builder setSearchField(boolean searchField);

        public abstract Builder setTagInformationFlag(boolean tagInformationFlag);

        public abstract Builder setAffiliateId(String affiliateId);

        public abstract Builder setPurchaseTypes(List<PurchaseType> purchaseTypes);

        /**
         * Package-private so that callers outside the package must go through validate().
         */
        abstract ItemSearchParam build();

        /**
         * Builds the parameters and then checks them. Failures throw AssertionError, which is an
         * Error and not an Exception, so a catch of Exception does not intercept it.
         */
        public ItemSearchParam validate() {
            ItemSearchParam param = build();
            // At least one criterion must be present. For keyword and shopCode, null or "" counts
            // as absent. For the two lists, null or empty counts as absent. For genreId and
            // shopId, only null counts as absent. A keyword of only spaces passes, because
            // TextUtils.isEmpty does not trim.
            if (TextUtils.isEmpty(param.keyword()) && null == param.genreId() && null == param.shopId() && TextUtils.isEmpty(param.shopCode()) && (null == param.itemCodes() || param.itemCodes().isEmpty()) &&
                    (null == param.itemUrls() || param.itemUrls().isEmpty())) {
                throw new AssertionError("At least one of following parameters must be set: genreId, keyword, itemCodes, shopCode, shopId, itemUrls");
            }
            // Item URLs must not contain ','
            if (param.itemUrls() != null) {
                // Null or empty entries are skipped. Any other entry containing a comma rejects
                // the whole parameter set; for example, entries "a" and "b,c" fail on "b,c".
                for (String item : param.itemUrls()) {
                    if (!TextUtils.isEmpty(item) && item.contains(",")) {
                        throw new AssertionError("Invalid character in request parameter");
                    }
                }
            }

            // Reached only when both checks pass.
            return param;
        }

    }

}
