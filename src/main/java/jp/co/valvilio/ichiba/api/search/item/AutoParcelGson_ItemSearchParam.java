/*
 * Holds one immutable set of item-search parameters as 41 public final fields, and moves it
 * between objects, strings and Android parcels. A nested Builder collects values through chainable
 * setters and records in a BitSet which of ten required properties have been given; autoBuild
 * refuses to build until all ten are set, then passes every value to the private constructor,
 * which also rejects null for the three required reference properties. equals and hashCode cover
 * all 41 fields. writeToParcel writes each field with Parcel.writeValue in one fixed order, and
 * the Parcel constructor reads them back in exactly that order through CREATOR, so the two lists
 * must always change together.
 */
package jp.co.valvilio.ichiba.api.search.item;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;

import jp.co.valvilio.ichiba.api.common.type.Membership;
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules;

/**
 * Concrete, immutable subtype of ItemSearchParam; both constructors are private, so instances come
 * only from Builder.autoBuild or from CREATOR reading a parcel, and either way every value goes
 * through the checking constructor.
 */
public final class AutoParcelGson_ItemSearchParam extends ItemSearchParam {
    public final String keyword;
    public final Long genreId;
    public final List<String> itemCodes;
    public final String shopCode;
    public final Long shopId;
    public final List<String> itemUrls;
    public final String affiliateId;
    /**
     * page, offset and hits are primitives and are three of the ten properties the Builder
     * requires, so an instance built by autoBuild always carries values that were explicitly set,
     * even if that value is 0.
     */
    public final int page;
    public final int offset;
    public final int hits;
    public final ItemSearchSortType sort;
    public final String ngKeyword;
    public final Long minPrice;
    public final Long maxPrice;
    public final Integer asurakuArea;
    /**
     * Booleans such as availability are not among the Builder's required properties, so they are
     * false whenever their setter was never called.
     */
    public final boolean availability;
    public final boolean postageFlag;
    public final boolean pointRateFlag;
    public final boolean creditCardFlag;
    public final Integer asurakuFlag;
    public final boolean giftFlag;
    public final boolean reviewFlag;
    public final boolean imageFlag;
    /**
     * Never null on a constructed instance: the constructor throws NullPointerException for a null
     * tagIds, so equals and hashCode use it without a null check.
     */
    public final List<List<Integer>> tagIds;
    public final List<ItemSearchPurchaseType> purchaseTypes;
    public final List<Integer> eventStatus;
    public final boolean hybridForceOff;
    public final Membership membershipType;
    public final boolean tagInformationFlag;
    public final boolean genreInformationFlag;
    public final boolean searchField;
    public final String condition;
    public final boolean superDeal;
    public final boolean isDistributionAndSubcription;
    public final String tagGroupIds;
    public final boolean isRelevantSort;
    /**
     * Declared as the concrete ArrayList, unlike the other list fields, and may be null.
     */
    public final ArrayList<DynamicSearchModules> modules;
    /**
     * Never null on a constructed instance, for the same constructor check as tagIds; equals and
     * hashCode rely on that.
     */
    public final HashMap<String, String> rppCookieMap;
    /**
     * Primitive float; 0.0f when the Builder's reviewScore setter was never called.
     */
    public final float reviewScore;
    public final String abTestParam;
    /**
     * Never null on a constructed instance; the constructor rejects null and equals and hashCode
     * use it directly.
     */
    public final List<Integer> brandTags;

    @Override
    @Nullable
    public String keyword() {
        // Returns the stored field as is, which may be null.
        return keyword;
    }


    @Override
    @Nullable
    public Long genreId() {
        return genreId;
    }


    @Override
    @Nullable
    public List<String> itemCodes() {
        // Returns the same list instance the constructor was given, not a new list.
        return itemCodes;
    }


    @Override
    @Nullable
    public String shopCode() {
        return shopCode;
    }


    @Override
    @Nullable
    public Long shopId() {
        return shopId;
    }


    @Override
    @Nullable
    public List<String> itemUrls() {
        return itemUrls;
    }


    @Override
    @Nullable
    public String affiliateId() {
        return affiliateId;
    }


    @Override
    public int page() {
        // Primitive, so it is never null; 0 is a possible stored value.
        return page;
    }


    @Override
    public int offset() {
        return offset;
    }


    @Override
    public int hits() {
        return hits;
    }


    @Override
    @Nullable
    public ItemSearchSortType sort() {
        return sort;
    }


    @Override
    @Nullable
    public String ngKeyword() {
        return ngKeyword;
    }


    @Override
    @Nullable
    public Long minPrice() {
        return minPrice;
    }


    @Override
    @Nullable
    public Long maxPrice() {
        return maxPrice;
    }


    @Override
    @Nullable
    public Integer asurakuArea() {
        return asurakuArea;
    }


    @Override
    @Nullable
    public boolean availability() {
        // Primitive boolean, so only true or false is returned, whatever the annotation says.
        return availability;
    }


    @Override
    @Nullable
    public boolean postageFlag() {
        return postageFlag;
    }


    @Override
    @Nullable
    public boolean pointRateFlag() {
        return pointRateFlag;
    }


    @Override
    @Nullable
    public boolean creditCardFlag() {
        return creditCardFlag;
    }


