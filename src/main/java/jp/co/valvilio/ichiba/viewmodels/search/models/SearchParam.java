/*
 * Holds every criterion of one item search as mutable public fields, with getters and setters
 * around them. toDynamicSearchParamBuilder turns those fields into a request builder, and
 * getSearchConditionSummary turns them into a bracketed, human-readable summary. validateKeyword
 * checks the text inputs before a search runs. clone makes a copy by writing into a single Bundle
 * in writeToParcel and reading it back in the private Parcel constructor, so the Bundle keys used
 * by those two methods must stay identical. Tags are kept in two lists, tagSearchList and
 * tabTagSearchList. getAllSearchTags concatenates them, and getTagIdGroups groups their ids by top
 * tag group for the request.
 */
package jp.co.valvilio.ichiba.viewmodels.search.models;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.ichiba.api.common.type.Membership;
import jp.co.valvilio.ichiba.api.common.utils.ApiUtils;
import jp.co.valvilio.api.ichiba.model.type.HybridValueType;
import jp.co.valvilio.api.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.api.ichiba.model.IchibaTag;
import jp.co.valvilio.api.ichiba.model.IchibaTagGroup;
import jp.co.valvilio.ichiba.api.search.IchibaTagInformation;
import jp.co.valvilio.ichiba.api.search.item.ItemSearchPurchaseType;
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules;
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchParam;
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag;
import jp.co.valvilio.ichiba.common.utils.StringUtils;
import jp.co.valvilio.ichiba.common.utils.Stringable;
import jp.co.valvilio.ichiba.viewmodels.R;
import jp.co.valvilio.ichiba.viewmodels.common.models.ItemAvailabilityType;
import jp.co.valvilio.ichiba.viewmodels.common.models.ItemPointrateType;
import jp.co.valvilio.ichiba.viewmodels.common.models.ItemPostageType;
import jp.co.valvilio.ichiba.viewmodels.common.models.RakutenCreditCardType;

import kotlin.collections.CollectionsKt;

/**
 * Search criteria object that can cross process and screen boundaries as a Parcelable and be
 * duplicated with clone; zero, null or NONE values mean "not set" and are left out of the request
 * and the summary.
 */
public class SearchParam implements Parcelable, Cloneable {

    /**
     * Orders tags by ascending top tag group id, so tags of group 1 come before group 2.
     * Collections.sort is stable, so tags within one group keep their insertion order.
     */
    public static final Comparator<SearchParamTag> topTagGroupComparator =
            (tag1, tag2) -> tag1.getTopTagGroupId() - tag2.getTopTagGroupId();
    /**
     * Raw user input; the request and validation read it through StringUtils.sanitize, never
     * directly.
     */
    public String keyword = null;
    public SearchSortType sortType = SearchSortType.STANDARD;
    public List<String> itemCodes = new ArrayList<>();
    public String shopId = null;
    public String shopCode = null;
    public String shopName = null;
    public String shopUrl;
    /**
     * 0 means no genre: getGenreItem returns null and the request carries no category.
     */
    public int genreId = 0;
    @Nullable
    public String genreName = null;
    public HybridValueType genreHybridType = HybridValueType.NOT_SUPPORTED;
    /**
     * Empty string rather than null when unset, because setNgWord maps null and empty input to "".
     */
    public String ngWord = "";
    /**
     * A value of 0 (or below, for the price summary) means no lower bound; the request only sends
     * a price that is not 0.
     */
    public int minPrice = 0;
    public int maxPrice = 0;
    /**
     * 0 means no delivery filter; the summary treats 1 as next-day and 2 as the day after, the
     * same order as the AsurakuType ordinals.
     */
    public int delivery = 0;
    /**
     * Pages count from 1; setPage(1) also resets paginationOffset to 0.
     */
    public int page = 1;
    /**
     * 0 means no prefecture; the summary shows prefectureName only when this is non-zero as well.
     */
    public int prefectureCode = 0;
    public String prefectureName = null;
    @NonNull
    public ArrayList<SearchParamTag> tagSearchList = new ArrayList<>();
    @NonNull
    public SearchSourceType searchType = SearchSourceType.KEYBOARD;
    public boolean plusClicked = false;
    @NonNull
    public List<ItemSearchPurchaseType> purchaseType = new ArrayList<>();
    @NonNull
    public List<Integer> eventStatus = new ArrayList<>();
    /**
     * Dropped by setGenre whenever the genre id changes.
     */
    public IchibaTagInformation tagInfo = null;
    public boolean sortByRelevancy = true;
    /**
     * When set, the ids of its tags are sent as brand tags in the request.
     */
    public IchibaTagGroup brandGroupSelection;
    public DataTag dynamicBrandGroup;
    @NonNull
    public ItemAvailabilityType availability = ItemAvailabilityType.NONE;
    @NonNull
    public ItemPostageType postage = ItemPostageType.NONE;
    @NonNull
    public Membership membershipType = Membership.NONE;
    @NonNull
    public RakutenCreditCardType creditCard = RakutenCreditCardType.NONE;
    @NonNull
    public ItemPointrateType pointRate = ItemPointrateType.NONE;
    @NonNull
    public ReviewScoreType reviewScore = ReviewScoreType.NONE;
    @NonNull
    public UsedConditionType usedCondition = UsedConditionType.DEFAULT;
    public boolean superDeal = false;
    public boolean enableUsedCondition = false;
    public boolean cashlessPointBackSwitch = false;
    @NonNull
    public ArrayList<DynamicSearchModules> modules = new ArrayList<>();
    @NonNull
    public ArrayList<DataTag> dynamicTagGroup = new ArrayList<>();
    /**
     * Sent as the request offset alongside page.
     */
    public int paginationOffset = 0;
    public boolean prefectureChanged;
    public boolean distributionSubscriptionSwitch = false;
    @NonNull
    @SerializedName("tag_groups")
    public ArrayList<Integer> tagGroupIds = new ArrayList<>();
    public boolean includeEventSale = false;
    /**
     * transient keeps it out of Java and Gson serialization, and writeToParcel does not write it
     * either, so a clone starts with false.
     */
    public transient boolean eventFiltered = false;
    public String cashlessPointBack;
    /**
     * Sent as the A/B test parameter, but only when it is non-empty.
     */
    public String rppDisplayContents = null;

