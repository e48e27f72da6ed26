/*
 * Holds an immutable set of item search options and carries them across Android components as a
 * Parcel. The nested Builder collects values through chained setters, and its build() refuses to
 * create an instance unless page, hits and hybridForceOff were each set at least once. Every other
 * option may stay null, 0 or false. A built object answers through plain accessors and compares
 * and hashes by value over all 29 properties. It writes those properties to a Parcel in a fixed
 * order, and the Parcel constructor reads them back in that same order.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.type.ItemSortType;
import jp.co.valvilio.api.app.ichiba.model.type.PurchaseType;

/**
 * Both constructors are private, so instances come only from Builder.build() or from CREATOR.
 */
final class AutoParcelGson_ItemSearchParam extends ItemSearchParam {
  private final String keyword;
  private final Long genreId;
  private final List<String> itemCodes;
  private final String shopCode;
  private final Long shopId;
  private final List<String> itemUrls;
  private final String affiliateId;
  /**
   * build() throws unless setPage and setHits were called, but it accepts an explicit value of 0
   * for either.
   */
  private final int page;
  private final int hits;
  private final ItemSortType sort;
  private final String ngKeyword;
  private final Long minPrice;
  private final Long maxPrice;
  /**
   * build() does not check asurakuArea or the boolean flags below it; if their setters were never
   * called, they keep the builder's defaults of 0 and false.
   */
  private final int asurakuArea;
  private final boolean availability;
  private final boolean postageFlag;
  private final boolean pointRateFlag;
  private final boolean creditCardFlag;
  private final boolean asurakuFlag;
  private final boolean giftFlag;
  private final boolean reviewFlag;
  private final boolean imageFlag;
  /**
   * This is a nested list; equals and hashCode handle it through List.equals and List.hashCode,
   * element by element.
   */
  private final List<List<Integer>> tagIds;
  private final List<PurchaseType> purchaseTypes;
  private final List<Integer> eventStatus;
  /**
   * Unlike the other booleans, hybridForceOff must be set explicitly before build() succeeds, so
   * false here means a caller chose false.
   */
  private final boolean hybridForceOff;
  private final boolean tagInformationFlag;
  private final boolean genreInformationFlag;
  private final boolean searchField;

  /**
   * Stores each argument as given, with no null checks and no copies. The argument order is the
   * same one used by build(), the Parcel constructor and writeToParcel.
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
      int hits,
      ItemSortType sort,
      String ngKeyword,
      Long minPrice,
      Long maxPrice,
      int asurakuArea,
      boolean availability,
      boolean postageFlag,
      boolean pointRateFlag,
      boolean creditCardFlag,
      boolean asurakuFlag,
      boolean giftFlag,
      boolean reviewFlag,
      boolean imageFlag,
      List<List<Integer>> tagIds,
      List<PurchaseType> purchaseTypes,
      List<Integer> eventStatus,
      boolean hybridForceOff,
      boolean tagInformationFlag,
      boolean genreInformationFlag,
      boolean searchField) {
    this.keyword = keyword;
    this.genreId = genreId;
    this.itemCodes = itemCodes;
    this.shopCode = shopCode;
    this.shopId = shopId;
    this.itemUrls = itemUrls;
    this.affiliateId = affiliateId;
    this.page = page;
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
    this.tagIds = tagIds;
    this.purchaseTypes = purchaseTypes;
    this.eventStatus = eventStatus;
    this.hybridForceOff = hybridForceOff;
    this.tagInformationFlag = tagInformationFlag;
    this.genreInformationFlag = genreInformationFlag;
    this.searchField = searchField;
  }

  /**
   * Accessors return the stored references, so a list returned here is the very list the builder
   * was given. Changing that list changes what equals, hashCode and writeToParcel see.
   */
  @Nullable
  @Override
  public String keyword() {
    return keyword;
  }

  @Nullable
  @Override
  public Long genreId() {
    return genreId;
  }

  @Nullable
  @Override
  public List<String> itemCodes() {
    return itemCodes;
  }

  @Nullable
  @Override
  public String shopCode() {
    return shopCode;
  }

  @Nullable
  @Override
  public Long shopId() {
    return shopId;
  }

  @Nullable
  @Override
  public List<String> itemUrls() {
    return itemUrls;
  }

  @Nullable
  @Override
  public String affiliateId() {
    return affiliateId;
  }

  @Override
  public int page() {
    return page;
  }

  @Override
  public int hits() {
    return hits;
  }

  @Nullable
  @Override
  public ItemSortType sort() {
    return sort;
  }

  @Nullable
  @Override
  public String ngKeyword() {
    return ngKeyword;
  }

