package jp.co.valvilio.android.common.bean;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.EmptyUtils;
import jp.co.valvilio.android.common.StringUtils;
import jp.co.valvilio.android.common.bean.search.SearchParamTag;
import jp.co.valvilio.android.common.guava.Joiner;
import jp.co.valvilio.api.app.ichiba.model.GenreAdsParam;
import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaTag;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagGroup;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagInformation;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchParam;
import jp.co.valvilio.api.app.ichiba.model.type.HybridValueType;
import jp.co.valvilio.api.app.ichiba.model.type.PurchaseType;

/**
 * This class describes search conditions for items search.
 */
public class SearchParam implements Parcelable, Cloneable, Gsonable {

    /**
     * Orders tags ascending by top tag group id so that tags of the same group end up next to each
     * other. getGroupedTags and getHistoryConditionText rely on that. Collections.sort is stable,
     * so tags within one group keep their insertion order.
     */
    static final Comparator<SearchParamTag> ORDER_BY_TOPGROUP = new Comparator<SearchParamTag>() {
        @Override
        public int compare(SearchParamTag lhs, SearchParamTag rhs) {
            return compareByTopGroup(lhs, rhs);
        }

        public int compareByTopGroup(SearchParamTag lhs, SearchParamTag rhs) {
            return lhs.getTopTagGroupId() - rhs.getTopTagGroupId();
        }
    };

    public static final Parcelable.Creator<SearchParam> CREATOR = new Parcelable.Creator<SearchParam>() {
        @Override
        public SearchParam createFromParcel(Parcel in) {
            return new SearchParam(in);
        }

        @Override
        public SearchParam[] newArray(int size) {
            return new SearchParam[size];
        }
    };

    /*
     if a condition is too long to display on UI, the string will be truncated at this
     character count.
     */
    private static final int CONDITION_PARAM_MAX_LENGTH = 8;
    private static final String CONDITION_PARAM_ELLIPSIS = "..";
    @SerializedName("keyword")
    private String mKeyword = null;
    @SerializedName("sort")
    private SearchSortType mSort = SearchSortType.STANDARD;
    @SerializedName("itemCodes")
    private List<String> mItemCodes = new ArrayList<>();
    @SerializedName("shopCode")
    private String mShopCode = null;
    @SerializedName("shopName")
    private String mShopName = null;
    @SerializedName("genreId")
    private int mGenreId = 0;
    @SerializedName("genreName")
    private String mGenreName = null;
    @SerializedName("genreHybridType")
    private HybridValueType mGenreHybridType = HybridValueType.NOT_SUPPORTED;
    @SerializedName("NgWord")
    private String mNgWord = "";
    @SerializedName("minPrice")
    private int mMinPrice = 0;
    @SerializedName("maxPrice")
    private int mMaxPrice = 0;
    @SerializedName("availability")
    private ItemAvailabilityType mAvailability = ItemAvailabilityType.AVAILABILITY;
    @SerializedName("postage")
    private ItemPostageType mPostage = ItemPostageType.NONE;
    @SerializedName("creditCard")
    private RakutenCreditCardType mCreditCard = RakutenCreditCardType.NONE;
    @SerializedName("pointRate")
    private ItemPointrateType mPointRate = ItemPointrateType.NONE;
    @SerializedName("asuraku")
    private boolean mAsuraku = false;
    @SerializedName("page")
    private int mPage = 1;
    @SerializedName("prefectureCode")
    private int mPrefectureCode = 0;
    @SerializedName("prefectureName")
    private String mPrefectureName = null;

    @SerializedName("tagSearchList")
    private ArrayList<SearchParamTag> mTagSearchList = new ArrayList<>();

    @SerializedName("searchType")
    private SearchSourceType mSearchType = SearchSourceType.DEFAULT;

    @SerializedName("plusClicked")
    private boolean mPlusClicked = false;

    //purchaseType
    @SerializedName("purchaseType")
    private List<PurchaseType> mPurchaseType = new ArrayList<>();

    @SerializedName("eventStatus")
    private List<Integer> mEventStatus = new ArrayList<>();

    @SerializedName("hybridForceOff")
    private boolean mHybridForceOff = false;

    @SerializedName("tagInfo")
    private IchibaTagInformation mTagInfo = null;

    @SerializedName("sortByRelevancy")
    private boolean mSortByHighRelevancy = true;

    public SearchParam() {
    }

