/*
 * Holds the request parameters for an item search, with the Parcelable and Gson support supplied
 * by AutoParcelGson_ItemSearchParam. A caller takes a builder from builder(), which seeds
 * defaults, sets values, and calls build(). build() runs autoBuild() and then requires at least
 * one search target and no comma in any item URL. edit() copies all properties back into a fresh
 * builder, so a copy can be changed, for example to another page, and then rebuilt and checked
 * again.
 */
package jp.co.valvilio.ichiba.api.search.item;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.valvilio.ichiba.api.common.type.Membership;
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules;

@AutoParcelGson
public abstract class ItemSearchParam implements Parcelable {

    /**
     * Seeds empty tagIds and brandTags lists, page 1, offset 0, 30 hits, STANDARD sort,
     * Membership.NONE and an empty cookie map. Every flag starts false except searchField and
     * isRelevantSort. Search targets such as keyword, genreId or shopId get no default, so build()
     * rejects a builder that sets none of them.
     */
    public static Builder builder() {
        return new AutoParcelGson_ItemSearchParam.Builder()
                .tagIds(new ArrayList<>())
                .brandTags(new ArrayList<>())
                .page(1)
                .offset(0)
                .hits(30)
                .sort(ItemSearchSortType.STANDARD)
                .availability(false)
                .postageFlag(false)
                .pointRateFlag(false)
                .creditCardFlag(false)
                .giftFlag(false)
                .reviewFlag(false)
                .imageFlag(false)
                .hybridForceOff(false)
                .tagInformationFlag(false)
                .genreInformationFlag(false)
                .searchField(true)
                .isRelevantSort(true)
                .superDeal(false)
                .isDistributionAndSubcription(false)
                .membershipType(Membership.NONE)
                .rppCookieMap(new HashMap<String, String>());
    }

    public abstract List<List<Integer>> tagIds();

    @Nullable
    public abstract Integer asurakuArea();

    @Nullable
    public abstract Integer asurakuFlag();

    @Nullable
    public abstract String affiliateId();

    @Nullable
    public abstract boolean availability();

    @Nullable
    public abstract Long genreId();

    @Nullable
    public abstract List<String> itemCodes();

    @Nullable
    public abstract String keyword();

    @Nullable
    public abstract Long maxPrice();

    @Nullable
    public abstract Long minPrice();

    @Nullable
    public abstract String ngKeyword();

    public abstract int page();

    public abstract int offset();

    public abstract int hits();

    @Nullable
    public abstract String shopCode();

    @Nullable
    public abstract Long shopId();

    @Nullable
    public abstract boolean postageFlag();

    @Nullable
    public abstract boolean pointRateFlag();

    @Nullable
    public abstract boolean creditCardFlag();

    @Nullable
    public abstract boolean giftFlag();

    @Nullable
    public abstract boolean reviewFlag();

    @Nullable
    public abstract List<String> itemUrls();

    @Nullable
    public abstract boolean imageFlag();

    @Nullable
    public abstract ItemSearchSortType sort();

    @Nullable
    public abstract List<ItemSearchPurchaseType> purchaseTypes();

    @Nullable
    public abstract List<Integer> eventStatus();

    public abstract boolean hybridForceOff();

    @Nullable
    public abstract boolean tagInformationFlag();

    @Nullable
    public abstract boolean genreInformationFlag();

    @Nullable
    public abstract boolean searchField();

    public abstract boolean isRelevantSort();

    public abstract boolean isDistributionAndSubcription();

    @Nullable
    public abstract Membership membershipType();

    @Nullable
    public abstract String condition();

    @Nullable
    public abstract float reviewScore();

    public abstract boolean superDeal();

    @Nullable
    public abstract ArrayList<DynamicSearchModules> modules();

    @Nullable
    public abstract String tagGroupIds();

    @Nullable
    public abstract String abTestParam();

    public abstract List<Integer> brandTags();

    /**
     * builder() seeds an empty map, so a value built from it has a map unless the caller passes a
     * different one.
     */
    public abstract HashMap<String,String> rppCookieMap();

    public abstract static class Builder {

        /**
         * The checks run on the built value after autoBuild(), so they see defaults and caller
         * values alike. Failures are thrown as AssertionError, which is an Error, so catch blocks
         * for Exception do not catch it.
         */
        public ItemSearchParam build() {
            ItemSearchParam itemSearchParam = autoBuild();

            // Strings count as absent when TextUtils.isEmpty is true, and lists count as absent
            // when null or empty. For example, a builder with only hits(10) set fails here, while
            // one with only shopId(5L) passes.
            if (TextUtils.isEmpty(itemSearchParam.keyword())
                    && itemSearchParam.genreId() == null
                    && itemSearchParam.shopId() == null
                    && TextUtils.isEmpty(itemSearchParam.shopCode())
                    && (itemSearchParam.itemCodes() == null || itemSearchParam.itemCodes().isEmpty())
                    && (itemSearchParam.itemUrls() == null || itemSearchParam.itemUrls().isEmpty())) {

                throw new AssertionError("At least one of following parameters must be set:" +
                        " genreId, keyword, itemCodes, shopCode, shopId, itemUrls");
            }

            // check for invalid character "," in input itemUrls
            if (itemSearchParam.itemUrls() != null) {
                 // Null or empty entries pass. Any URL containing a comma, such as one whose query
                 // holds a,b, makes the whole build fail.
                 for (String urlString: itemSearchParam.itemUrls())
                     if (!TextUtils.isEmpty(urlString) && urlString.contains(",")) {
                        throw new AssertionError("Invalid character in request parameter");
                     }
            }

            return itemSearchParam;
        }