  @Nullable
  @Override
  public Long minPrice() {
    return minPrice;
  }

  @Nullable
  @Override
  public Long maxPrice() {
    return maxPrice;
  }

  @Nullable
  @Override
  public int asurakuArea() {
    return asurakuArea;
  }

  @Nullable
  @Override
  public boolean availability() {
    return availability;
  }

  @Nullable
  @Override
  public boolean postageFlag() {
    return postageFlag;
  }

  @Nullable
  @Override
  public boolean pointRateFlag() {
    return pointRateFlag;
  }

  @Nullable
  @Override
  public boolean creditCardFlag() {
    return creditCardFlag;
  }

  @Nullable
  @Override
  public boolean asurakuFlag() {
    return asurakuFlag;
  }

  @Nullable
  @Override
  public boolean giftFlag() {
    return giftFlag;
  }

  @Nullable
  @Override
  public boolean reviewFlag() {
    return reviewFlag;
  }

  @Nullable
  @Override
  public boolean imageFlag() {
    return imageFlag;
  }

  @Nullable
  @Override
  public List<List<Integer>> tagIds() {
    return tagIds;
  }

  @Nullable
  @Override
  public List<PurchaseType> purchaseTypes() {
    return purchaseTypes;
  }

  @Nullable
  @Override
  public List<Integer> eventStatus() {
    return eventStatus;
  }

  @Override
  public boolean hybridForceOff() {
    return hybridForceOff;
  }

  @Nullable
  @Override
  public boolean tagInformationFlag() {
    return tagInformationFlag;
  }

  @Nullable
  @Override
  public boolean genreInformationFlag() {
    return genreInformationFlag;
  }

  @Nullable
  @Override
  public boolean searchField() {
    return searchField;
  }