    /**
     * Reads back the single Bundle written by writeToParcel, so every key must match the key used
     * there. A key missing from the bundle gives null for objects and 0 or false for primitives,
     * not the field defaults; mPage would then be 0 rather than 1.
     */
    private SearchParam(Parcel in) {
        // Passing this class's loader lets the bundle resolve the app's Parcelable and
        // Serializable types when it is unparcelled.
        Bundle bundle = in.readBundle(getClass().getClassLoader());

        mKeyword = bundle.getString("keyword");
        mSort = (SearchSortType) bundle.getSerializable("sort");
        mItemCodes = bundle.getStringArrayList("itemCodes");
        mShopCode = bundle.getString("shopCode");
        mShopName = bundle.getString("shopName");
        mGenreId = bundle.getInt("genreId");
        mGenreName = bundle.getString("genreName");
        mGenreHybridType = (HybridValueType) bundle.getSerializable("genreHybridType");
        mNgWord = bundle.getString("NgWord");
        mMinPrice = bundle.getInt("minPrice");
        mMaxPrice = bundle.getInt("maxPrice");
        mAvailability = (ItemAvailabilityType) bundle.getSerializable("availability");
        mPostage = (ItemPostageType) bundle.getSerializable("postage");
        mCreditCard = (RakutenCreditCardType) bundle.getSerializable("creditCard");
        mPointRate = (ItemPointrateType) bundle.getSerializable("pointRate");
        mAsuraku = bundle.getBoolean("asuraku");
        mPage = bundle.getInt("page");
        mPrefectureCode = bundle.getInt("prefectureCode");
        mPrefectureName = bundle.getString("prefectureName");
        mTagSearchList = bundle.getParcelableArrayList("tagSearchList");
        mSearchType = (SearchSourceType) bundle.getSerializable("searchType");
        mPlusClicked = bundle.getBoolean("plusClicked");
        // Unchecked cast; writeToParcel always stores an ArrayList of PurchaseType under this key.
        mPurchaseType = (List<PurchaseType>) bundle.getSerializable("purchaseType");
        mEventStatus = bundle.getIntegerArrayList("eventStatus");
        mHybridForceOff = bundle.getBoolean("hybridForceOff");
        mTagInfo = bundle.getParcelable("tagInfo");
        mSortByHighRelevancy = bundle.getBoolean("sortByRelevancy");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All fields go into one Bundle, so reading is keyed by name and not by write order. A new
        // field needs the same key here and in the Parcel constructor, and an entry in equals and
        // hashCode.
        Bundle bundle = new Bundle();

        bundle.putString("keyword", mKeyword);
        bundle.putSerializable("sort", mSort);
        // mItemCodes, mPurchaseType and mEventStatus are copied because Bundle's list putters take
        // an ArrayList while the fields are declared as List. The copy throws if the list is null.
        bundle.putStringArrayList("itemCodes", new ArrayList<>(mItemCodes));
        bundle.putString("shopCode", mShopCode);
        bundle.putString("shopName", mShopName);
        bundle.putInt("genreId", mGenreId);
        bundle.putString("genreName", mGenreName);
        bundle.putSerializable("genreHybridType", mGenreHybridType);
        bundle.putString("NgWord", mNgWord);
        bundle.putInt("minPrice", mMinPrice);
        bundle.putInt("maxPrice", mMaxPrice);
        bundle.putSerializable("availability", mAvailability);
        bundle.putSerializable("postage", mPostage);
        bundle.putSerializable("creditCard", mCreditCard);
        bundle.putSerializable("pointRate", mPointRate);
        bundle.putSerializable("asuraku", mAsuraku);
        bundle.putInt("page", mPage);
        bundle.putInt("prefectureCode", mPrefectureCode);
        bundle.putString("prefectureName", mPrefectureName);
        bundle.putParcelableArrayList("tagSearchList", mTagSearchList);
        bundle.putSerializable("searchType", mSearchType);
        bundle.putBoolean("plusClicked", mPlusClicked);
        // Bundle has no typed putter for a list of enums, so the list is stored as a Serializable
        // ArrayList.
        bundle.putSerializable("purchaseType", new ArrayList<>(mPurchaseType));
        bundle.putIntegerArrayList("eventStatus", new ArrayList<>(mEventStatus));
        bundle.putBoolean("hybridForceOff", mHybridForceOff);
        bundle.putParcelable("tagInfo", mTagInfo);
        bundle.putBoolean("sortByRelevancy", mSortByHighRelevancy);

        dest.writeBundle(bundle);
    }

    /**
     * Sets search keyword string.
     *
     * @param keyword The search keyword string
     */
    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    /**
     * Gets search keyword string.
     *
     * @return The search keyword string
     */
    public String getKeyword() {
        return mKeyword;
    }

    /**
     * Sets search page number.
     *
     * @param page The search page number
     */
    public void setPage(int page) {
        mPage = page;
    }

    /**
     * Gets search page number.
     *
     * @return The search page number
     */
    public int getPage() {
        return mPage;
    }

    /**
     * Sets search sort type.
     *
     * @param sort The search sort type.
     */
    public void setSort(SearchSortType sort) {
        mSort = sort;
    }

    /**
     * Gets search sort type.
     *
     * @return The search sort type.
     */
    public SearchSortType getSort() {
        return mSort;
    }

    /**
     * Sets item code list.
     *
     * @param itemCodes The item code list.
     */
    public void setItemCodes(List<String> itemCodes) {
        mItemCodes = itemCodes;
    }

    /**
     * Gets item code list.
     *
     * @return The item code list.
     */
    public List<String> getItemCodes() {
        return mItemCodes;
    }

    /**
     * Gets shop code.
     *
     * @return The shop code.
     */
    public String getShopCode() {
        return mShopCode;
    }

    /**
     * Sets shop code.
     *
     * @param shopCode The shop code.
     */
    public void setShopCode(String shopCode) {
        // An empty shop code is normalised to null. Any non-empty code forces hybrid search off,
        // and setHybridForceOff cannot clear that while the code is set.
        mShopCode = TextUtils.isEmpty(shopCode) ? null : shopCode;
        if (!TextUtils.isEmpty(mShopCode)) {
            // Clearing the shop code later does not reset this flag; it stays true until
            // setHybridForceOff(false) is called with no shop code.
            mHybridForceOff = true;
        }
    }

    /**
     * Gets genre ID.
     *
     * @return The genre ID.
     */
    public int getGenreId() {
        return mGenreId;
    }

    /**
     * Sets genre ID.
     *
     * @param genreId The genre ID.
     */
    public void setGenreId(int genreId) {
        mGenreId = genreId;
    }

    /**
     * Gets genre name.
     *
     * @return The genre name.
     */
    public String getGenreName() {
        return mGenreName;
    }

    public void setGenreName(String genreName) {
        mGenreName = genreName;
    }

    public HybridValueType getGenreHybridType() {
        return mGenreHybridType;
    }