    @Override
    @Nullable
    public Integer asurakuFlag() {
        return asurakuFlag;
    }


    @Override
    @Nullable
    public boolean giftFlag() {
        return giftFlag;
    }


    @Override
    @Nullable
    public boolean reviewFlag() {
        return reviewFlag;
    }


    @Override
    @Nullable
    public boolean imageFlag() {
        return imageFlag;
    }


    @Override
    public List<List<Integer>> tagIds() {
        // Never null for any constructed instance, because of the constructor check.
        return tagIds;
    }


    @Override
    @Nullable
    public List<ItemSearchPurchaseType> purchaseTypes() {
        return purchaseTypes;
    }


    @Override
    @Nullable
    public List<Integer> eventStatus() {
        return eventStatus;
    }


    @Override
    public boolean hybridForceOff() {
        // One of the Builder's required properties, so its value was always set explicitly before
        // the instance was built.
        return hybridForceOff;
    }


    @Override
    @Nullable
    public Membership membershipType() {
        return membershipType;
    }


    @Override
    @Nullable
    public boolean tagInformationFlag() {
        return tagInformationFlag;
    }


    @Override
    @Nullable
    public boolean genreInformationFlag() {
        return genreInformationFlag;
    }


    @Override
    @Nullable
    public boolean searchField() {
        return searchField;
    }


    @Override
    @Nullable
    public String condition() {
        return condition;
    }


    @Override
    public boolean superDeal() {
        return superDeal;
    }


    @Override
    public boolean isDistributionAndSubcription() {
        return isDistributionAndSubcription;
    }


    @Override
    @Nullable
    public String tagGroupIds() {
        return tagGroupIds;
    }


    @Override
    public boolean isRelevantSort() {
        return isRelevantSort;
    }


    @Override
    @Nullable
    public ArrayList<DynamicSearchModules> modules() {
        return modules;
    }


    @Override
    public HashMap<String, String> rppCookieMap() {
        // Returns the stored map instance, which the constructor guarantees is non-null.
        return rppCookieMap;
    }


    @Override
    @Nullable
    public float reviewScore() {
        // Primitive float; 0.0f if the Builder never received a value.
        return reviewScore;
    }


    @Override
    @Nullable
    public String abTestParam() {
        return abTestParam;
    }


    @Override
    public List<Integer> brandTags() {
        // Never null for any constructed instance, because of the constructor check.
        return brandTags;
    }


    @Override
    public String toString() {
        // Prefix is the base type name ItemSearchParam, not this class's name; all 41 fields
        // follow in declaration order, null fields print as "null" and collections print their
        // full contents through their own toString.
        return "ItemSearchParam{"
             + "keyword=" + keyword
             + ", " + "genreId=" + genreId
             + ", " + "itemCodes=" + itemCodes
             + ", " + "shopCode=" + shopCode
             + ", " + "shopId=" + shopId
             + ", " + "itemUrls=" + itemUrls
             + ", " + "affiliateId=" + affiliateId
             + ", " + "page=" + page
             + ", " + "offset=" + offset
             + ", " + "hits=" + hits
             + ", " + "sort=" + sort
             + ", " + "ngKeyword=" + ngKeyword
             + ", " + "minPrice=" + minPrice
             + ", " + "maxPrice=" + maxPrice
             + ", " + "asurakuArea=" + asurakuArea
             + ", " + "availability=" + availability
             + ", " + "postageFlag=" + postageFlag
             + ", " + "pointRateFlag=" + pointRateFlag
             + ", " + "creditCardFlag=" + creditCardFlag
             + ", " + "asurakuFlag=" + asurakuFlag
             + ", " + "giftFlag=" + giftFlag
             + ", " + "reviewFlag=" + reviewFlag
             + ", " + "imageFlag=" + imageFlag
             + ", " + "tagIds=" + tagIds
             + ", " + "purchaseTypes=" + purchaseTypes
             + ", " + "eventStatus=" + eventStatus
             + ", " + "hybridForceOff=" + hybridForceOff
             + ", " + "membershipType=" + membershipType
             + ", " + "tagInformationFlag=" + tagInformationFlag
             + ", " + "genreInformationFlag=" + genreInformationFlag
             + ", " + "searchField=" + searchField
             + ", " + "condition=" + condition
             + ", " + "superDeal=" + superDeal
             + ", " + "isDistributionAndSubcription=" + isDistributionAndSubcription
             + ", " + "tagGroupIds=" + tagGroupIds
             + ", " + "isRelevantSort=" + isRelevantSort
             + ", " + "modules=" + modules
             + ", " + "rppCookieMap=" + rppCookieMap
             + ", " + "reviewScore=" + reviewScore
             + ", " + "abTestParam=" + abTestParam
             + ", " + "brandTags=" + brandTags
             + '}';
    }