  @Override
  public String toString() {
    // Prints all 29 properties in declaration order, with null for unset references and each
    // list's own toString, for example keyword=null, page=1, itemCodes=[a, b]. The prefix is
    // ItemSearchParam rather than this class's name.
    return "ItemSearchParam{"
        + "keyword=" + keyword
        + ", " + "genreId=" + genreId
        + ", " + "itemCodes=" + itemCodes
        + ", " + "shopCode=" + shopCode
        + ", " + "shopId=" + shopId
        + ", " + "itemUrls=" + itemUrls
        + ", " + "affiliateId=" + affiliateId
        + ", " + "page=" + page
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
        + ", " + "tagInformationFlag=" + tagInformationFlag
        + ", " + "genreInformationFlag=" + genreInformationFlag
        + ", " + "searchField=" + searchField
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity check skips comparing 29 properties when an object is compared with itself.
    if (o == this) return true;
    // Accepts any ItemSearchParam, not only this class, and reads the other side through its
    // accessors, so another implementation holding the same values compares equal.
    if (o instanceof ItemSearchParam) {
      ItemSearchParam that = (ItemSearchParam) o;
      // A reference property matches when both sides are null or when equals holds; primitives are
      // compared with ==. The && chain stops at the first property, in declaration order, that
      // differs.
      return ((this.keyword == null) ? (that.keyword() == null) : this.keyword.equals(that.keyword()))
           && ((this.genreId == null) ? (that.genreId() == null) : this.genreId.equals(that.genreId()))
           && ((this.itemCodes == null) ? (that.itemCodes() == null) : this.itemCodes.equals(that.itemCodes()))
           && ((this.shopCode == null) ? (that.shopCode() == null) : this.shopCode.equals(that.shopCode()))
           && ((this.shopId == null) ? (that.shopId() == null) : this.shopId.equals(that.shopId()))
           && ((this.itemUrls == null) ? (that.itemUrls() == null) : this.itemUrls.equals(that.itemUrls()))
           && ((this.affiliateId == null) ? (that.affiliateId() == null) : this.affiliateId.equals(that.affiliateId()))
           && (this.page == that.page())
           && (this.hits == that.hits())
           && ((this.sort == null) ? (that.sort() == null) : this.sort.equals(that.sort()))
           && ((this.ngKeyword == null) ? (that.ngKeyword() == null) : this.ngKeyword.equals(that.ngKeyword()))
           && ((this.minPrice == null) ? (that.minPrice() == null) : this.minPrice.equals(that.minPrice()))
           && ((this.maxPrice == null) ? (that.maxPrice() == null) : this.maxPrice.equals(that.maxPrice()))
           && (this.asurakuArea == that.asurakuArea())
           && (this.availability == that.availability())
           && (this.postageFlag == that.postageFlag())
           && (this.pointRateFlag == that.pointRateFlag())
           && (this.creditCardFlag == that.creditCardFlag())
           && (this.asurakuFlag == that.asurakuFlag())
           && (this.giftFlag == that.giftFlag())
           && (this.reviewFlag == that.reviewFlag())
           && (this.imageFlag == that.imageFlag())
           && ((this.tagIds == null) ? (that.tagIds() == null) : this.tagIds.equals(that.tagIds()))
           && ((this.purchaseTypes == null) ? (that.purchaseTypes() == null) : this.purchaseTypes.equals(that.purchaseTypes()))
           && ((this.eventStatus == null) ? (that.eventStatus() == null) : this.eventStatus.equals(that.eventStatus()))
           && (this.hybridForceOff == that.hybridForceOff())
           && (this.tagInformationFlag == that.tagInformationFlag())
           && (this.genreInformationFlag == that.genreInformationFlag())
           && (this.searchField == that.searchField());
    }
    // Null and objects that are not ItemSearchParam are never equal to this one.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then XORs
    // in that property's hash. Null references add 0, and ints add themselves. For example, with
    // keyword null the first step gives 1 * 1000003 ^ 0 = 1000003. Overflow wraps as normal int
    // arithmetic. The properties and their order match equals, so equal objects get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= (keyword == null) ? 0 : this.keyword.hashCode();
    h *= 1000003;
    h ^= (genreId == null) ? 0 : this.genreId.hashCode();
    h *= 1000003;
    h ^= (itemCodes == null) ? 0 : this.itemCodes.hashCode();
    h *= 1000003;
    h ^= (shopCode == null) ? 0 : this.shopCode.hashCode();
    h *= 1000003;
    h ^= (shopId == null) ? 0 : this.shopId.hashCode();
    h *= 1000003;
    h ^= (itemUrls == null) ? 0 : this.itemUrls.hashCode();
    h *= 1000003;
    h ^= (affiliateId == null) ? 0 : this.affiliateId.hashCode();
    h *= 1000003;
    // page is XORed in directly, so a page of 0 leaves h unchanged at this step.
    h ^= page;
    h *= 1000003;
    h ^= hits;
    h *= 1000003;
    h ^= (sort == null) ? 0 : this.sort.hashCode();
    h *= 1000003;
    h ^= (ngKeyword == null) ? 0 : this.ngKeyword.hashCode();
    h *= 1000003;
    h ^= (minPrice == null) ? 0 : this.minPrice.hashCode();
    h *= 1000003;
    h ^= (maxPrice == null) ? 0 : this.maxPrice.hashCode();
    h *= 1000003;
    h ^= asurakuArea;
    h *= 1000003;
    // Each flag adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses, so
    // flipping any single flag changes the result.
    h ^= availability ? 1231 : 1237;
    h *= 1000003;
    h ^= postageFlag ? 1231 : 1237;
    h *= 1000003;
    h ^= pointRateFlag ? 1231 : 1237;
    h *= 1000003;
    h ^= creditCardFlag ? 1231 : 1237;
    h *= 1000003;
    h ^= asurakuFlag ? 1231 : 1237;
    h *= 1000003;
    h ^= giftFlag ? 1231 : 1237;
    h *= 1000003;
    h ^= reviewFlag ? 1231 : 1237;
    h *= 1000003;
    h ^= imageFlag ? 1231 : 1237;
    h *= 1000003;
    h ^= (tagIds == null) ? 0 : this.tagIds.hashCode();
    h *= 1000003;
    h ^= (purchaseTypes == null) ? 0 : this.purchaseTypes.hashCode();
    h *= 1000003;
    h ^= (eventStatus == null) ? 0 : this.eventStatus.hashCode();
    h *= 1000003;
    h ^= hybridForceOff ? 1231 : 1237;
    h *= 1000003;
    h ^= tagInformationFlag ? 1231 : 1237;
    h *= 1000003;
    h ^= genreInformationFlag ? 1231 : 1237;
    h *= 1000003;
    // This is the last property; h is returned without further mixing.
    h ^= searchField ? 1231 : 1237;
    return h;
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that the parcelled contents hold no file descriptors.
    return 0;
  }

  /**
   * readValue uses this loader to resolve the classes of Parcelable or Serializable values, such
   * as list elements, while reading.
   */
  private static final ClassLoader classLoader = AutoParcelGson_ItemSearchParam.class.getClassLoader();