    public void setGenreHybridType(HybridValueType genreHybridType) {
        this.mGenreHybridType = genreHybridType;
    }

    /**
     * Gets min price.
     *
     * @return The min price.
     */
    public int getMinPrice() {
        return mMinPrice;
    }

    /**
     * Sets min price.
     *
     * @param minPrice The min price.
     */
    public void setMinPrice(int minPrice) {
        mMinPrice = minPrice;
    }

    /**
     * Gets max price.
     *
     * @return The max price.
     */
    public int getMaxPrice() {
        return mMaxPrice;
    }

    /**
     * Sets max price.
     *
     * @param maxPrice The max price.
     */
    public void setMaxPrice(int maxPrice) {
        mMaxPrice = maxPrice;
    }

    /**
     * Gets availability type.
     *
     * @return The availability type.
     */
    public ItemAvailabilityType getAvailability() {
        return mAvailability;
    }

    /**
     * Sets availability type.
     */
    public void setAvailability(ItemAvailabilityType availability) {
        mAvailability = availability;
    }

    /**
     * Gets postage type.
     *
     * @return The postage type.
     */
    public ItemPostageType getPostage() {
        return mPostage;
    }

    /**
     * Sets postage type.
     */
    public void setPostage(ItemPostageType postage) {
        mPostage = postage;
    }

    /**
     * Gets credit card type.
     *
     * @return The credit card type.
     */
    public RakutenCreditCardType getCreditCard() {
        return mCreditCard;
    }

    /**
     * Sets credit card type.
     *
     * @param creditCard The credit card type.
     */
    public void setCreditCard(RakutenCreditCardType creditCard) {
        mCreditCard = creditCard;
    }

    /**
     * Gets point rate type.
     *
     * @return The point rate type.
     */
    public ItemPointrateType getPointRate() {
        return mPointRate;
    }

    /**
     * Sets point rate type.
     *
     * @param pointRate The point rate type.
     */
    public void setPointRate(ItemPointrateType pointRate) {
        mPointRate = pointRate;
    }

    /**
     * Sets shop name.
     *
     * @param shopName The shop name.
     */
    public void setShopName(String shopName) {
        mShopName = shopName;
    }

    /**
     * Gets shop name.
     *
     * @return The shop name.
     */
    public String getShopName() {
        return mShopName;
    }

    /**
     * Sets prefecture code.
     *
     * @param prefectureCode The prefecture code.
     */
    public void setPrefectureCode(int prefectureCode) {
        mPrefectureCode = prefectureCode;
    }

    /**
     * Gets prefecture code.
     *
     * @return The prefecture code.
     */
    public int getPrefectureCode() {
        return mPrefectureCode;
    }

    /**
     * Sets prefecture name.
     *
     * @param prefectureName The prefecture name.
     */
    public void setPrefectureName(String prefectureName) {
        mPrefectureName = prefectureName;
    }

    /**
     * Gets prefecture name.
     *
     * @return The prefecture name.
     */
    public String getPrefectureName() {
        return mPrefectureName;
    }

    /**
     * Sets NG word string.
     *
     * @param ngword The NG word.
     */
    public void setNGword(String ngword) {
        // Null and empty both become "", so this setter never leaves mNgWord null; otherwise
        // surrounding whitespace is trimmed.
        if (TextUtils.isEmpty(ngword)) {
            mNgWord = "";
        } else {
            mNgWord = StringUtils.trimWhitespace(ngword);
        }
    }

    /**
     * Gets NG word string.
     *
     * @return NG word string.
     */
    public String getNGword() {
        return mNgWord;
    }

    /**
     * Check if asuraku setting is enabled.
     *
     * @return true if asuraku setting is enabled.
     */
    public boolean isAsuraku() {
        return mAsuraku;
    }

    /**
     * Enable asuraku search.
     *
     * @param enable true to enable asuraku search.
     */
    public void setAsuraku(final boolean enable) {
        mAsuraku = enable;
    }

    /**
     * Get hybridForceOff value.
     *
     * @return true if hybrid search is force off.
     */
    public boolean getHybridForceOff() {
        return mHybridForceOff;
    }

    /**
     * Set hybridForceOff boolean.
     *
     * @param isHybridForceOff boolean of hybrid search is force off.
     */
    public void setHybridForceOff(boolean isHybridForceOff) {
        // only the shopCode is empty, adds the force off action.
        if (TextUtils.isEmpty(mShopCode)) {
            mHybridForceOff = isHybridForceOff;
        }
    }

    /**
     * Get clean search keyword string.
     *
     * @return The clean search keyword string
     */
    public String getCleanKeyword() {
        // May return null. checkInvalidSearchConfig treats null as no usable keyword, and
        // createSearchParamBuilder then sends no keyword.
        return StringUtils.removeShortTokens(mKeyword);
    }

    /**
     * Set genre info.
     *
     * @param genreItem The genre info.
     */
    public void setGenre(IchibaGenreItem genreItem) {
        // Null clears the genre but keeps mTagInfo. A different genre id drops mTagInfo while the
        // selected tags in mTagSearchList are kept. The same id changes nothing, not even name or
        // hybrid type.
        if (genreItem == null) {
            mGenreId = 0;
            mGenreName = null;
            mGenreHybridType = HybridValueType.NOT_SUPPORTED;
        } else if (mGenreId != genreItem.getGenreId()) {
            mGenreId = genreItem.getGenreId();
            mGenreName = genreItem.getGenreName();
            mGenreHybridType = genreItem.getHybrid();

            mTagInfo = null;
        }
    }