    @Override
    public boolean equals(Object o) {
        // Same object is trivially equal; this skips the 41 comparisons.
        if (o == this) {
            return true;
        }
        // Accepts any ItemSearchParam, not only this class, and reads the other side through its
        // accessors, so another implementation with equal values compares as equal.
        if (o instanceof ItemSearchParam) {
            ItemSearchParam that = (ItemSearchParam) o;
            // Each nullable field is equal when both sides are null or when this side's equals
            // says so; primitives use ==; tagIds, rppCookieMap and brandTags skip the null test
            // because the constructor guarantees them non-null here.
            return (this.keyword == null ? that.keyword() == null : this.keyword.equals(that.keyword()))
                && (this.genreId == null ? that.genreId() == null : this.genreId.equals(that.genreId()))
                && (this.itemCodes == null ? that.itemCodes() == null : this.itemCodes.equals(that.itemCodes()))
                && (this.shopCode == null ? that.shopCode() == null : this.shopCode.equals(that.shopCode()))
                && (this.shopId == null ? that.shopId() == null : this.shopId.equals(that.shopId()))
                && (this.itemUrls == null ? that.itemUrls() == null : this.itemUrls.equals(that.itemUrls()))
                && (this.affiliateId == null ? that.affiliateId() == null : this.affiliateId.equals(that.affiliateId()))
                && (this.page == that.page())
                && (this.offset == that.offset())
                && (this.hits == that.hits())
                && (this.sort == null ? that.sort() == null : this.sort.equals(that.sort()))
                && (this.ngKeyword == null ? that.ngKeyword() == null : this.ngKeyword.equals(that.ngKeyword()))
                && (this.minPrice == null ? that.minPrice() == null : this.minPrice.equals(that.minPrice()))
                && (this.maxPrice == null ? that.maxPrice() == null : this.maxPrice.equals(that.maxPrice()))
                && (this.asurakuArea == null ? that.asurakuArea() == null : this.asurakuArea.equals(that.asurakuArea()))
                && (this.availability == that.availability())
                && (this.postageFlag == that.postageFlag())
                && (this.pointRateFlag == that.pointRateFlag())
                && (this.creditCardFlag == that.creditCardFlag())
                && (this.asurakuFlag == null ? that.asurakuFlag() == null : this.asurakuFlag.equals(that.asurakuFlag()))
                && (this.giftFlag == that.giftFlag())
                && (this.reviewFlag == that.reviewFlag())
                && (this.imageFlag == that.imageFlag())
                && (this.tagIds.equals(that.tagIds()))
                && (this.purchaseTypes == null ? that.purchaseTypes() == null : this.purchaseTypes.equals(that.purchaseTypes()))
                && (this.eventStatus == null ? that.eventStatus() == null : this.eventStatus.equals(that.eventStatus()))
                && (this.hybridForceOff == that.hybridForceOff())
                && (this.membershipType == null ? that.membershipType() == null : this.membershipType.equals(that.membershipType()))
                && (this.tagInformationFlag == that.tagInformationFlag())
                && (this.genreInformationFlag == that.genreInformationFlag())
                && (this.searchField == that.searchField())
                && (this.condition == null ? that.condition() == null : this.condition.equals(that.condition()))
                && (this.superDeal == that.superDeal())
                && (this.isDistributionAndSubcription == that.isDistributionAndSubcription())
                && (this.tagGroupIds == null ? that.tagGroupIds() == null : this.tagGroupIds.equals(that.tagGroupIds()))
                && (this.isRelevantSort == that.isRelevantSort())
                && (this.modules == null ? that.modules() == null : this.modules.equals(that.modules()))
                && (this.rppCookieMap.equals(that.rppCookieMap()))
                && (Float.floatToIntBits(this.reviewScore) == Float.floatToIntBits(that.reviewScore()))
                && (this.abTestParam == null ? that.abTestParam() == null : this.abTestParam.equals(that.abTestParam()))
                && (this.brandTags.equals(that.brandTags()));
        }
        // Reached for null and for any object that is not an ItemSearchParam, since instanceof is
        // false for both.
        return false;
    }