  /**
   * Reads the 29 values in exactly the order writeToParcel writes them. Reordering either side
   * shifts every later value, which causes a ClassCastException or silently swaps same-typed
   * fields. Ints and booleans come back as Integer and Boolean and are unboxed when passed to the
   * main constructor. Lists come back as new lists built by readValue.
   */
  private AutoParcelGson_ItemSearchParam(Parcel in) {
    this(
      (String) in.readValue(classLoader),
      (Long) in.readValue(classLoader),
      (List<String>) in.readValue(classLoader),
      (String) in.readValue(classLoader),
      (Long) in.readValue(classLoader),
      (List<String>) in.readValue(classLoader),
      (String) in.readValue(classLoader),
      (Integer) in.readValue(classLoader),
      (Integer) in.readValue(classLoader),
      (ItemSortType) in.readValue(classLoader),
      (String) in.readValue(classLoader),
      (Long) in.readValue(classLoader),
      (Long) in.readValue(classLoader),
      (Integer) in.readValue(classLoader),
      (Boolean) in.readValue(classLoader),
      (Boolean) in.readValue(classLoader),
      (Boolean) in.readValue(classLoader),
      (Boolean) in.readValue(classLoader),
      (Boolean) in.readValue(classLoader),
      (Boolean) in.readValue(classLoader),
      (Boolean) in.readValue(classLoader),
      (Boolean) in.readValue(classLoader),
      (List<List<Integer>>) in.readValue(classLoader),
      (List<PurchaseType>) in.readValue(classLoader),
      (List<Integer>) in.readValue(classLoader),
      (Boolean) in.readValue(classLoader),
      (Boolean) in.readValue(classLoader),
      (Boolean) in.readValue(classLoader),
      (Boolean) in.readValue(classLoader));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the wire format and must stay in step with the Parcel constructor. writeValue
    // boxes each primitive and tags every value with its type, so a null reference is written and
    // read back as null.
    dest.writeValue(keyword);
    dest.writeValue(genreId);
    dest.writeValue(itemCodes);
    dest.writeValue(shopCode);
    dest.writeValue(shopId);
    dest.writeValue(itemUrls);
    dest.writeValue(affiliateId);
    dest.writeValue(page);
    dest.writeValue(hits);
    dest.writeValue(sort);
    dest.writeValue(ngKeyword);
    dest.writeValue(minPrice);
    dest.writeValue(maxPrice);
    dest.writeValue(asurakuArea);
    dest.writeValue(availability);
    dest.writeValue(postageFlag);
    dest.writeValue(pointRateFlag);
    dest.writeValue(creditCardFlag);
    dest.writeValue(asurakuFlag);
    dest.writeValue(giftFlag);
    dest.writeValue(reviewFlag);
    dest.writeValue(imageFlag);
    dest.writeValue(tagIds);
    dest.writeValue(purchaseTypes);
    dest.writeValue(eventStatus);
    dest.writeValue(hybridForceOff);
    dest.writeValue(tagInformationFlag);
    dest.writeValue(genreInformationFlag);
    dest.writeValue(searchField);
  }

  /**
   * Android looks up this public static field by name to rebuild instances from a Parcel.
   * createFromParcel delegates to the private Parcel constructor.
   */
  public static final Parcelable.Creator<AutoParcelGson_ItemSearchParam> CREATOR = new Parcelable.Creator<AutoParcelGson_ItemSearchParam>() {
    @Override
    public AutoParcelGson_ItemSearchParam createFromParcel(Parcel in) {
      return new AutoParcelGson_ItemSearchParam(in);
    }

    @Override
    public AutoParcelGson_ItemSearchParam[] newArray(int size) {
      // Allocates an array with size slots, all null.
      return new AutoParcelGson_ItemSearchParam[size];
    }
  };

  /**
   * A mutable collector for the properties. Each setter stores its value and returns this so calls
   * can be chained; only setPage, setHits and setHybridForceOff also record that they ran.
   */
  static final class Builder extends ItemSearchParam.Builder {
    private String keyword;
    private Long genreId;
    private List<String> itemCodes;
    private String shopCode;
    private Long shopId;
    private List<String> itemUrls;
    private String affiliateId;
    private int page;
    private int hits;
    private ItemSortType sort;
    private String ngKeyword;
    private Long minPrice;
    private Long maxPrice;
    private int asurakuArea;
    private boolean availability;
    private boolean postageFlag;
    private boolean pointRateFlag;
    private boolean creditCardFlag;
    private boolean asurakuFlag;
    private boolean giftFlag;
    private boolean reviewFlag;
    private boolean imageFlag;
    private List<List<Integer>> tagIds;
    private List<PurchaseType> purchaseTypes;
    private List<Integer> eventStatus;
    private boolean hybridForceOff;
    private boolean tagInformationFlag;
    private boolean genreInformationFlag;
    private boolean searchField;
    // bits 0..2 mark page, hits and hybridForceOff as set
    private final BitSet requiredFlags = new BitSet();