    /**
     * Tags coming from tabs; they join the request tags through getAllSearchTags but are not shown
     * in the summary, not touched by removeTags, and not compared by equals.
     */
    @NonNull public ArrayList<SearchParamTag> tabTagSearchList = new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public SearchSortType getSortType() {
        return this.sortType;
    }

    public boolean isSortByRelevancy() {
        return this.sortByRelevancy;
    }

    public IchibaTagGroup getBrandGroupSelection() {
        return this.brandGroupSelection;
    }

    /**
     * Returns a fresh empty list when no brand group is selected, so callers can iterate without a
     * null check.
     */
    @NonNull
    public List<IchibaTag> getBrandTags() {
        if (brandGroupSelection == null) {
            return new ArrayList<>();
        }

        return brandGroupSelection.getTags();
    }

    public String getNgWord() {
        return this.ngWord;
    }

    @NonNull
    public ArrayList<Integer> getTagGroupIds() {
        return tagGroupIds;
    }

    @NonNull
    public ArrayList<DynamicSearchModules> getModules() {
        return modules;
    }

    public int getPaginationOffsetValue() {
        return this.paginationOffset;
    }

    @Nullable
    public IchibaTagInformation getTagInfo() {
        return this.tagInfo;
    }

    public ReviewScoreType getReviewScore() {
        return this.reviewScore;
    }

    public UsedConditionType getUsedCondition() {
        return this.usedCondition;
    }

    @NonNull
    public ArrayList<SearchParamTag> getSearchTagList() {
        return this.tagSearchList;
    }

    public void setDynamicTagGroup(@NonNull ArrayList<DataTag> dataTags) {
        dynamicTagGroup = dataTags;
    }

    @NonNull
    public SearchSourceType getSearchSourceType() {
        return this.searchType;
    }

    /**
     * Any non-zero delivery value counts, so both 1 and 2 return true.
     */
    public boolean hasAsurakuDelivery() {
        return delivery != 0;
    }

    /** The card and point-rate service flags. */
    public boolean hasServiceFilter() {
        return creditCard == RakutenCreditCardType.CREDIT_CARD || pointRate == ItemPointrateType.POINT_RATE;
    }

    /** The premium members' flag of the detailed search form. */
    public boolean hasMemberOnlyFilter() {
        return membershipType == Membership.PREMIUM_ONLY;
    }

    /** The SUPER DEAL, subscription and distribution, and cashless point back flags. */
    public boolean hasSpecialFilter() {
        return superDeal || distributionSubscriptionSwitch || !TextUtils.isEmpty(cashlessPointBack);
    }

    /** Whether the request filters by the event statuses (the oldest result screen sets it before each search). */
    public void setEventFiltered(boolean eventFiltered) {
        this.eventFiltered = eventFiltered;
    }

    public String getCashlessPointBack() {
        return cashlessPointBack;
    }

    public boolean isCashlessPointBackSwitch() {
        return cashlessPointBackSwitch;
    }

    public boolean isDistributionSubscriptionSwitch() {
        return distributionSubscriptionSwitch;
    }

    public DataTag getDynamicBrandGroup() {
        return dynamicBrandGroup;
    }

    public void setCashlessPointBack(String cashlessPointBackString) {
        cashlessPointBack = cashlessPointBackString;
    }

    @Nullable
    public String getRppDisplayContents() {
        return rppDisplayContents;
    }

    public boolean isPrefectureChanged() {
        return prefectureChanged;
    }

    public boolean isSuperDeal() {
        return superDeal;
    }

    public void setEnableUsedCondition(boolean isEnable) {
        enableUsedCondition = isEnable;
    }

    public boolean isEnableUsedCondition() {
        return enableUsedCondition;
    }

    /**
     * Hashes toString, which leaves out fields such as page, paginationOffset, eventStatus and
     * modules; two params differing only in page give the same value.
     */
    public int getStringHashCode() {
        return toString().hashCode();
    }

    /**
     * Clears only tagSearchList; tabTagSearchList keeps its entries.
     */
    public void clearSearchTagList() {
        if (this.tagSearchList == null) {
            return;
        }
        this.tagSearchList.clear();
    }

    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @NonNull
    public List<SearchParamTag> getAllSearchTags() {
        // Kotlin's plus builds a new list, tagSearchList entries first and then tab tags, so
        // sorting the result does not reorder either field.
        return CollectionsKt.plus(tagSearchList, tabTagSearchList);
    }