    @Override
    public int hashCode() {
        // Mixes all 41 fields in the same order equals compares them, so equal instances always
        // produce the same hash.
        int h = 1;
        // Multiplying by 1000003 before each XOR makes the result depend on field order, so
        // swapping two values between fields usually changes the hash.
        h *= 1000003;
        // Example: with keyword "a" (hashCode 97), h becomes 1 * 1000003 = 1000003 and then
        // 1000003 ^ 97 = 999970; with a null keyword it stays 1000003.
        h ^= (keyword == null) ? 0 : keyword.hashCode();
        h *= 1000003;
        h ^= (genreId == null) ? 0 : genreId.hashCode();
        h *= 1000003;
        h ^= (itemCodes == null) ? 0 : itemCodes.hashCode();
        h *= 1000003;
        h ^= (shopCode == null) ? 0 : shopCode.hashCode();
        h *= 1000003;
        h ^= (shopId == null) ? 0 : shopId.hashCode();
        h *= 1000003;
        h ^= (itemUrls == null) ? 0 : itemUrls.hashCode();
        h *= 1000003;
        h ^= (affiliateId == null) ? 0 : affiliateId.hashCode();
        h *= 1000003;
        // int fields are XORed in directly as their own hash.
        h ^= page;
        h *= 1000003;
        h ^= offset;
        h *= 1000003;
        h ^= hits;
        h *= 1000003;
        h ^= (sort == null) ? 0 : sort.hashCode();
        h *= 1000003;
        h ^= (ngKeyword == null) ? 0 : ngKeyword.hashCode();
        h *= 1000003;
        h ^= (minPrice == null) ? 0 : minPrice.hashCode();
        h *= 1000003;
        h ^= (maxPrice == null) ? 0 : maxPrice.hashCode();
        h *= 1000003;
        h ^= (asurakuArea == null) ? 0 : asurakuArea.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, used here for
        // every boolean field.
        h ^= availability ? 1231 : 1237;
        h *= 1000003;
        h ^= postageFlag ? 1231 : 1237;
        h *= 1000003;
        h ^= pointRateFlag ? 1231 : 1237;
        h *= 1000003;
        h ^= creditCardFlag ? 1231 : 1237;
        h *= 1000003;
        h ^= (asurakuFlag == null) ? 0 : asurakuFlag.hashCode();
        h *= 1000003;
        h ^= giftFlag ? 1231 : 1237;
        h *= 1000003;
        h ^= reviewFlag ? 1231 : 1237;
        h *= 1000003;
        h ^= imageFlag ? 1231 : 1237;
        h *= 1000003;
        // No null test, matching equals, since the constructor rejects a null tagIds.
        h ^= tagIds.hashCode();
        h *= 1000003;
        h ^= (purchaseTypes == null) ? 0 : purchaseTypes.hashCode();
        h *= 1000003;
        h ^= (eventStatus == null) ? 0 : eventStatus.hashCode();
        h *= 1000003;
        h ^= hybridForceOff ? 1231 : 1237;
        h *= 1000003;
        h ^= (membershipType == null) ? 0 : membershipType.hashCode();
        h *= 1000003;
        h ^= tagInformationFlag ? 1231 : 1237;
        h *= 1000003;
        h ^= genreInformationFlag ? 1231 : 1237;
        h *= 1000003;
        h ^= searchField ? 1231 : 1237;
        h *= 1000003;
        h ^= (condition == null) ? 0 : condition.hashCode();
        h *= 1000003;
        h ^= superDeal ? 1231 : 1237;
        h *= 1000003;
        h ^= isDistributionAndSubcription ? 1231 : 1237;
        h *= 1000003;
        h ^= (tagGroupIds == null) ? 0 : tagGroupIds.hashCode();
        h *= 1000003;
        h ^= isRelevantSort ? 1231 : 1237;
        h *= 1000003;
        h ^= (modules == null) ? 0 : modules.hashCode();
        h *= 1000003;
        h ^= rppCookieMap.hashCode();
        h *= 1000003;
        // floatToIntBits keeps hashCode consistent with equals, which compares reviewScore the
        // same way: NaN matches NaN, while 0.0f and -0.0f differ.
        h ^= (Float.floatToIntBits(reviewScore));
        h *= 1000003;
        h ^= (abTestParam == null) ? 0 : abTestParam.hashCode();
        h *= 1000003;
        h ^= brandTags.hashCode();
        // The repeated multiplications overflow int and wrap silently, which is expected for a
        // hash.
        return h;
    }