    /**
     * Get genre info.
     *
     * @return The genre info or null if no genre is set.
     */
    public IchibaGenreItem getGenre() {
        // Genre id 0 means no genre, so null is returned. Otherwise a new item is built on each
        // call, and changing it does not affect this object.
        IchibaGenreItem genreItem = null;

        if (mGenreId != 0) {
            genreItem = new IchibaGenreItem();

            genreItem.setGenreId(mGenreId);
            genreItem.setGenreName(mGenreName);
            genreItem.setHybrid(mGenreHybridType);
        }

        return genreItem;
    }

    /**
     * Set information on refinement tags for this search parameter set.
     *
     * @param tagInfo The refinement tag information
     */
    public void setTagInfo(IchibaTagInformation tagInfo) {
        mTagInfo = tagInfo;
    }

    /**
     * Get information about the available refinement tags for a search.
     *
     * @return information about the available refinement tags for a search
     */
    public IchibaTagInformation getTagInfo() {
        return mTagInfo;
    }

    /**
     * Set sort by high relevancy boolean.
     *
     * @param sortByHighRelevancy whether to sort by high relevancy
     */
    public void setSortByHighRelevancy(boolean sortByHighRelevancy) {
        mSortByHighRelevancy = sortByHighRelevancy;
    }

    /**
     * Get sort by high relevancy boolean.
     *
     * @return whether to sort by high relevancy
     */
    public boolean getSortByHighRelevancy() {
        return mSortByHighRelevancy;
    }

    /**
     * Create a deep copy of object
     *
     * @return the deep copy of SearchParam object
     */
    @Override
    public SearchParam clone() {
        // Deep copy by parcel round trip. Every field, the lists included, is rebuilt from the
        // bundle, so a field that writeToParcel does not write would be lost in the clone.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds to the start; without it createFromParcel would read from the end of the written
        // data.
        parcel.setDataPosition(0);
        SearchParam searchParam = SearchParam.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return searchParam;
    }

    /**
     * Check if search condition is valid.
     *
     * @param res Resources.
     * @return error massage. null if valid.
     */
    public String checkInvalidSearchConfig(Resources res) {
        // The trimmed keyword only decides blank against non-blank. The length checks below use
        // the untrimmed mKeyword, so surrounding spaces count. For example, 127 characters plus
        // two spaces is 129 and is rejected as too long.
        String cleanKeyword = StringUtils.trimWhitespace(mKeyword);

        if (!TextUtils.isEmpty(cleanKeyword)) {
            // A non-blank trimmed keyword implies mKeyword is not null here.
            if (mKeyword.length() > 128) {
                // over 128 characters.
                return res.getString(R.string.toast_search_long);
            }

            // For example "a" is rejected and a single kanji is accepted. " a" has length 2,
            // passes this check and is left to getCleanKeyword.
            if (mKeyword.length() == 1 && !StringUtils.isKanji(mKeyword)) {
                // it's not valid if one character(except kanji)
                return res.getString(R.string.toast_search_short);
            }

            if (getCleanKeyword() == null) {
                // it's not valid if there is no valid keyword
                return res.getString(R.string.toast_search_short);
            }
        }

        // A keyword of only whitespace, with no shop and no genre, gets the "short" message rather
        // than the "condition" message.
        if (TextUtils.isEmpty(cleanKeyword)
                && TextUtils.isEmpty(mShopCode) && mGenreId == 0) {
            // no keyword, shop or genre is given.
            return TextUtils.isEmpty(mKeyword) ?
                    res.getString(R.string.toast_search_condition) :
                    res.getString(R.string.toast_search_short);
        }

        // ng word
        if (!TextUtils.isEmpty(mNgWord) && mNgWord.length() > 128) {
            return res.getString(R.string.toast_ngword_long);
        }

        // At most 10 tags are allowed, and the same limit is formatted into the message.
        if (mTagSearchList.size() > 10) {
            return String.format(
                    res.getString(R.string.toast_search_tag_over), 10);
        }

        return null;
    }

    /**
     * Build search condition text
     *
     * @param context Context.
     * @return search condition text.
     */
    public String getPriceConditionText(Context context) {
        // Returns "" when neither price is above 0. Otherwise the separator is always present: min
        // 1000 with max 0 gives the formatted 1000 followed by the separator, and max alone gives
        // the separator followed by the max.
        Resources res = context.getResources();
        SearchParam searchParam = this;
        String pricePattern = res.getString(R.string.price_format);
        StringBuilder searchConditionText = new StringBuilder();

        int minPrice = searchParam.getMinPrice();
        int maxPrice = searchParam.getMaxPrice();

        if (minPrice > 0 || maxPrice > 0) {
            if (minPrice > 0) {
                searchConditionText.append(String.format(pricePattern, minPrice));
            }

            searchConditionText.append(res.getString(R.string.price_sep));

            if (maxPrice > 0) {
                searchConditionText.append(String.format(pricePattern, maxPrice));
            }
        }

        return searchConditionText.toString();
    }