    /**
     * Setters like this one neither validate nor record anything beyond the value. Calling one
     * twice keeps the last value.
     */
    @Override
    public ItemSearchParam.Builder setKeyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setGenreId(Long genreId) {
      this.genreId = genreId;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setItemCodes(List<String> itemCodes) {
      // The list is stored by reference, so later changes the caller makes to it also show up in
      // any instance built from this builder, before or after the change.
      this.itemCodes = itemCodes;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setShopCode(String shopCode) {
      this.shopCode = shopCode;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setShopId(Long shopId) {
      this.shopId = shopId;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setItemUrls(List<String> itemUrls) {
      this.itemUrls = itemUrls;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setAffiliateId(String affiliateId) {
      this.affiliateId = affiliateId;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setPage(int page) {
      this.page = page;
      // Marks page as set even when the value is 0, so build() can tell an explicit 0 from a field
      // that was never touched.
      requiredFlags.set(0);
      return this;
    }

    @Override
    public ItemSearchParam.Builder setHits(int hits) {
      this.hits = hits;
      // Bit 1 records that hits was set, whatever its value.
      requiredFlags.set(1);
      return this;
    }

    @Override
    public ItemSearchParam.Builder setSort(ItemSortType sort) {
      this.sort = sort;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setNgKeyword(String ngKeyword) {
      this.ngKeyword = ngKeyword;
      return this;
    }

    /**
     * minPrice and maxPrice are stored independently; nothing here relates one to the other.
     */
    @Override
    public ItemSearchParam.Builder setMinPrice(Long minPrice) {
      this.minPrice = minPrice;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setMaxPrice(Long maxPrice) {
      this.maxPrice = maxPrice;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setAsurakuArea(int asurakuArea) {
      this.asurakuArea = asurakuArea;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setAvailability(boolean availability) {
      this.availability = availability;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setPostageFlag(boolean postageFlag) {
      this.postageFlag = postageFlag;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setPointRateFlag(boolean pointRateFlag) {
      this.pointRateFlag = pointRateFlag;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setCreditCardFlag(boolean creditCardFlag) {
      this.creditCardFlag = creditCardFlag;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setAsurakuFlag(boolean asurakuFlag) {
      this.asurakuFlag = asurakuFlag;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setGiftFlag(boolean giftFlag) {
      this.giftFlag = giftFlag;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setReviewFlag(boolean reviewFlag) {
      this.reviewFlag = reviewFlag;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setImageFlag(boolean imageFlag) {
      this.imageFlag = imageFlag;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setTagIds(List<List<Integer>> tagIds) {
      this.tagIds = tagIds;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setPurchaseTypes(List<PurchaseType> purchaseTypes) {
      this.purchaseTypes = purchaseTypes;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setEventStatus(List<Integer> eventStatus) {
      this.eventStatus = eventStatus;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setHybridForceOff(boolean hybridForceOff) {
      this.hybridForceOff = hybridForceOff;
      // Bit 2 records that hybridForceOff was set, whichever boolean was passed.
      requiredFlags.set(2);
      return this;
    }

    @Override
    public ItemSearchParam.Builder setTagInformationFlag(boolean tagInformationFlag) {
      this.tagInformationFlag = tagInformationFlag;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setGenreInformationFlag(boolean genreInformationFlag) {
      this.genreInformationFlag = genreInformationFlag;
      return this;
    }

    @Override
    public ItemSearchParam.Builder setSearchField(boolean searchField) {
      this.searchField = searchField;
      return this;
    }

    @Override
    public ItemSearchParam build() {
      // Fewer than three set bits means at least one of page, hits and hybridForceOff was never
      // set. The loop then lists each missing name in bit order, each preceded by a space. For
      // example, if only setPage was called, the message is "Missing required properties: hits
      // hybridForceOff".
      if (requiredFlags.cardinality() < 3) {
        // These names are indexed by the same bit numbers the setters use.
        String[] propertyNames = {"page", "hits", "hybridForceOff"};
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!requiredFlags.get(i)) {
            builder.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + builder);
      }
      // Passes the builder's current values, including untouched defaults of null, 0 and false.
      // The same builder can be changed and built again; each build returns a new instance, and
      // any lists are shared with the builder.
      return new AutoParcelGson_ItemSearchParam(
        this.keyword,
        this.genreId,
        this.itemCodes,
        this.shopCode,
        this.shopId,
        this.itemUrls,
        this.affiliateId,
        this.page,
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
        this.tagInformationFlag,
        this.genreInformationFlag,
        this.searchField);
    }

  }

}