    @Override
    public int describeContents() {
        // 0 declares that no special contents such as file descriptors are written by
        // writeToParcel.
        return 0;
    }




    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written with writeValue, which records a type tag before each value and
        // accepts null; the Parcel constructor must read the same 41 values in this exact order.
        // flags is not used.
        dest.writeValue(keyword);
        dest.writeValue(genreId);
        dest.writeValue(itemCodes);
        dest.writeValue(shopCode);
        dest.writeValue(shopId);
        dest.writeValue(itemUrls);
        dest.writeValue(affiliateId);
        // writeValue boxes primitives, so page is written as an Integer and is read back with an
        // Integer cast.
        dest.writeValue(page);
        dest.writeValue(offset);
        dest.writeValue(hits);
        dest.writeValue(sort);
        dest.writeValue(ngKeyword);
        dest.writeValue(minPrice);
        dest.writeValue(maxPrice);
        dest.writeValue(asurakuArea);
        // Booleans are boxed as Boolean here and unboxed by the (boolean) casts when read.
        dest.writeValue(availability);
        dest.writeValue(postageFlag);
        dest.writeValue(pointRateFlag);
        dest.writeValue(creditCardFlag);
        dest.writeValue(asurakuFlag);
        dest.writeValue(giftFlag);
        dest.writeValue(reviewFlag);
        dest.writeValue(imageFlag);
        // tagIds is a nested list; writeValue writes each inner list and each Integer as tagged
        // values.
        dest.writeValue(tagIds);
        dest.writeValue(purchaseTypes);
        dest.writeValue(eventStatus);
        dest.writeValue(hybridForceOff);
        dest.writeValue(membershipType);
        dest.writeValue(tagInformationFlag);
        dest.writeValue(genreInformationFlag);
        dest.writeValue(searchField);
        dest.writeValue(condition);
        dest.writeValue(superDeal);
        dest.writeValue(isDistributionAndSubcription);
        dest.writeValue(tagGroupIds);
        dest.writeValue(isRelevantSort);
        dest.writeValue(modules);
        // rppCookieMap is written as a map with each key and value tagged; it is read back as a
        // HashMap cast.
        dest.writeValue(rppCookieMap);
        // Written as a boxed Float and read back with a Float cast that unboxes to the float
        // parameter.
        dest.writeValue(reviewScore);
        dest.writeValue(abTestParam);
        dest.writeValue(brandTags);
    }




    /**
     * Android finds this static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<AutoParcelGson_ItemSearchParam> CREATOR = new Parcelable.Creator<AutoParcelGson_ItemSearchParam>() {
        @Override
        public AutoParcelGson_ItemSearchParam createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which in turn runs the checking constructor.
            return new AutoParcelGson_ItemSearchParam(in);
        }

        @Override
        public AutoParcelGson_ItemSearchParam[] newArray(int size) {
            // Returns an array whose slots are all null, as the Creator contract expects.
            return new AutoParcelGson_ItemSearchParam[size];
        }
    };

    /**
     * Class loader that the Parcel constructor passes to readValue, so values whose classes belong
     * to this app can be resolved when read back.
     */
    public static final ClassLoader CL = AutoParcelGson_ItemSearchParam.class.getClassLoader();

    /**
     * Single point every instance passes through, from Builder.autoBuild and from the Parcel
     * constructor alike; its parameter order matches the field order and the parcel order.
     */
    private AutoParcelGson_ItemSearchParam(
            String keyword,
            Long genreId,
            List<String> itemCodes,
            String shopCode,
            Long shopId,
            List<String> itemUrls,
            String affiliateId,
            int page,
            int offset,
            int hits,
            ItemSearchSortType sort,
            String ngKeyword,
            Long minPrice,
            Long maxPrice,
            Integer asurakuArea,
            boolean availability,
            boolean postageFlag,
            boolean pointRateFlag,
            boolean creditCardFlag,
            Integer asurakuFlag,
            boolean giftFlag,
            boolean reviewFlag,
            boolean imageFlag,
            List<List<Integer>> tagIds,
            List<ItemSearchPurchaseType> purchaseTypes,
            List<Integer> eventStatus,
            boolean hybridForceOff,
            Membership membershipType,
            boolean tagInformationFlag,
            boolean genreInformationFlag,
            boolean searchField,
            String condition,
            boolean superDeal,
            boolean isDistributionAndSubcription,
            String tagGroupIds,
            boolean isRelevantSort,
            ArrayList<DynamicSearchModules> modules,
            HashMap<String, String> rppCookieMap,
            float reviewScore,
            String abTestParam,
            List<Integer> brandTags) {
        // Stores each reference as given, so the instance holds the very lists and map that the
        // Builder or parcel supplied.
        this.keyword = keyword;
        this.genreId = genreId;
        this.itemCodes = itemCodes;
        this.shopCode = shopCode;
        this.shopId = shopId;
        this.itemUrls = itemUrls;
        this.affiliateId = affiliateId;
        this.page = page;
        this.offset = offset;
        this.hits = hits;
        this.sort = sort;
        this.ngKeyword = ngKeyword;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.asurakuArea = asurakuArea;
        this.availability = availability;
        this.postageFlag = postageFlag;
        this.pointRateFlag = pointRateFlag;
        this.creditCardFlag = creditCardFlag;
        this.asurakuFlag = asurakuFlag;
        this.giftFlag = giftFlag;
        this.reviewFlag = reviewFlag;
        this.imageFlag = imageFlag;
        // tagIds is one of three reference properties that may not be null; a null here, whether
        // from the Builder or from a parcel, throws NullPointerException with the message "Null
        // tagIds".
        if (tagIds == null) {
            throw new NullPointerException("Null tagIds");
        }
        this.tagIds = tagIds;
        this.purchaseTypes = purchaseTypes;
        this.eventStatus = eventStatus;
        this.hybridForceOff = hybridForceOff;
        this.membershipType = membershipType;
        this.tagInformationFlag = tagInformationFlag;
        this.genreInformationFlag = genreInformationFlag;
        this.searchField = searchField;
        this.condition = condition;
        this.superDeal = superDeal;
        this.isDistributionAndSubcription = isDistributionAndSubcription;
        this.tagGroupIds = tagGroupIds;
        this.isRelevantSort = isRelevantSort;
        this.modules = modules;
        // Same rule as tagIds: a null map throws NullPointerException with message "Null
        // rppCookieMap".
        if (rppCookieMap == null) {
            throw new NullPointerException("Null rppCookieMap");
        }
        this.rppCookieMap = rppCookieMap;
        this.reviewScore = reviewScore;
        this.abTestParam = abTestParam;
        // Third required reference: a null brandTags throws NullPointerException with message
        // "Null brandTags".
        if (brandTags == null) {
            throw new NullPointerException("Null brandTags");
        }
        this.brandTags = brandTags;
    }

    /**
     * Reads 41 values in the exact order writeToParcel wrote them; reading one out of place would
     * shift every later value into the wrong parameter and fail at a cast.
     */
    private AutoParcelGson_ItemSearchParam(Parcel in) {
        // Each readValue result is cast to the parameter's type; the Integer, Float and boolean
        // casts unbox into the primitive parameters before the checking constructor runs.
        this(
            (String) in.readValue(CL),
            (Long) in.readValue(CL),
            (List<String>) in.readValue(CL),
            (String) in.readValue(CL),
            (Long) in.readValue(CL),
            (List<String>) in.readValue(CL),
            (String) in.readValue(CL),
            (Integer) in.readValue(CL),
            (Integer) in.readValue(CL),
            (Integer) in.readValue(CL),
            (ItemSearchSortType) in.readValue(CL),
            (String) in.readValue(CL),
            (Long) in.readValue(CL),
            (Long) in.readValue(CL),
            (Integer) in.readValue(CL),
            (boolean) in.readValue(CL),
            (boolean) in.readValue(CL),
            (boolean) in.readValue(CL),
            (boolean) in.readValue(CL),
            (Integer) in.readValue(CL),
            (boolean) in.readValue(CL),
            (boolean) in.readValue(CL),
            (boolean) in.readValue(CL),
            (List<List<Integer>>) in.readValue(CL),
            (List<ItemSearchPurchaseType>) in.readValue(CL),
            (List<Integer>) in.readValue(CL),
            (boolean) in.readValue(CL),
            (Membership) in.readValue(CL),
            (boolean) in.readValue(CL),
            (boolean) in.readValue(CL),
            (boolean) in.readValue(CL),
            (String) in.readValue(CL),
            (boolean) in.readValue(CL),
            (boolean) in.readValue(CL),
            (String) in.readValue(CL),
            (boolean) in.readValue(CL),
            (ArrayList<DynamicSearchModules>) in.readValue(CL),
            (HashMap<String, String>) in.readValue(CL),
            (Float) in.readValue(CL),
            (String) in.readValue(CL),
            (List<Integer>) in.readValue(CL)
        );
    }

    /**
     * Mutable builder: setters return this for chaining, and autoBuild checks the ten required
     * properties before creating an immutable instance.
     */
    public static final class Builder extends ItemSearchParam.Builder {
        /**
         * Bit i is set once required property i has a setter call: 0 page, 1 offset, 2 hits, 3
         * tagIds, 4 hybridForceOff, 5 superDeal, 6 isDistributionAndSubcription, 7 isRelevantSort,
         * 8 rppCookieMap, 9 brandTags.
         */
        public final BitSet set$ = new BitSet();
        /**
         * Fields start at Java defaults: null for references, false for booleans, 0 for ints and
         * 0.0f for reviewScore.
         */
        public String keyword;
        public Long genreId;
        public List<String> itemCodes;
        public String shopCode;
        public Long shopId;
        public List<String> itemUrls;
        public String affiliateId;
        /**
         * For these required primitives, 0 cannot mark "unset", so set$ tracks whether they were
         * given.
         */
        public int page;
        public int offset;
        public int hits;
        public ItemSearchSortType sort;
        public String ngKeyword;
        public Long minPrice;
        public Long maxPrice;
        public Integer asurakuArea;
        public boolean availability;
        public boolean postageFlag;
        public boolean pointRateFlag;
        public boolean creditCardFlag;
        public Integer asurakuFlag;
        public boolean giftFlag;
        public boolean reviewFlag;
        public boolean imageFlag;
        public List<List<Integer>> tagIds;
        public List<ItemSearchPurchaseType> purchaseTypes;
        public List<Integer> eventStatus;
        public boolean hybridForceOff;
        public Membership membershipType;
        public boolean tagInformationFlag;
        public boolean genreInformationFlag;
        public boolean searchField;
        public String condition;
        public boolean superDeal;
        public boolean isDistributionAndSubcription;
        public String tagGroupIds;
        public boolean isRelevantSort;
        public ArrayList<DynamicSearchModules> modules;
        public HashMap<String, String> rppCookieMap;
        public float reviewScore;
        public String abTestParam;
        public List<Integer> brandTags;

        /**
         * Starts with no bits set, so autoBuild throws until all ten required setters have been
         * called.
         */
        public Builder() {
        }

        /**
         * Copies every property of an existing ItemSearchParam, for example to change a few values
         * and build a new instance.
         */
        public Builder(ItemSearchParam param) {
            // Goes through the setters rather than the fields so that all ten required bits get
            // set; autoBuild then succeeds without further calls, as long as the source's tagIds,
            // rppCookieMap and brandTags are non-null.
            keyword(param.keyword());
            genreId(param.genreId());
            itemCodes(param.itemCodes());
            shopCode(param.shopCode());
            shopId(param.shopId());
            itemUrls(param.itemUrls());
            affiliateId(param.affiliateId());
            page(param.page());
            offset(param.offset());
            hits(param.hits());
            sort(param.sort());
            ngKeyword(param.ngKeyword());
            minPrice(param.minPrice());
            maxPrice(param.maxPrice());
            asurakuArea(param.asurakuArea());
            availability(param.availability());
            postageFlag(param.postageFlag());
            pointRateFlag(param.pointRateFlag());
            creditCardFlag(param.creditCardFlag());
            asurakuFlag(param.asurakuFlag());
            giftFlag(param.giftFlag());
            reviewFlag(param.reviewFlag());
            imageFlag(param.imageFlag());
            // Passes the source's list reference through, so the new instance shares the same
            // tagIds list.
            tagIds(param.tagIds());
            purchaseTypes(param.purchaseTypes());
            eventStatus(param.eventStatus());
            hybridForceOff(param.hybridForceOff());
            membershipType(param.membershipType());
            tagInformationFlag(param.tagInformationFlag());
            genreInformationFlag(param.genreInformationFlag());
            searchField(param.searchField());
            condition(param.condition());
            superDeal(param.superDeal());
            isDistributionAndSubcription(param.isDistributionAndSubcription());
            tagGroupIds(param.tagGroupIds());
            isRelevantSort(param.isRelevantSort());
            modules(param.modules());
            rppCookieMap(param.rppCookieMap());
            reviewScore(param.reviewScore());
            abTestParam(param.abTestParam());
            brandTags(param.brandTags());
        }

        @Override
        public ItemSearchParam.Builder keyword(@Nullable String keyword) {
            this.keyword = keyword;
            return this;
        }

        @Override
        public ItemSearchParam.Builder genreId(@Nullable Long genreId) {
            this.genreId = genreId;
            return this;
        }

        @Override
        public ItemSearchParam.Builder itemCodes(@Nullable List<String> itemCodes) {
            this.itemCodes = itemCodes;
            return this;
        }

        @Override
        public ItemSearchParam.Builder shopCode(@Nullable String shopCode) {
            this.shopCode = shopCode;
            return this;
        }

        @Override
        public ItemSearchParam.Builder shopId(@Nullable Long shopId) {
            this.shopId = shopId;
            return this;
        }

        @Override
        public ItemSearchParam.Builder itemUrls(@Nullable List<String> itemUrls) {
            this.itemUrls = itemUrls;
            return this;
        }

        @Override
        public ItemSearchParam.Builder affiliateId(@Nullable String affiliateId) {
            this.affiliateId = affiliateId;
            return this;
        }

        /**
         * Required property: besides storing the value it marks bit 0.
         */
        @Override
        public ItemSearchParam.Builder page(int page) {
            this.page = page;
            // Calling page twice sets the same bit again; cardinality counts distinct bits, so a
            // repeated call adds nothing to the count.
            set$.set(0);
            return this;
        }

        @Override
        public ItemSearchParam.Builder offset(int offset) {
            this.offset = offset;
            // Marks bit 1, offset.
            set$.set(1);
            return this;
        }

        @Override
        public ItemSearchParam.Builder hits(int hits) {
            this.hits = hits;
            // Marks bit 2, hits.
            set$.set(2);
            return this;
        }

        @Override
        public ItemSearchParam.Builder sort(@Nullable ItemSearchSortType sort) {
            this.sort = sort;
            return this;
        }

        @Override
        public ItemSearchParam.Builder ngKeyword(@Nullable String ngKeyword) {
            this.ngKeyword = ngKeyword;
            return this;
        }

        @Override
        public ItemSearchParam.Builder minPrice(@Nullable Long minPrice) {
            this.minPrice = minPrice;
            return this;
        }

        @Override
        public ItemSearchParam.Builder maxPrice(@Nullable Long maxPrice) {
            this.maxPrice = maxPrice;
            return this;
        }

        @Override
        public ItemSearchParam.Builder asurakuArea(@Nullable Integer asurakuArea) {
            this.asurakuArea = asurakuArea;
            return this;
        }

        @Override
        public ItemSearchParam.Builder availability(@Nullable boolean availability) {
            // Optional property: no bit is set, so skipping this setter leaves availability false
            // and does not block autoBuild.
            this.availability = availability;
            return this;
        }

        @Override
        public ItemSearchParam.Builder postageFlag(@Nullable boolean postageFlag) {
            this.postageFlag = postageFlag;
            return this;
        }

        @Override
        public ItemSearchParam.Builder pointRateFlag(@Nullable boolean pointRateFlag) {
            this.pointRateFlag = pointRateFlag;
            return this;
        }

        @Override
        public ItemSearchParam.Builder creditCardFlag(@Nullable boolean creditCardFlag) {
            this.creditCardFlag = creditCardFlag;
            return this;
        }

        @Override
        public ItemSearchParam.Builder asurakuFlag(@Nullable Integer asurakuFlag) {
            this.asurakuFlag = asurakuFlag;
            return this;
        }

        @Override
        public ItemSearchParam.Builder giftFlag(@Nullable boolean giftFlag) {
            this.giftFlag = giftFlag;
            return this;
        }

        @Override
        public ItemSearchParam.Builder reviewFlag(@Nullable boolean reviewFlag) {
            this.reviewFlag = reviewFlag;
            return this;
        }

        @Override
        public ItemSearchParam.Builder imageFlag(@Nullable boolean imageFlag) {
            this.imageFlag = imageFlag;
            return this;
        }

        /**
         * Accepts null without complaint; the bit is still set, so autoBuild passes its check and
         * the constructor then throws NullPointerException.
         */
        @Override
        public ItemSearchParam.Builder tagIds(List<List<Integer>> tagIds) {
            this.tagIds = tagIds;
            // Marks bit 3, tagIds.
            set$.set(3);
            return this;
        }

        @Override
        public ItemSearchParam.Builder purchaseTypes(@Nullable List<ItemSearchPurchaseType> purchaseTypes) {
            this.purchaseTypes = purchaseTypes;
            return this;
        }

        @Override
        public ItemSearchParam.Builder eventStatus(@Nullable List<Integer> eventStatus) {
            this.eventStatus = eventStatus;
            return this;
        }

        @Override
        public ItemSearchParam.Builder hybridForceOff(boolean hybridForceOff) {
            this.hybridForceOff = hybridForceOff;
            // Marks bit 4; hybridForceOff is required even though false is its default.
            set$.set(4);
            return this;
        }

        @Override
        public ItemSearchParam.Builder membershipType(@Nullable Membership membershipType) {
            this.membershipType = membershipType;
            return this;
        }

        @Override
        public ItemSearchParam.Builder tagInformationFlag(@Nullable boolean tagInformationFlag) {
            this.tagInformationFlag = tagInformationFlag;
            return this;
        }

        @Override
        public ItemSearchParam.Builder genreInformationFlag(@Nullable boolean genreInformationFlag) {
            this.genreInformationFlag = genreInformationFlag;
            return this;
        }

        @Override
        public ItemSearchParam.Builder searchField(@Nullable boolean searchField) {
            this.searchField = searchField;
            return this;
        }

        @Override
        public ItemSearchParam.Builder condition(@Nullable String condition) {
            this.condition = condition;
            return this;
        }

        @Override
        public ItemSearchParam.Builder superDeal(boolean superDeal) {
            this.superDeal = superDeal;
            // Marks bit 5, superDeal.
            set$.set(5);
            return this;
        }

        @Override
        public ItemSearchParam.Builder isDistributionAndSubcription(boolean isDistributionAndSubcription) {
            this.isDistributionAndSubcription = isDistributionAndSubcription;
            // Marks bit 6, isDistributionAndSubcription.
            set$.set(6);
            return this;
        }

        @Override
        public ItemSearchParam.Builder tagGroupIds(@Nullable String tagGroupIds) {
            this.tagGroupIds = tagGroupIds;
            return this;
        }

        @Override
        public ItemSearchParam.Builder isRelevantSort(boolean isRelevantSort) {
            this.isRelevantSort = isRelevantSort;
            // Marks bit 7, isRelevantSort.
            set$.set(7);
            return this;
        }

        @Override
        public ItemSearchParam.Builder modules(@Nullable ArrayList<DynamicSearchModules> modules) {
            this.modules = modules;
            return this;
        }

        @Override
        public ItemSearchParam.Builder rppCookieMap(HashMap<String, String> rppCookieMap) {
            this.rppCookieMap = rppCookieMap;
            // Marks bit 8, rppCookieMap; a null map still sets the bit and is rejected later by
            // the constructor.
            set$.set(8);
            return this;
        }

        @Override
        public ItemSearchParam.Builder reviewScore(@Nullable float reviewScore) {
            // Optional property with no bit; an unset reviewScore builds as 0.0f.
            this.reviewScore = reviewScore;
            return this;
        }

        @Override
        public ItemSearchParam.Builder abTestParam(@Nullable String abTestParam) {
            this.abTestParam = abTestParam;
            return this;
        }

        @Override
        public ItemSearchParam.Builder brandTags(List<Integer> brandTags) {
            this.brandTags = brandTags;
            // Marks bit 9, brandTags; like tagIds, null still sets the bit and is rejected later
            // by the constructor.
            set$.set(9);
            return this;
        }

        /**
         * Checks the ten required properties, then builds; the builder keeps its values
         * afterwards, so another call builds another instance from the same values and references.
         */
        @Override
        public ItemSearchParam autoBuild() {
            // cardinality counts the set bits; fewer than 10 means at least one required setter
            // was never called.
            if (set$.cardinality() < 10) {
                // Names are indexed by bit number, so propertyNames[i] must stay aligned with the
                // set$.set(i) calls in the setters.
                String[] propertyNames = {"page", "offset", "hits", "tagIds", "hybridForceOff", "superDeal", "isDistributionAndSubcription", "isRelevantSort", "rppCookieMap", "brandTags"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 10; i++) {
                    if (!set$.get(i)) {
                        // Each missing name gets a leading space, which separates it from the
                        // colon and from the next name.
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                // Example: if only page, offset, hits and tagIds were set (bits 0 to 3,
                // cardinality 4), the message is "Missing required properties: hybridForceOff
                // superDeal isDistributionAndSubcription isRelevantSort rppCookieMap brandTags".
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes every builder field in constructor order; the constructor still rejects null
            // tagIds, rppCookieMap or brandTags even though their bits are set.
            return new AutoParcelGson_ItemSearchParam(
                    this.keyword,
                    this.genreId,
                    this.itemCodes,
                    this.shopCode,
                    this.shopId,
                    this.itemUrls,
                    this.affiliateId,
                    this.page,
                    this.offset,
                    this.hits,
                    this.sort,
                    this.ngKeyword,
                    this.minPrice,
                    this.maxPrice,
                    this.asurakuArea,
                    this.availability,
                    this.postageFlag,
                    this.pointRateFlag,
                    this.creditCardFlag,
                    this.asurakuFlag,
                    this.giftFlag,
                    this.reviewFlag,
                    this.imageFlag,
                    this.tagIds,
                    this.purchaseTypes,
                    this.eventStatus,
                    this.hybridForceOff,
                    this.membershipType,
                    this.tagInformationFlag,
                    this.genreInformationFlag,
                    this.searchField,
                    this.condition,
                    this.superDeal,
                    this.isDistributionAndSubcription,
                    this.tagGroupIds,
                    this.isRelevantSort,
                    this.modules,
                    this.rppCookieMap,
                    this.reviewScore,
                    this.abTestParam,
                    this.brandTags);
        }
    }
}