        /**
         * Returns the value without the checks in build(), so callers get validation only through
         * build().
         */
        public abstract ItemSearchParam autoBuild();

        public abstract Builder tagIds(List<List<Integer>> tagIds);

        public abstract Builder asurakuArea(Integer asurakuArea);

        public abstract Builder asurakuFlag(Integer asurakuFlag);

        public abstract Builder affiliateId(String affiliateId);

        public abstract Builder availability(boolean availability);

        public abstract Builder genreId(Long genreId);

        public abstract Builder itemCodes(List<String> itemCodes);

        public abstract Builder keyword(String keyword);

        public abstract Builder maxPrice(Long maxPrice);

        public abstract Builder minPrice(Long minPrice);

        public abstract Builder ngKeyword(String ngKeyword);

        /**
         * build() does not check page, offset or hits, so any int is accepted. Defaults come from
         * builder().
         */
        public abstract Builder page(int page);

        public abstract Builder offset(int offset);

        public abstract Builder hits(int hits);

        public abstract Builder shopCode(String shopCode);

        public abstract Builder shopId(Long shopId);

        public abstract Builder postageFlag(boolean postageFlag);

        public abstract Builder pointRateFlag(boolean pointRateFlag);

        public abstract Builder creditCardFlag(boolean creditCardFlag);

        public abstract Builder giftFlag(boolean giftFlag);

        public abstract Builder reviewFlag(boolean reviewFlag);

        public abstract Builder itemUrls(List<String> itemUrls);

        public abstract Builder imageFlag(boolean imageFlag);

        public abstract Builder sort(ItemSearchSortType sort);

        public abstract Builder purchaseTypes(List<ItemSearchPurchaseType> purchaseTypes);

        public abstract Builder eventStatus(List<Integer> eventStatus);

        public abstract Builder hybridForceOff(boolean value);

        public abstract Builder tagInformationFlag(boolean tagInformationFlag);

        public abstract Builder genreInformationFlag(boolean genreInformationFlag);

        public abstract Builder searchField(boolean searchField);

        public abstract Builder isRelevantSort(boolean value);

        public abstract Builder isDistributionAndSubcription(boolean value);

        public abstract Builder condition(String condition);

        public abstract Builder reviewScore(float score);

        public abstract Builder superDeal(boolean superDeal);

        public abstract Builder membershipType(Membership membershipType);

        public abstract Builder modules(ArrayList<DynamicSearchModules> modules);

        public abstract Builder tagGroupIds(String tagGroupIds);

        public abstract Builder brandTags(List<Integer> brandTags);

        public abstract Builder abTestParam(String abTestParam);

        public abstract Builder rppCookieMap(HashMap<String, String> rppCookieMap);
    }

    /**
     * Creates a builder prefilled with the values of this parameter set.
     */
    public Builder edit() {
        // Starts from builder() so the defaults apply first, then overwrites each of the class's
        // properties with this instance's value. A property added to the class must also be copied
        // here, or edited copies fall back to the builder default or stay unset. Calling build()
        // on the result repeats the search-target and URL checks.
        return builder()
                .keyword(keyword())
                .genreId(genreId())
                .itemCodes(itemCodes())
                .shopCode(shopCode())
                .shopId(shopId())
                .itemUrls(itemUrls())
                .affiliateId(affiliateId())
                .page(page())
                .offset(offset())
                .hits(hits())
                .sort(sort())
                .ngKeyword(ngKeyword())
                .minPrice(minPrice())
                .maxPrice(maxPrice())
                .asurakuArea(asurakuArea())
                .availability(availability())
                .postageFlag(postageFlag())
                .pointRateFlag(pointRateFlag())
                .creditCardFlag(creditCardFlag())
                .asurakuFlag(asurakuFlag())
                .giftFlag(giftFlag())
                .reviewFlag(reviewFlag())
                .imageFlag(imageFlag())
                .tagIds(tagIds())
                .purchaseTypes(purchaseTypes())
                .eventStatus(eventStatus())
                .hybridForceOff(hybridForceOff())
                .tagInformationFlag(tagInformationFlag())
                .genreInformationFlag(genreInformationFlag())
                .searchField(searchField())
                .membershipType(membershipType())
                .isRelevantSort(isRelevantSort())
                .isDistributionAndSubcription(isDistributionAndSubcription())
                .condition(condition())
                .reviewScore(reviewScore())
                .superDeal(superDeal())
                .modules(modules())
                .tagGroupIds(tagGroupIds())
                .abTestParam(abTestParam())
                .brandTags(brandTags())
                .rppCookieMap(rppCookieMap());
    }
}