    /**
     * Build search condition text
     *
     * @param context Context.
     * @return search condition text.
     */
    public String getFlagConditionText(Context context) {
        Resources res = context.getResources();

        String flagConditionText;

        SearchParam searchParam = this;

        // Gives not_specified only when all four flags are NONE. A new object never qualifies,
        // because mAvailability defaults to AVAILABILITY. If none of the checked values below
        // matches, the result is "" instead.
        if (searchParam.getAvailability() == ItemAvailabilityType.NONE
                && searchParam.getPostage() == ItemPostageType.NONE
                && searchParam.getCreditCard() == RakutenCreditCardType.NONE
                && searchParam.getPointRate() == ItemPointrateType.NONE) {
            // no flag is set.
            flagConditionText = res.getString(R.string.not_specified);
        } else {
            StringBuilder flagConditionBuilder = new StringBuilder();

            String sep = res.getString(R.string.extra_sep);

            if (searchParam.getAvailability() == ItemAvailabilityType.AVAILABILITY) {
                flagConditionBuilder.append(res.getString(R.string.availability_flag));
            }
            if (searchParam.getPostage() == ItemPostageType.POSTAGE) {
                // The separator is added only after something was appended, so the text never
                // starts with one.
                if (EmptyUtils.isNotEmpty(flagConditionBuilder.toString())) {
                    flagConditionBuilder.append(sep);
                }
                flagConditionBuilder.append(res.getString(R.string.postage_free_include_flag));
            }

            if (searchParam.getCreditCard() == RakutenCreditCardType.CREDIT_CARD) {
                if (EmptyUtils.isNotEmpty(flagConditionBuilder.toString())) {
                    flagConditionBuilder.append(sep);
                }
                flagConditionBuilder.append(res.getString(R.string.creditcard_flag));
            }

            if (searchParam.getPointRate() == ItemPointrateType.POINT_RATE) {
                if (EmptyUtils.isNotEmpty(flagConditionBuilder.toString())) {
                    flagConditionBuilder.append(sep);
                }
                flagConditionBuilder.append(res.getString(R.string.pointrate_flag));
            }

            flagConditionText = flagConditionBuilder.toString();
        }

        return flagConditionText;
    }

    /**
     * Create Search Param Generic Builder.
     *
     * @return generic builder of Search Param.
     */
    public ItemSearchParam.Builder createSearchParamBuilder() {
        // Only non-default values are sent: a keyword only when the clean keyword is not null, a
        // sort only when it is not STANDARD, and zero ids, zero prices or empty strings are left
        // out. The boolean flags and the page are always set.
        ItemSearchParam.Builder searchParamBuilder = ItemSearchParam.builder();
        String keyword = getCleanKeyword();
        if (keyword != null) {
            searchParamBuilder.setKeyword(keyword);
        }

        if (mSort != SearchSortType.STANDARD) {
            // The sort value sent depends on mSortByHighRelevancy. With STANDARD no sort is sent,
            // so the relevancy flag has no effect.
            searchParamBuilder.setSort(mSort.getData().getHighRelevancyBasedValue(mSortByHighRelevancy));
        }
        if (!TextUtils.isEmpty(mShopCode)) {
            searchParamBuilder.setShopCode(mShopCode);
        }
        if (mGenreId != 0) {
            searchParamBuilder.setGenreId(Long.valueOf(mGenreId));
        }
        if (!TextUtils.isEmpty(mNgWord)) {
            searchParamBuilder.setNgKeyword(mNgWord);
        }
        if (mMinPrice != 0) {
            searchParamBuilder.setMinPrice(Long.valueOf(mMinPrice));
        }
        if (mMaxPrice != 0) {
            searchParamBuilder.setMaxPrice(Long.valueOf(mMaxPrice));
        }
        if (mPrefectureCode != 0) {
            searchParamBuilder.setAsurakuArea(mPrefectureCode);
        }
        if (mTagSearchList.size() > 0) {
            // Sends one inner list of tag ids per top group. getGroupedTags also reorders
            // mTagSearchList in place.
            searchParamBuilder.setTagIds(getGroupedTags());
        }

        searchParamBuilder
                .setAvailability(mAvailability == ItemAvailabilityType.AVAILABILITY)
                .setPostageFlag(mPostage == ItemPostageType.POSTAGE)
                .setCreditCardFlag(mCreditCard == RakutenCreditCardType.CREDIT_CARD)
                .setPointRateFlag(mPointRate == ItemPointrateType.POINT_RATE)
                .setAsurakuFlag(mAsuraku)
                .setPage(mPage)
                .setAffiliateId("YOUR_AFFILIATE_ID")
                .setItemCodes(mItemCodes);

        // These lists can be null after a parcel restore without the key; null is then not passed
        // on.
        if (mPurchaseType != null) {
            searchParamBuilder.setPurchaseTypes(mPurchaseType);
        }
        if (mEventStatus != null) {
            searchParamBuilder.setEventStatus(mEventStatus);
        }

        searchParamBuilder.setHybridForceOff(mHybridForceOff);

        return searchParamBuilder;
    }


    /**
     * Create GenreAdsParam Generic Builder.
     *
     * @return generic builder of GenreAdsParam.
     */
    public GenreAdsParam.Builder createGenreAdsParam() {
        GenreAdsParam.Builder genreAdsParamBuilder = GenreAdsParam.builder();

        // Unlike createSearchParamBuilder, genre id 0 is passed as it is here.
        genreAdsParamBuilder.setGenreId((long) mGenreId)
                .setTotalResult(15)
                .setClientId("ichiba");

        return genreAdsParamBuilder;
    }