    public void setPaginationOffset(int paginationOffset) {
        this.paginationOffset = paginationOffset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so an instance of a subclass is never equal to a SearchParam.
        if (o == null || SearchParam.class != o.getClass()) return false;
        SearchParam that = (SearchParam) o;
        // Compares the same forty values that hashCode hashes, which keeps the two consistent;
        // fields outside both, such as tabTagSearchList, tagGroupIds, brandGroupSelection and
        // rppDisplayContents, do not affect equality, and a field added to one method must be
        // added to the other.
        return this.genreId == that.genreId &&
                this.minPrice == that.minPrice &&
                this.maxPrice == that.maxPrice &&
                this.delivery == that.delivery &&
                this.page == that.page &&
                this.prefectureCode == that.prefectureCode &&
                this.plusClicked == that.plusClicked &&
                this.isHybridEnabled() == that.isHybridEnabled() &&
                this.sortByRelevancy == that.sortByRelevancy &&
                this.superDeal == that.superDeal &&
                this.enableUsedCondition == that.enableUsedCondition &&
                this.paginationOffset == that.paginationOffset &&
                Objects.equals(this.keyword, that.keyword) &&
                Objects.equals(this.sortType, that.sortType) &&
                Objects.equals(this.itemCodes, that.itemCodes) &&
                Objects.equals(this.shopId, that.shopId) &&
                Objects.equals(this.shopCode, that.shopCode) &&
                Objects.equals(this.shopName, that.shopName) &&
                Objects.equals(this.genreName, that.genreName) &&
                Objects.equals(this.genreHybridType, that.genreHybridType) &&
                Objects.equals(this.ngWord, that.ngWord) &&
                Objects.equals(this.availability, that.availability) &&
                Objects.equals(this.postage, that.postage) &&
                Objects.equals(this.membershipType, that.membershipType) &&
                Objects.equals(this.creditCard, that.creditCard) &&
                Objects.equals(this.pointRate, that.pointRate) &&
                Objects.equals(this.prefectureName, that.prefectureName) &&
                Objects.equals(this.tagSearchList, that.tagSearchList) &&
                Objects.equals(this.dynamicTagGroup, that.dynamicTagGroup) &&
                Objects.equals(this.searchType, that.searchType) &&
                Objects.equals(this.purchaseType, that.purchaseType) &&
                Objects.equals(this.eventStatus, that.eventStatus) &&
                Objects.equals(this.tagInfo, that.tagInfo) &&
                Objects.equals(this.reviewScore, that.reviewScore) &&
                Objects.equals(this.usedCondition, that.usedCondition) &&
                Objects.equals(this.modules, that.modules) &&
                this.prefectureChanged == that.prefectureChanged &&
                Objects.equals(this.cashlessPointBack, that.cashlessPointBack) &&
                Objects.equals(this.distributionSubscriptionSwitch, that.distributionSubscriptionSwitch) &&
                Objects.equals(this.shopUrl, that.shopUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyword, sortType, itemCodes,
                shopId, shopCode, shopName, genreId, genreName,
                genreHybridType, ngWord, minPrice, maxPrice, availability, postage,
                membershipType, creditCard, pointRate, delivery,
                page, prefectureCode, prefectureName, tagSearchList,
                searchType, plusClicked, purchaseType, eventStatus,
                isHybridEnabled(), tagInfo, sortByRelevancy,
                reviewScore, usedCondition, superDeal, enableUsedCondition,
                modules, paginationOffset, prefectureChanged, dynamicTagGroup,
                cashlessPointBack, distributionSubscriptionSwitch, shopUrl);
    }

    public void setShopCode(String shop_code) {
        // Normalizes an empty code to null, so getShopCode returns either null or a non-empty
        // string.
        this.shopCode = TextUtils.isEmpty(shop_code) ? null : shop_code;
        validateShopCode(!TextUtils.isEmpty(shopCode));
    }

    public void validateShopCode(boolean isShopCode) {
        if (!TextUtils.isEmpty(shopCode)) {
        }
    }

    public ItemAvailabilityType getAvailability() {
        return this.availability;
    }

    public String getShopName() {
        return this.shopName;
    }

    public RakutenCreditCardType getCreditCard() {
        return this.creditCard;
    }

    public ItemPointrateType getPointRate() {
        return this.pointRate;
    }

    public ItemPostageType getPostage() {
        return postage;
    }

    public String getShopCode() {
        return shopCode;
    }

    public int getPrefectureCode() {
        return this.prefectureCode;
    }