    /**
     * Build search condition text
     *
     * @param context Context.
     * @return search condition text.
     */
    public String getSuggestionConditionText(Context context) {
        // Genre, tag, NG word, shop and prefecture names are cut to CONDITION_PARAM_MAX_LENGTH
        // with the ".." suffix. Parts are joined with "/". Tags keep list order here, unlike the
        // history text.
        List<String> conditions = new ArrayList<>();
        Resources res = context.getResources();

        if (!TextUtils.isEmpty(mGenreName)) {
            conditions.add(StringUtils.truncateWithSuffix(
                    mGenreName, CONDITION_PARAM_MAX_LENGTH, CONDITION_PARAM_ELLIPSIS));
        }
        if (mTagSearchList.size() > 0) {
            for (SearchParamTag istag : mTagSearchList) {
                conditions.add(StringUtils.truncateWithSuffix(
                        istag.getTagName(), CONDITION_PARAM_MAX_LENGTH, CONDITION_PARAM_ELLIPSIS));
            }
        }

        // The price text is already "" when no price is set, so it is skipped.
        String priceCondition = getPriceConditionText(context);
        if (!TextUtils.isEmpty(priceCondition)) {
            conditions.add(priceCondition);
        }

        if (!TextUtils.isEmpty(mNgWord)) {
            conditions.add(String.format(res.getString(R.string.search_condition_ng_word_w_title),
                    StringUtils.truncateWithSuffix(
                            mNgWord, CONDITION_PARAM_MAX_LENGTH, CONDITION_PARAM_ELLIPSIS)));
        }

        // The shop name is shown only while a shop code is also set. The prefecture below likewise
        // needs a non-zero code.
        if (!TextUtils.isEmpty(mShopName)
                && !TextUtils.isEmpty(mShopCode)) {
            conditions.add(String.format(res.getString(R.string.search_condition_shop_w_title),
                    StringUtils.truncateWithSuffix(
                            mShopName, CONDITION_PARAM_MAX_LENGTH, CONDITION_PARAM_ELLIPSIS)));
        }

        if (!TextUtils.isEmpty(mPrefectureName)
                && mPrefectureCode != 0) {
            conditions.add(StringUtils.truncateWithSuffix(
                    mPrefectureName, CONDITION_PARAM_MAX_LENGTH, CONDITION_PARAM_ELLIPSIS));
        }

        String flagConditionText = getFlagConditionText(context);
        // The flag text is skipped only when it equals not_specified, the text for all four flags
        // being NONE.
        if (!res.getString(R.string.not_specified).equals(flagConditionText)) {
            conditions.add(flagConditionText);
        }
        if (mSort != SearchSortType.STANDARD) {
            String conditionSort = mSort.toString(context);
            // The UPDATE_TIMESTAMP_DESCENDING label is shown in full; every other sort label is
            // truncated.
            if (mSort != SearchSortType.UPDATE_TIMESTAMP_DESCENDING) {
                conditionSort = StringUtils.truncateWithSuffix(
                        conditionSort, CONDITION_PARAM_MAX_LENGTH, CONDITION_PARAM_ELLIPSIS);
            }
            conditions.add(conditionSort);
        }

        return Joiner.of("/").join(conditions);
    }

    /**
     * Build search condition text
     *
     * @param context Context.
     * @return search condition text.
     */
    public String getHistoryConditionText(Context context) {
        // Names are not truncated here. Each condition is wrapped in parentheses and separated by
        // two spaces, so ["A", "B"] gives "(A)  (B)", and no conditions give "".
        List<String> conditions = new ArrayList<>();
        Resources res = context.getResources();

        if (!TextUtils.isEmpty(mGenreName)) {
            conditions.add(mGenreName);
        }
        if (mTagSearchList.size() > 0) {
            List<String> tagConditions = new ArrayList<>();

            // Sorts the stored tag list in place, so building this text reorders mTagSearchList.
            // All tag names share one parenthesised condition, joined with " / ".
            Collections.sort(mTagSearchList, ORDER_BY_TOPGROUP);
            for (SearchParamTag searchTag : mTagSearchList) {
                tagConditions.add(searchTag.getTagName());
            }

            conditions.add(Joiner.of(" / ").join(tagConditions));
        }

        String priceCondition = getPriceConditionText(context);
        if (!TextUtils.isEmpty(priceCondition)) {
            conditions.add(priceCondition);
        }

        if (!TextUtils.isEmpty(mNgWord)) {
            conditions.add(String.format(res.getString(R.string.search_condition_ng_word_w_title),
                    mNgWord));
        }

        if (!TextUtils.isEmpty(mShopName)
                && !TextUtils.isEmpty(mShopCode)) {
            conditions.add(String.format(res.getString(R.string.search_condition_shop_w_title),
                    mShopName));
        }

        if (!TextUtils.isEmpty(mPrefectureName)
                && mPrefectureCode != 0) {
            conditions.add(mPrefectureName);
        }
        if (mAvailability == ItemAvailabilityType.AVAILABILITY) {
            conditions.add(res.getString(R.string.availability_flag));
        }

        if (mPostage == ItemPostageType.POSTAGE) {
            conditions.add(res.getString(R.string.postage_free_include_flag));
        }

        if (mCreditCard == RakutenCreditCardType.CREDIT_CARD) {
            conditions.add(res.getString(R.string.creditcard_flag));
        }

        if (mPointRate == ItemPointrateType.POINT_RATE) {
            conditions.add(res.getString(R.string.pointrate_flag));
        }

        // The hybrid label appears only when a genre is set, that genre supports hybrid search,
        // and hybrid search is not forced off.
        if (!mHybridForceOff && getGenre() != null
                && mGenreHybridType == HybridValueType.SUPPORTED) {
            conditions.add(res.getString(R.string.search_refine_history_hybrid_search_tag));
        }

        if (mSort != SearchSortType.STANDARD) {
            conditions.add(mSort.toString(context));
        }

        String conditionString = "";

        if (conditions.size() >= 1) {
            conditionString = "(" + Joiner.of(")  (").join(conditions) + ")";
        }

        return conditionString;
    }

    /**
     * Replaces the search tags of the given top group with the given tags.
     *
     * @param topGroup  topGroup
     * @param tagsInput tagsInput
     */
    public void setTagSearchList(IchibaTagGroup topGroup, List<IchibaTag> tagsInput) {
        // Removes every tag of the given top group first, so the group's selection is replaced
        // rather than merged. An empty tagsInput clears that group. New tags go to the end of the
        // list.
        if (mTagSearchList.size() != 0) {       // proceeds remove when not empty
            Iterator<SearchParamTag> iterator = mTagSearchList.iterator();
            while (iterator.hasNext()) {
                SearchParamTag tagitem = iterator.next();
                if (tagitem.getTopTagGroupId() == topGroup.getTagGroupId()) {
                    iterator.remove();
                }
            }
        }

        for (IchibaTag tagitem : tagsInput) {
            SearchParamTag searchParamTag = new SearchParamTag(
                    tagitem.getTagId(), tagitem.getTagName(), topGroup.getTagGroupId());
            mTagSearchList.add(searchParamTag);
        }

    }

    /**
     * Remove tag
     *
     * @param removeTag the tag object to be removed.
     */
    public void removeTag(final IchibaTag removeTag) {
        if (removeTag == null) {
            return;
        }
        // Matches on tag id only, so every entry with that id is removed, whatever its group.
        if (mTagSearchList.size() != 0) {       // proceeds remove when not empty
            Iterator<SearchParamTag> iterator = mTagSearchList.iterator();
            while (iterator.hasNext()) {
                SearchParamTag tagitem = iterator.next();
                if (tagitem.getTagId() == removeTag.getTagId()) {
                    iterator.remove();
                }
            }
        }

    }

    public void removeTags(List<IchibaTag> removeTags) {
        // nothing to do here
        if (removeTags == null || removeTags.isEmpty()) {
            return;
        }

        // nothing to do here
        if (mTagSearchList.size() == 0) {
            return;
        }

        // The ids go into a set so each stored tag is checked with one lookup. Every entry whose
        // id is in the set is removed.
        Set<Integer> removeTagIds = StreamSupport.stream(removeTags)
                .map(IchibaTag::getTagId)
                .collect(Collectors.toCollection(HashSet::new));

        Iterator<SearchParamTag> iterator = mTagSearchList.iterator();
        while (iterator.hasNext()) {
            SearchParamTag tagitem = iterator.next();
            if (removeTagIds.contains(tagitem.getTagId())) {
                iterator.remove();
            }
        }
    }

    /**
     * return size of refined search parameter
     */
    public int getSearchTagSize() {
        return mTagSearchList.size();
    }


    /**
     * return Tag Array
     */
    public ArrayList<SearchParamTag> getSearchTags() {
        // Returns the live list; changes made by the caller change this object.
        return mTagSearchList;
    }

    /**
     * Sets the search tags.
     *
     * @param searchParamTags List of SearchParamTag.
     */
    public void setSearchTags(List<SearchParamTag> searchParamTags) {
        // Stores a copy. Null becomes an empty list, so this setter never leaves mTagSearchList
        // null.
        mTagSearchList = searchParamTags == null ? new ArrayList<SearchParamTag>()
                : new ArrayList<>(searchParamTags);
    }

    /**
     * Get the IchibaTags of the selected search tags that are found in the given tag
     * information. Selected tags not found there are skipped.
     *
     * @param tagInformation the tag information to look the tags up in
     * @return List<IchibaTag>
     */
    public List<IchibaTag> getAllTags(IchibaTagInformation tagInformation) {
        List<IchibaTag> allSelectedTags = new ArrayList<>();

        for (SearchParamTag searchParamTag : mTagSearchList) {
            // tagInformation must not be null when any tag is selected. The result follows the
            // order of mTagSearchList.
            IchibaTag ichibaTag = tagInformation.getTag(searchParamTag.getTagId());
            if (ichibaTag != null) {
                allSelectedTags.add(ichibaTag);
            }
        }

        return allSelectedTags;
    }

    /**
     * Group the selected tag ids by their top tag group.
     *
     * @return the grouped tag ids, or null if no tag is selected
     */
    public List<List<Integer>> getGroupedTags() {

        // Returns null rather than an empty list when no tag is selected; createSearchParamBuilder
        // calls this only when tags exist.
        if (mTagSearchList.size() == 0) {
            return null;

        } else {
            List<List<Integer>> groupedTagList = new ArrayList<>();
            // Sorting in place makes each top group contiguous, which the single pass below needs.
            // For example, tags (group 2, id 5), (4, 9), (2, 7) give [[5, 7], [9]].
            Collections.sort(mTagSearchList, ORDER_BY_TOPGROUP);
            int groupingHandle = -1;
            List<Integer> tagGroups = new ArrayList<>();

            for (SearchParamTag tagItem : mTagSearchList) {
                if (groupingHandle != tagItem.getTopTagGroupId()) {
                    groupingHandle = tagItem.getTopTagGroupId();
                    // The first tag always starts a group. The size check keeps the initial empty
                    // list from being emitted.
                    if (tagGroups.size() > 0) {      // check previous empty or not
                        groupedTagList.add(tagGroups);
                    }
                    tagGroups = new ArrayList<>();
                }

                tagGroups.add(tagItem.getTagId());
            }
            // The last group is never added inside the loop. It is never empty, since this branch
            // has at least one tag.
            groupedTagList.add(tagGroups);

            return groupedTagList;
        }
    }

    /**
     * @return the Search type
     */
    public SearchSourceType getTypeOfSearch() {
        return mSearchType;
    }

    /**
     * set the caller type to allow control of different behaviour
     *
     * @param caller the caller type that represent different entry point in the application that
     *               initiates the search; null is ignored
     */
    public void setTypeOfSearch(SearchSourceType caller) {
        // A null caller is ignored, and the previous value (DEFAULT initially) is kept.
        if (caller != null) {
            mSearchType = caller;
        }
    }

    /**
     * get the appended status
     *
     * @return the appended status
     */
    public boolean getAppended() {
        return mPlusClicked;
    }