    @Nullable
    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopName(String shop_name) {
        this.shopName = shop_name;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public String getSanitizedKeyword() {
        return StringUtils.sanitize(keyword);
    }

    @Nullable
    public String getPrefectureName() {
        return this.prefectureName;
    }

    /**
     * Returns one list of tag ids per top tag group, in ascending group order, or null when
     * neither tag list has any entries. Example: tags (id 10, group 2), (id 5, group 1), (id 11,
     * group 2) sort to 5, 10, 11 and give [[5], [10, 11]].
     */
    @Nullable
    public List<List<Integer>> getTagIdGroups() {
        List<SearchParamTag> tagList = getAllSearchTags();
        if (tagList.size() == 0) {
            return null;
        }

        List<List<Integer>> result = new ArrayList<>();

        // Safe to sort in place because tagList is the new list built by getAllSearchTags, not a
        // field.
        Collections.sort(tagList, topTagGroupComparator);

        // -1 acts as "no group yet", so the first tag always starts a new group as long as no real
        // group id is -1.
        int currentGroupId = -1;
        List<Integer> currentTagIdList = new ArrayList<>();

        for (SearchParamTag tag : tagList) {
            if (currentGroupId != tag.getTopTagGroupId()) {
                currentGroupId = tag.getTopTagGroupId();
                // Skips the empty list that exists before the first tag, so no empty group is
                // emitted.
                if (currentTagIdList.size() > 0) {
                    result.add(currentTagIdList);
                }
                currentTagIdList = new ArrayList<>();
            }

            currentTagIdList.add(tag.getTagId());
        }

        // The last group is only closed here, after the loop; tagList was non-empty, so this list
        // holds at least one id.
        result.add(currentTagIdList);

        return result;
    }

    @Nullable
    public List<Integer> getEventStatus() {
        return this.eventStatus;
    }

    /**
     * Collects the active conditions in a fixed order (genre, tags, price, shop, excluded word,
     * review, condition, prefecture, flags, sort), wraps each in parentheses and separates them
     * with two spaces. Example: genre "Shoes" plus a price range gives "(Shoes)  (<price
     * summary>)".
     */
    public String getSearchConditionSummary(@NonNull Context context) {
        List<String> summaryList = new ArrayList<>();
        Resources res = context.getResources();

        if (!TextUtils.isEmpty(genreName)) {
            summaryList.add(genreName);
        }
        if (tagSearchList.size() > 0) {
            List<String> tagNames = new ArrayList<>();
            // Sorts a copy so that building the summary does not reorder the tagSearchList field.
            List<SearchParamTag> tagSearchListCopy = new ArrayList<>(tagSearchList);
            Collections.sort(tagSearchListCopy, topTagGroupComparator);
            for (SearchParamTag tag : tagSearchListCopy) {
                tagNames.add(tag.getTagName());
            }
            // All tag names together form one bracketed entry, for example "(Red / Large)".
            summaryList.add(TextUtils.join(" / ", tagNames));
        }
        String priceSummary = this.getPriceSummary(context);
        if (!TextUtils.isEmpty(priceSummary)) {
            summaryList.add(priceSummary);
        }
        // The shop is shown only when both its name and its code are set; a name without a code
        // adds nothing.
        if (!TextUtils.isEmpty(shopName) && !TextUtils.isEmpty(shopCode)) {
            summaryList.add(String.format(res.getString(R.string.search_condition_shop_w_title),
                    shopName));
        }
        if (!TextUtils.isEmpty(ngWord)) {
            summaryList.add(String.format(res.getString(R.string.search_condition_ng_word_w_title),
                    ngWord));
        }
        if (reviewScore != null && reviewScore != ReviewScoreType.NONE) {
            summaryList.add(
                    String.format(
                            res.getString(R.string.search_condition_review_score),
                            reviewScore.getScore()
                    )
            );
        }

        if (usedCondition != null && usedCondition != UsedConditionType.DEFAULT) {
            summaryList.add(
                    usedCondition.toString(context)
            );
        }

        if (!TextUtils.isEmpty(prefectureName) && prefectureCode != 0) {
            summaryList.add(this.getPrefectureName());
        }

        if (this.postage == ItemPostageType.POSTAGE) {
            summaryList.add(res.getString(R.string.postage_free_include_flag));
        }
        if (!TextUtils.isEmpty(cashlessPointBack)) {
            summaryList.add(res.getString(R.string.cashless_disclaimer_popup_title));
        }

        // Only 1 and 2 add a label; 0 and any other value add nothing.
        switch (this.delivery) {
            case 1:
                summaryList.add(res.getString(R.string.search_condition_asuraku_deliver_tomorrow));
                break;
            case 2:
                summaryList.add(
                        res.getString(R.string.search_condition_asuraku_deliver_after_tomorrow));
                break;
            default:
                break;
        }

        if (membershipType == Membership.PREMIUM_ONLY) {
            summaryList.add(res.getString(R.string.premium_flag));
        }
        if (distributionSubscriptionSwitch) {
            summaryList.add(res.getString(R.string.distribution_subscription_flag));
        }
        if (superDeal) {
            summaryList.add(res.getString(R.string.ichiba_super_deal_label));
        }
        if (this.availability == ItemAvailabilityType.AVAILABILITY) {
            summaryList.add(res.getString(R.string.availability_flag));
        }
        if (!this.isHybridEnabled() && getGenreItem() != null &&
                this.genreHybridType == HybridValueType.SUPPORTED) {
            summaryList.add(res.getString(R.string.search_refine_history_hybrid_search_tag));
        }
        // The relevancy label shows that relevancy sorting is switched off, and appears only when
        // the current sort type could use it.
        if (!this.sortByRelevancy && this.sortType.isRelevantSortPossible()) {
            summaryList.add(res.getString(R.string.relevant_sort_item_search_switch_label));
        }

        if (this.sortType != SearchSortType.STANDARD) {
            summaryList.add(this.sortType.getLongString(context));
        }

        if (this.creditCard == RakutenCreditCardType.CREDIT_CARD) {
            summaryList.add(res.getString(R.string.creditcard_flag));
        }

        if (this.pointRate == ItemPointrateType.POINT_RATE) {
            summaryList.add(res.getString(R.string.pointrate_flag));
        }

        // With no active condition the result is an empty string, not "()".
        if (summaryList.size() < 1) {
            return "";
        } else {
            return "(" + TextUtils.join(")  (", summaryList) + ")";
        }
    }

    /**
     * Builds a new genre item from genreId, genreName and genreHybridType on each call, or returns
     * null when genreId is 0.
     */
    @Nullable
    public IchibaGenreItem getGenreItem() {
        if (genreId == 0) {
            return null;
        }
        IchibaGenreItem item = new IchibaGenreItem();
        item.setGenreId(genreId);
        item.setGenreName(genreName);
        item.setHybrid(genreHybridType);
        return item;
    }

    public HybridValueType getHybridType() {
        return this.genreHybridType;
    }

    public int getGenreId() {
        return genreId;
    }

    @Nullable
    public String getGenreName() {
        return this.genreName;
    }

    /**
     * Returns "" when neither bound is positive; otherwise emits the formatted minimum if
     * positive, then the separator, then the formatted maximum if positive. Example: min 1000 and
     * max 0 gives format(1000) followed by the separator, and min 0 with max 5000 gives the
     * separator followed by format(5000).
     */
    @NonNull
    public String getPriceSummary(@NonNull Context context) {
        Resources res = context.getResources();
        String pricePattern = res.getString(R.string.price_format);
        StringBuilder str = new StringBuilder();
        int minPrice = this.getMinPrice();
        int maxPrice = this.getMaxPrice();
        if (minPrice <= 0 && maxPrice <= 0) {
            return str.toString();
        }
        if (minPrice > 0) {
            str.append(String.format(pricePattern, minPrice));
        }

        String separator = res.getString(R.string.price_sep);
        str.append(separator);

        if (maxPrice > 0) {
            str.append(String.format(pricePattern, maxPrice));
        }
        return str.toString();
    }

    /**
     * Returns the first matching alert text from resources, or null when the search may run.
     * Checks, in order, keyword length, then that some condition exists, then the length of the
     * excluded word.
     */
    @Nullable
    public String validateKeyword(Resources res) {
        String processedKeyword = StringUtils.sanitize(keyword);
        /*상품 검색어가 128자를 초과하는 경우 alert 메시지를 반환한다.*/
        if (!TextUtils.isEmpty(processedKeyword)) {
            // The 128 limit applies to the sanitized keyword and counts UTF-16 code units, since
            // it uses String.length.
            if (processedKeyword.length() > 128) {
                return res.getString(R.string.toast_search_long);
            } else {
                String sanitizedKeyword = this.getSanitizedKeyword();
                if (sanitizedKeyword == null) {
                    return res.getString(R.string.toast_search_short);
                }
            }
        }

        /*검색 조건이 존재하지 않는 경우 alert 메시지를 반환한다.*/
        if (TextUtils.isEmpty(processedKeyword) && TextUtils.isEmpty(this.getShopCode())
                && this.genreId == 0) {
            if (TextUtils.isEmpty(this.keyword)) {
                return res.getString(R.string.toast_search_condition);
            }
            return res.getString(R.string.toast_search_short);
        }

        /*ng상품명이 128자를 초과하는 경우 alert 메시지를 반환한다.*/
        if (!TextUtils.isEmpty(this.ngWord) && this.ngWord.length() > 128) {
            return res.getString(R.string.toast_ngword_long);
        }

        return null;
    }

    /**
     * Android's Parcelable factory; each parcel is rebuilt through the private Bundle-reading
     * constructor.
     */
    public static final Creator<SearchParam> CREATOR = new Creator<SearchParam>() {

        @Override
        public SearchParam createFromParcel(Parcel parcel) {
            return new SearchParam(parcel);
        }

        @Override
        public SearchParam[] newArray(int size) {
            return new SearchParam[size];
        }
    };

    @Override
    public String toString() {
        // Joins the fields with commas; TextUtils.join appends a null entry as the text "null", so
        // unset strings still hold their position.
        return TextUtils.join(",", new String[]{
                keyword,
                String.valueOf(sortType),
                String.valueOf(itemCodes),
                shopId,
                shopCode,
                shopName,
                String.valueOf(genreId),
                genreName,
                String.valueOf(genreHybridType),
                ngWord,
                String.valueOf(minPrice),
                String.valueOf(maxPrice),
                String.valueOf(availability),
                String.valueOf(postage),
                String.valueOf(membershipType),
                String.valueOf(creditCard),
                String.valueOf(pointRate),
                String.valueOf(delivery),
                String.valueOf(prefectureCode),
                prefectureName,
                String.valueOf(tagSearchList),
                String.valueOf(plusClicked),
                String.valueOf(purchaseType),
                String.valueOf(this.isHybridEnabled()),
                String.valueOf(sortByRelevancy),
                String.valueOf(reviewScore),
                String.valueOf(usedCondition),
                String.valueOf(superDeal),
                String.valueOf(enableUsedCondition),
                String.valueOf(cashlessPointBack),
                String.valueOf(distributionSubscriptionSwitch),
                String.valueOf(shopUrl)});
    }

    /**
     * Removes every entry of tagSearchList whose tag id appears in tags, whatever its group.
     * Example: removing tag 7 drops both (7, group 1) and (7, group 3); tabTagSearchList is left
     * untouched.
     */
    public void removeTags(@Nullable List<IchibaTag> tags) {
        if (tags == null || tags.isEmpty()) {
            return;
        }

        if (this.tagSearchList.size() == 0) {
            return;
        }

        // A HashSet of ids makes each membership check constant time while the list is scanned.
        HashSet<Integer> tagIds = StreamSupport.stream(tags).map(IchibaTag::getTagId)
                .collect(Collectors.toCollection(HashSet::new));

        // Removal goes through the iterator, because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<SearchParamTag> iterator = this.tagSearchList.iterator();
        while (iterator.hasNext()) {
            SearchParamTag searchTag = iterator.next();
            if (tagIds.contains(searchTag.getTagId())) {
                iterator.remove();
            }
        }
    }

    public Membership getMembershipType() {
        return this.membershipType;
    }

    public int getMinPrice() {
        return this.minPrice;
    }

    public int getMaxPrice() {
        return this.maxPrice;
    }

    public int getPage() {
        return Integer.valueOf(page);
    }

    public void setPage(int page) {
        this.page = page;
        // going back to the first page resets the pagination offset
        if (this.page == 1) {
            this.paginationOffset = 0;
        }
    }

    /**
     * A null argument is ignored and the previous source type is kept, so the field never becomes
     * null through this setter.
     */
    public void setSearchType(@Nullable SearchSourceType searchType) {
        if (searchType != null) {
            this.searchType = searchType;
        }
    }

    public void setPlusClicked(boolean plusClicked) {
        this.plusClicked = plusClicked;
    }

    public void setEventStatus(Set<Integer> eventStatusSet) {
        // Copies the set into a new list; passing null throws NullPointerException from the
        // ArrayList constructor.
        this.eventStatus = new ArrayList<>(eventStatusSet);
    }

    public void setTabTagSearchList(@Nullable List<SearchParamTag> tabTagSearchList) {
        // Stores a copy, so later changes to the caller's list do not leak in; null becomes an
        // empty list.
        this.tabTagSearchList = tabTagSearchList == null ? new ArrayList<>() : new ArrayList<>(tabTagSearchList);
    }

    /**
     * Replaces all tags of one top group with the new ones, which are appended at the end of
     * tagSearchList under that group id. An empty newTags therefore just clears the group, while
     * tags of other groups keep their place.
     */
    public void replaceTagsByGroup(int topTagGroupId, List<IchibaTag> newTags) {
        // Remove old tags from search list
        if (tagSearchList.size() != 0) {
            Iterator<SearchParamTag> it = tagSearchList.iterator();
            while (it.hasNext()) {
                SearchParamTag sortItem = it.next();
                if (sortItem.getTopTagGroupId() == topTagGroupId) {
                    it.remove();
                }
            }
        }

        // Add new tags to search list
        for (IchibaTag tag : newTags) {
            tagSearchList.add(new SearchParamTag(tag.getTagId(), tag.getTagName(), topTagGroupId));
        }
    }

    /**
     * Resolves each tagSearchList entry to its tag via the given information. Entries the
     * information does not know are dropped, so the result can be shorter than the list.
     */
    public List<IchibaTag> getGroupTags(IchibaTagInformation information) {
        List<IchibaTag> tags = new ArrayList<>();
        for (SearchParamTag priceTag : tagSearchList) {
            IchibaTag tag = information.getGroupTag(
                    priceTag.getTopTagGroupId(), priceTag.getTagId());
            if (tag != null) tags.add(tag);
        }
        return tags;
    }

    public void setBrandGroupSelection(@Nullable IchibaTagGroup brandGroupSelection) {
        this.brandGroupSelection = brandGroupSelection;
    }


    /**
     * Get the tab tags, taken from the given tag information where it knows them.
     *
     * @return tab tags list
     */
    @NonNull
    public List<IchibaTag> getTabTags(@NonNull IchibaTagInformation information) {
        List<IchibaTag> tags = new ArrayList<>();
        for (SearchParamTag searchTag : tabTagSearchList) {
            IchibaTag tag = information.getTag(searchTag.getTagId());
            if (tag != null) {
                tags.add(tag);
            } else {
                // An unknown tab tag is rebuilt from the stored id, name and group, so the result
                // always has one entry per tabTagSearchList item.
                tags.add(new IchibaTag(searchTag.getTagId(), searchTag.getTagName(),
                        searchTag.getTopTagGroupId())
                );
            }
        }
        return tags;
    }

    public int getDelivery() {
        return delivery;
    }

    public void setModules(@Nullable DynamicSearchModules... modules) {
        if (modules == null) {
            this.modules = null;
        } else {
            // Varargs become a new modifiable list; calling setModules() with no arguments yields
            // an empty list.
            this.modules = new ArrayList<>(Arrays.asList(modules));
        }
    }

    public void setTagGroupId(int tagGroupId) {
        // Clears first, so after this call the list holds exactly one group id.
        tagGroupIds.clear();
        tagGroupIds.add(tagGroupId);
    }

    public void setSearchTagList(@Nullable List<SearchParamTag> paramTags) {
        // Stores a defensive copy, and turns null into an empty list so the @NonNull field stays
        // non-null.
        this.tagSearchList = paramTags == null ? new ArrayList<>() : new ArrayList<>(paramTags);
    }

    public void setTagInfo(@Nullable IchibaTagInformation tagInfo) {
        this.tagInfo = tagInfo;
    }

    public void setDynamicBrandGroup(DataTag dynamicBrandGroup) {
        this.dynamicBrandGroup = dynamicBrandGroup;
    }

    public void setReviewScore(@NonNull ReviewScoreType reviewScoreType) {
        this.reviewScore = reviewScoreType;
    }

    public void setUsedCondition(@NonNull UsedConditionType usedConditionType) {
        this.usedCondition = usedConditionType;
    }

    public void setSuperDeal(boolean isSuperDeal) {
        this.superDeal = isSuperDeal;
    }

    public void setDistributionSubscriptionSwitch(boolean isDistribution) {
        distributionSubscriptionSwitch = isDistribution;
    }

    public void setRppDisplayContents(@Nullable String contents) {
        rppDisplayContents = contents;
    }

    public void setDelivery(int delivery) {
        this.delivery = delivery;
    }

    public void setPrefectureCode(int prefectureCode) {
        this.prefectureCode = prefectureCode;
    }

    public void setPrefectureName(String prefectureName) {
        this.prefectureName = prefectureName;
    }

    public void setNgWord(@Nullable String ngWord) {
        // Null or empty input is stored as "", and anything else is stored in sanitized form, so
        // validateKeyword and the request see the cleaned text.
        if (TextUtils.isEmpty(ngWord)) {
            this.ngWord = "";
        } else {
            this.ngWord = StringUtils.sanitize(ngWord);
        }
    }

    public void setGenre(@Nullable IchibaGenreItem genre) {
        // Null resets all three genre fields to their "no genre" defaults.
        if (genre == null) {
            genreId = 0;
            genreName = null;
            genreHybridType = HybridValueType.NOT_SUPPORTED;
        } else if (genreId != genre.getGenreId()) {
            genreId = genre.getGenreId();
            genreName = genre.getGenreName();
            genreHybridType = genre.getHybrid();
            tagInfo = null;
        }
    }

    /**
     * Constant true; equals, hashCode, toString and writeToParcel all read it.
     */
    public boolean isHybridEnabled() {
        return true;
    }

    /**
     * Returns an unbuilt builder so the caller can add more before building. Optional values are
     * set only when they differ from their "unset" value, while flags, page, offset, relevancy and
     * review score are always set.
     */
    public DynamicSearchParam.Builder toDynamicSearchParamBuilder() {
        DynamicSearchParam.Builder builder = new DynamicSearchParam.Builder();

        // Add the corresponding params to the query based on what is and isn't set.
        String keyword = getSanitizedKeyword();
        if (keyword != null) {
            builder.keyword(keyword);
        }
        if (this.getSortType() != SearchSortType.STANDARD) {
            builder.sort(getSortType().getData());
        }
        if (!TextUtils.isEmpty(getShopCode())) {
            builder.shopCode(getShopCode());
        }
        if (!TextUtils.isEmpty(shopId)) {
            // Long.valueOf throws NumberFormatException if shopId is not a decimal number.
            builder.shopId(Long.valueOf(shopId));
        }
        if (getGenreId() != 0) {
            builder.category((long) getGenreId());
        }
        if (!TextUtils.isEmpty(ngWord)) {
            builder.excludedKeyword(ngWord);
        }
        if (minPrice != 0) {
            builder.minPrice((long) minPrice);
        }
        if (maxPrice != 0) {
            builder.maxPrice((long) maxPrice);
        }
        if (prefectureCode != 0) {
            builder.asurakuArea(prefectureCode);
        }
        // getTagIdGroups returns null for no tags, so that case sends an explicit empty list
        // instead.
        if (getAllSearchTags().size() > 0) {
            builder.tags(getTagIdGroups());
        } else {
            builder.tags(new ArrayList<>());
        }

        builder.availability(availability == ItemAvailabilityType.AVAILABILITY);
        builder.postageFlag(postage == ItemPostageType.POSTAGE);
        builder.membershipType(membershipType);
        // The raw delivery int is sent as-is, 0 included.
        builder.asurakuFlag(delivery);
        builder.page(page);
        builder.offset(paginationOffset);
        if (eventStatus != null) {
            builder.eventStatus(eventStatus);
        }

        builder.relevantSort(sortByRelevancy);
        builder.reviewScore(reviewScore.getScore());
        // The item condition is sent only when used-condition filtering is enabled and the
        // selected type has a non-empty value.
        if (enableUsedCondition && !TextUtils.isEmpty(usedCondition.getValue())) {
            builder.condition(usedCondition.getValue());
        }
        builder.superDeal(superDeal);
        builder.modules(modules);
        if (!TextUtils.isEmpty(rppDisplayContents)) {
            builder.abTestParam(rppDisplayContents);
        }
        builder.distributionAndSubcription(distributionSubscriptionSwitch);

        if (!CollectionUtils.isEmpty(tagGroupIds)) {
            // Sent as one comma-separated string, for example [3, 7] becomes "3,7".
            builder.tagGroupIds(TextUtils.join(",", tagGroupIds));
        }

        if (brandGroupSelection != null) {
            // Only the ids of the selected brand tags are sent.
            builder.brandTags(CollectionsKt.map(brandGroupSelection.getTags(), IchibaTag::getTagId));
        }

        builder.includeEventSale(includeEventSale);

        return builder;
    }

    /**
     * Makes a deep copy by writing to a pooled Parcel and reading it back; fields that
     * writeToParcel does not write, such as eventFiltered, come back at their initializer values.
     */
    @Override
    public SearchParam clone() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds the parcel after writing; without this the read would start at the end of the
        // written data.
        parcel.setDataPosition(0);
        SearchParam cloneInstance = SearchParam.CREATOR.createFromParcel(parcel);
        // Returns the parcel to Android's pool; it must not be used after this.
        parcel.recycle();
        return cloneInstance;
    }