    /**
     * Compares every field, page, search type and tag info included. Tag lists are compared in
     * order, so the same tags in another order are unequal. Calling getGroupedTags or
     * getHistoryConditionText can therefore change the result.
     */
    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        SearchParam that = (SearchParam) other;

        return mGenreId == that.mGenreId
                && mMinPrice == that.mMinPrice
                && mMaxPrice == that.mMaxPrice
                && mAsuraku == that.mAsuraku
                && mPage == that.mPage
                && mPrefectureCode == that.mPrefectureCode
                && mPlusClicked == that.mPlusClicked
                && mHybridForceOff == that.mHybridForceOff
                && mSortByHighRelevancy == that.mSortByHighRelevancy
                && (mKeyword != null ? mKeyword.equals(that.mKeyword) : that.mKeyword == null)
                && mSort == that.mSort
                && (mItemCodes != null ? mItemCodes.equals(that.mItemCodes) : that.mItemCodes == null)
                && (mShopCode != null ? mShopCode.equals(that.mShopCode) : that.mShopCode == null)
                && (mShopName != null ? mShopName.equals(that.mShopName) : that.mShopName == null)
                && (mGenreName != null ? mGenreName.equals(that.mGenreName) : that.mGenreName == null)
                && mGenreHybridType == that.mGenreHybridType
                && (mNgWord != null ? mNgWord.equals(that.mNgWord) : that.mNgWord == null)
                && mAvailability == that.mAvailability
                && mPostage == that.mPostage
                && mCreditCard == that.mCreditCard
                && mPointRate == that.mPointRate
                && (mPrefectureName != null ? mPrefectureName.equals(that.mPrefectureName)
                : that.mPrefectureName == null)
                && (mTagSearchList != null ? mTagSearchList.equals(that.mTagSearchList)
                : that.mTagSearchList == null)
                && mSearchType == that.mSearchType
                && (mPurchaseType != null ? mPurchaseType.equals(that.mPurchaseType)
                : that.mPurchaseType == null)
                && (mEventStatus != null ? mEventStatus.equals(that.mEventStatus)
                : that.mEventStatus == null)
                && (mTagInfo != null ? mTagInfo.equals(that.mTagInfo) : that.mTagInfo == null);
    }

    /**
     * Combines the same fields as equals with the usual factor 31; keep both methods in step when
     * adding a field.
     */
    @Override
    public int hashCode() {
        int result = mKeyword != null ? mKeyword.hashCode() : 0;
        result = 31 * result + (mSort != null ? mSort.hashCode() : 0);
        result = 31 * result + (mItemCodes != null ? mItemCodes.hashCode() : 0);
        result = 31 * result + (mShopCode != null ? mShopCode.hashCode() : 0);
        result = 31 * result + (mShopName != null ? mShopName.hashCode() : 0);
        result = 31 * result + mGenreId;
        result = 31 * result + (mGenreName != null ? mGenreName.hashCode() : 0);
        result = 31 * result + (mGenreHybridType != null ? mGenreHybridType.hashCode() : 0);
        result = 31 * result + (mNgWord != null ? mNgWord.hashCode() : 0);
        result = 31 * result + mMinPrice;
        result = 31 * result + mMaxPrice;
        result = 31 * result + (mAvailability != null ? mAvailability.hashCode() : 0);
        result = 31 * result + (mPostage != null ? mPostage.hashCode() : 0);
        result = 31 * result + (mCreditCard != null ? mCreditCard.hashCode() : 0);
        result = 31 * result + (mPointRate != null ? mPointRate.hashCode() : 0);
        result = 31 * result + (mAsuraku ? 1 : 0);
        result = 31 * result + mPage;
        result = 31 * result + mPrefectureCode;
        result = 31 * result + (mPrefectureName != null ? mPrefectureName.hashCode() : 0);
        result = 31 * result + (mTagSearchList != null ? mTagSearchList.hashCode() : 0);
        result = 31 * result + (mSearchType != null ? mSearchType.hashCode() : 0);
        result = 31 * result + (mPlusClicked ? 1 : 0);
        result = 31 * result + (mPurchaseType != null ? mPurchaseType.hashCode() : 0);
        result = 31 * result + (mEventStatus != null ? mEventStatus.hashCode() : 0);
        result = 31 * result + (mHybridForceOff ? 1 : 0);
        result = 31 * result + (mTagInfo != null ? mTagInfo.hashCode() : 0);
        result = 31 * result + (mSortByHighRelevancy ? 1 : 0);
        return result;
    }

    /**
     * Method used for set the appended status
     */
    public void setAppended(boolean flag) {
        mPlusClicked = flag;
    }

    /**
     * Gets purchase type.
     *
     * @return The purchase type list.
     */
    public List<PurchaseType> getPurchaseTypes() {
        return mPurchaseType;
    }

    /**
     * Sets purchase type.
     *
     * @param purchaseTypes The purchase type set.
     */
    public void setPurchaseTypes(Set<PurchaseType> purchaseTypes) {
        // Copies the set into a list, so the set's iteration order decides the list order that
        // equals and hashCode see. A null set throws.
        mPurchaseType = new ArrayList<>(purchaseTypes);
    }

    /**
     * Get list of event status ids.
     *
     * @return a list of event status ids
     */
    public List<Integer> getEventStatus() {
        return mEventStatus;
    }

    /**
     * Set list of event status ids.
     *
     * @param eventStatus a list of event status ids
     */
    public void setEventStatus(Set<Integer> eventStatus) {
        // Copies the set into a list; a null set throws, and the set's iteration order becomes the
        // list order.
        mEventStatus = new ArrayList<>(eventStatus);
    }
}