    public void setIncludeEventSale(boolean includeEventSale) {
        this.includeEventSale = includeEventSale;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setSortType(SearchSortType sortType) {
        this.sortType = sortType;
    }

    public void setSortByRelevancy(boolean sortByRelevancy) {
        this.sortByRelevancy = sortByRelevancy;
    }

    public void setHybridType(HybridValueType aHybridType) {
        this.genreHybridType = aHybridType;
    }

    public void setGenreName(@Nullable String genreName) {
        this.genreName = genreName;
    }

    public void setAvailability(@NonNull ItemAvailabilityType availability) {
        this.availability = availability;
    }

    public void setMembershipType(@NonNull Membership membershipType) {
        this.membershipType = membershipType;
    }

    public void setPostage(@NonNull ItemPostageType itemPostageType) {
        this.postage = itemPostageType;
    }

    public boolean isPlusClicked() {
        return this.plusClicked;
    }

    public void setCreditCard (@NonNull RakutenCreditCardType usesCreditCard) {
        this.creditCard = usesCreditCard;
    }

    public void setPointRate(@NonNull ItemPointrateType usesPointRate) {
        this.pointRate = usesPointRate;
    }

    public void setPrefectureChanged(boolean isPrefectureChanged) {
        this.prefectureChanged = isPrefectureChanged;
    }

    /**
     * Reads the one Bundle that writeToParcel wrote, so every key here must be spelled exactly as
     * it is there. A key missing from the bundle gives null, 0 or false, which replaces the
     * field's initializer.
     */
    private SearchParam(Parcel in) {
        Bundle bundle = in.readBundle(SearchParam.class.getClassLoader());
        keyword = bundle.getString("keyword");
        sortType = (SearchSortType) bundle.getSerializable("sort");
        itemCodes = bundle.getStringArrayList("itemCodes");
        shopId = bundle.getString("shopId");
        shopCode = bundle.getString("shopCode");
        shopName = bundle.getString("shopName");
        shopUrl = bundle.getString("shopUrl");
        genreId = bundle.getInt("genreId");
        genreName = bundle.getString("genreName");
        genreHybridType = (HybridValueType) bundle.getSerializable("genreHybridType");
        ngWord = bundle.getString("NgWord");
        minPrice = bundle.getInt("minPrice");
        maxPrice = bundle.getInt("maxPrice");
        availability = (ItemAvailabilityType) bundle.getSerializable("availability");
        postage = (ItemPostageType) bundle.getSerializable("postage");
        membershipType = (Membership) bundle.getSerializable("membershipType");
        creditCard = (RakutenCreditCardType) bundle.getSerializable("creditCard");
        pointRate = (ItemPointrateType) bundle.getSerializable("pointRate");
        delivery = bundle.getInt("delivery");
        page = bundle.getInt("page");
        prefectureCode = bundle.getInt("prefectureCode");
        prefectureName = bundle.getString("prefectureName");
        tagSearchList = bundle.getParcelableArrayList("tagSearchList");
        tabTagSearchList = bundle.getParcelableArrayList("tabTagSearchList");
        searchType = (SearchSourceType) bundle.getSerializable("searchType");
        plusClicked = bundle.getBoolean("plusClicked");
        // The list was stored as a Serializable ArrayList, so this cast is unchecked and trusts
        // the writer.
        purchaseType = (List<ItemSearchPurchaseType>) bundle.getSerializable("purchaseType");
        eventStatus = bundle.getIntegerArrayList("eventStatus");
        bundle.getBoolean("hybridForceOff");
        tagInfo = bundle.getParcelable("tagInfo");
        sortByRelevancy = bundle.getBoolean("sortByRelevancy");
        paginationOffset = bundle.getInt("pagination_offset");
        dynamicTagGroup = bundle.getParcelableArrayList("dynamic_tag_group");
        prefectureChanged = bundle.getBoolean("is_prefecture_changed");
        reviewScore = (ReviewScoreType) bundle.getSerializable("review_score");
        usedCondition = (UsedConditionType) bundle.getSerializable("used_condition");
        superDeal = bundle.getBoolean("super_deal");
        enableUsedCondition = bundle.getBoolean("enable_used_condition");
        modules = bundle.getParcelableArrayList("modules");
        tagGroupIds = bundle.getIntegerArrayList("tag_groups");
        cashlessPointBack = bundle.getString("cashless_point_back");
        distributionSubscriptionSwitch = bundle.getBoolean("distribution_subsciption_switch");
        cashlessPointBackSwitch = bundle.getBoolean("cashless_point_back_switch");
        rppDisplayContents = bundle.getString("rpp_diplay_contents");
        dynamicBrandGroup = bundle.getParcelable("dynamic_brand_group");
        brandGroupSelection = bundle.getParcelable("brand_group_selection");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Wrapping everything in one keyed Bundle means fields can be added or reordered without
        // breaking positional parcel reads, provided both sides use the same key.
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putSerializable("sort", sortType);
        // The Bundle API takes ArrayList, so List fields are copied into one; a null list here
        // would throw NullPointerException.
        bundle.putStringArrayList("itemCodes", new ArrayList<>(itemCodes));
        bundle.putString("shopId", shopId);
        bundle.putString("shopCode", shopCode);
        bundle.putString("shopName", shopName);
        bundle.putString("shopUrl", shopUrl);
        bundle.putInt("genreId", genreId);
        bundle.putString("genreName", genreName);
        bundle.putSerializable("genreHybridType", genreHybridType);
        bundle.putString("NgWord", ngWord);
        bundle.putInt("minPrice", minPrice);
        bundle.putInt("maxPrice", maxPrice);
        bundle.putSerializable("availability", availability);
        bundle.putSerializable("postage", postage);
        bundle.putSerializable("membershipType", membershipType);
        bundle.putSerializable("creditCard", creditCard);
        bundle.putSerializable("pointRate", pointRate);
        bundle.putInt("delivery", delivery);
        bundle.putInt("page", page);
        bundle.putInt("prefectureCode", prefectureCode);
        bundle.putString("prefectureName", prefectureName);
        bundle.putParcelableArrayList("tagSearchList", tagSearchList);
        bundle.putParcelableArrayList("tabTagSearchList", tabTagSearchList);
        bundle.putSerializable("searchType", searchType);
        bundle.putBoolean("plusClicked", plusClicked);
        // Stored as a Serializable ArrayList because Bundle has no typed put method for lists of
        // this element type.
        bundle.putSerializable("purchaseType", new ArrayList<>(purchaseType));
        bundle.putIntegerArrayList("eventStatus", new ArrayList<>(eventStatus));
        bundle.putBoolean("hybridForceOff", isHybridEnabled());
        bundle.putParcelable("tagInfo", tagInfo);
        bundle.putBoolean("sortByRelevancy", sortByRelevancy);
        bundle.putInt("pagination_offset", paginationOffset);
        bundle.putParcelableArrayList("dynamic_tag_group", dynamicTagGroup);
        bundle.putBoolean("is_prefecture_changed", prefectureChanged);
        bundle.putSerializable("review_score", reviewScore);
        bundle.putSerializable("used_condition", usedCondition);
        bundle.putBoolean("super_deal", superDeal);
        bundle.putBoolean("enable_used_condition", enableUsedCondition);
        bundle.putParcelableArrayList("modules", modules);
        bundle.putIntegerArrayList("tag_groups", tagGroupIds);
        bundle.putString("cashless_point_back", cashlessPointBack);
        bundle.putBoolean("cashless_point_back_switch", cashlessPointBackSwitch);
        bundle.putBoolean("distribution_subsciption_switch", distributionSubscriptionSwitch);
        bundle.putString("rpp_diplay_contents", rppDisplayContents);
        bundle.putParcelable("brand_group_selection", brandGroupSelection);
        bundle.putParcelable("dynamic_brand_group", dynamicBrandGroup);
        parcel.writeBundle(bundle);
    }

    /**
     * Leaves every field at its declared initializer: page 1, sorting by relevancy, and NONE or
     * empty for the filters.
     */
    public SearchParam() {
    }

    /**
     * Delivery options whose ordinals match the delivery ints 0, 1 and 2.
     */
    public enum AsurakuType implements Stringable {
        NONE,
        DELIVER_TOMORROW,
        DELIVER_AFTER_TOMORROW;

        /**
         * Maps an int to the constant with that ordinal, clamping anything outside the range to
         * NONE. Example: parse(1) is DELIVER_TOMORROW and parse(5) is NONE.
         */
        public static AsurakuType parse(int i) {
            if (i < 0 || i >= AsurakuType.values().length) {
                return NONE;
            } else {
                return AsurakuType.values()[i];
            }
        }

        AsurakuType() {}

        @Override
        public String toString(@NonNull Context context) {
            // Indexes the resource string array by ordinal, so the array must list at least three
            // labels in the same order as the constants.
            return (context.getResources().getStringArray(R.array.detailed_search_asuraku_options))[ordinal()];
        }
    }
}
