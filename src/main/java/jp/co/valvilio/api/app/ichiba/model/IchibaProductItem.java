/*
 * Holds one product record that Gson fills from JSON and that Android can pass between components
 * as a Parcelable. The JSON key in each @SerializedName matches its field name, and the same names
 * are reused as Bundle keys in writeToParcel and in the Parcel constructor. Writing packs the
 * fields into a single Bundle and writes that Bundle to the Parcel. CREATOR hands the Parcel to
 * the constructor, which reads the Bundle and copies each key back into its field. The nested
 * product details travel inside the same Bundle as a list of IchibaProductDetail Parcelables, and
 * getters and setters expose the fields without checks.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable is implemented through one Bundle rather than a sequence of raw writes, so the read
 * and write sides need to agree only on key names and value types, not on field order.
 */
public class IchibaProductItem implements Parcelable, Gsonable {

	/**
	 * Text fields stay null when the JSON omits their key or when the Bundle lacks it on the read
	 * side; nothing in this class supplies a default string.
	 */
	@SerializedName(value = "productId")
	private String productId;

	@SerializedName(value = "productName")
	private String productName;

	@SerializedName(value = "productNo")
	private String productNo;

	@SerializedName(value = "brandName")
	private String brandName;

	@SerializedName(value = "productCode")
	private String productCode;

	@SerializedName(value = "productUrlPC")
	private String productUrlPC;

	@SerializedName(value = "productUrlMobile")
	private String productUrlMobile;

	@SerializedName(value = "affiliateUrl")
	private String affiliateUrl;

	@SerializedName(value = "smallImageUrl")
	private String smallImageUrl;

	@SerializedName(value = "mediumImageUrl")
	private String mediumImageUrl;

	@SerializedName(value = "productCaption")
	private String productCaption;

	@SerializedName(value = "releaseDate")
	private String releaseDate;

	@SerializedName(value = "makerCode")
	private String makerCode;

	@SerializedName(value = "makerName")
	private String makerName;

	@SerializedName(value = "makerNameKana")
	private String makerNameKana;

	@SerializedName(value = "makerNameFormal")
	private String makerNameFormal;

	@SerializedName(value = "makerPageUrlPC")
	private String makerPageUrlPC;

	@SerializedName(value = "makerPageUrlMobile")
	private String makerPageUrlMobile;

	/**
	 * Counts are longs, so a missing JSON key or Bundle key leaves them at 0, which cannot be told
	 * apart from a real count of zero.
	 */
	@SerializedName(value = "itemCount")
	private long itemCount;

	@SerializedName(value = "salesItemCount")
	private long salesItemCount;

	@SerializedName(value = "usedExcludeCount")
	private long usedExcludeCount;

	@SerializedName(value = "usedExcludeSalesItemCount")
	private long usedExcludeSalesItemCount;

	/**
	 * Max and min prices each come in four variants (plain, sales, usedExclude and
	 * usedExcludeSales), each with its own JSON key and Bundle key. Adding a variant means
	 * touching the field, both Parcel methods and the accessors.
	 */
	@SerializedName(value = "maxPrice")
	private long maxPrice;

	@SerializedName(value = "salesMaxPrice")
	private long salesMaxPrice;

	@SerializedName(value = "usedExcludeMaxPrice")
	private long usedExcludeMaxPrice;

	@SerializedName(value = "usedExcludeSalesMaxPrice")
	private long usedExcludeSalesMaxPrice;

	@SerializedName(value = "minPrice")
	private long minPrice;

	@SerializedName(value = "salesMinPrice")
	private long salesMinPrice;

	@SerializedName(value = "usedExcludeMinPrice")
	private long usedExcludeMinPrice;

	@SerializedName(value = "usedExcludeSalesMinPrice")
	private long usedExcludeSalesMinPrice;

	@SerializedName(value = "averagePrice")
	private long averagePrice;

	@SerializedName(value = "reviewCount")
	private long reviewCount;

	/**
	 * This is the only float field. It is stored with putFloat and must be read with getFloat,
	 * because Bundle getters are typed and a type mismatch returns the default instead of the
	 * value.
	 */
	@SerializedName(value = "reviewAverage")
	private float reviewAverage;

	@SerializedName(value = "reviewUrlPC")
	private String reviewUrlPC;

	@SerializedName(value = "reviewUrlMobile")
	private String reviewUrlMobile;

	@SerializedName(value = "rank")
	private long rank;

	/**
	 * Genre ids are ints, unlike the long counts around them, and the Bundle calls use putInt and
	 * getInt to match.
	 */
	@SerializedName(value = "rankTargetGenreId")
	private int rankTargetGenreId;

	@SerializedName(value = "rankTargetProductCount")
	private long rankTargetProductCount;

	@SerializedName(value = "genreId")
	private int genreId;

	@SerializedName(value = "genreName")
	private String genreName;

	/**
	 * Gson builds this list from a JSON array. It is null when the key is absent, and both Parcel
	 * methods carry that null through.
	 */
	@SerializedName(value = "productDetails")
	private List<IchibaProductDetail> productDetails;

	@Override
	public int describeContents() {
		// Returns 0 because nothing this class writes holds a file descriptor.
		return 0;
	}

	/**
	 * Leaves every field at its Java default (null, 0 or 0f). Gson or the setters supply the
	 * values afterwards.
	 */
	public IchibaProductItem() {
	}

	public IchibaProductItem(Parcel in) {
		// The whole Parcel content for one item is the single Bundle written by writeToParcel.
		// Passing this class's loader lets the Bundle rebuild the IchibaProductDetail objects
		// stored under productDetails.
		final Bundle b = in.readBundle(getClass().getClassLoader());
		// Each key must be spelled exactly as in writeToParcel, because Bundle returns null, 0 or
		// 0f for a missing key instead of failing. For example, an itemCount of 12 written under
		// "itemCount" comes back as 12, but a read of "itemcount" would silently yield 0.
		this.productId = b.getString("productId");
		this.productName = b.getString("productName");
		this.productNo = b.getString("productNo");
		this.brandName = b.getString("brandName");
		this.productCode = b.getString("productCode");
		this.productUrlPC = b.getString("productUrlPC");
		this.productUrlMobile = b.getString("productUrlMobile");
		this.affiliateUrl = b.getString("affiliateUrl");
		this.smallImageUrl = b.getString("smallImageUrl");
		this.mediumImageUrl = b.getString("mediumImageUrl");
		this.productCaption = b.getString("productCaption");
		this.releaseDate = b.getString("releaseDate");
		this.makerCode = b.getString("makerCode");
		this.makerName = b.getString("makerName");
		this.makerNameKana = b.getString("makerNameKana");
		this.makerNameFormal = b.getString("makerNameFormal");
		this.makerPageUrlPC = b.getString("makerPageUrlPC");
		this.makerPageUrlMobile = b.getString("makerPageUrlMobile");
		this.itemCount = b.getLong("itemCount");
		this.salesItemCount = b.getLong("salesItemCount");
		this.usedExcludeCount = b.getLong("usedExcludeCount");
		this.usedExcludeSalesItemCount = b.getLong("usedExcludeSalesItemCount");
		this.maxPrice = b.getLong("maxPrice");
		this.salesMaxPrice = b.getLong("salesMaxPrice");
		this.usedExcludeMaxPrice = b.getLong("usedExcludeMaxPrice");
		this.usedExcludeSalesMaxPrice = b.getLong("usedExcludeSalesMaxPrice");
		this.minPrice = b.getLong("minPrice");
		this.salesMinPrice = b.getLong("salesMinPrice");
		this.usedExcludeMinPrice = b.getLong("usedExcludeMinPrice");
		this.usedExcludeSalesMinPrice = b.getLong("usedExcludeSalesMinPrice");
		this.averagePrice = b.getLong("averagePrice");
		this.reviewCount = b.getLong("reviewCount");
		this.reviewAverage = b.getFloat("reviewAverage");
		this.reviewUrlPC = b.getString("reviewUrlPC");
		this.reviewUrlMobile = b.getString("reviewUrlMobile");
		this.rank = b.getLong("rank");
		this.rankTargetGenreId = b.getInt("rankTargetGenreId");
		this.rankTargetProductCount = b.getLong("rankTargetProductCount");
		this.genreId = b.getInt("genreId");
		this.genreName = b.getString("genreName");
		// The result is an ArrayList or null, so a list written as null in writeToParcel stays
		// null here.
		this.productDetails = b.getParcelableArrayList("productDetails");
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Collecting the fields into one Bundle lets the constructor look them up by name. The
		// order of the put calls below has no effect on reading.
		final Bundle b = new Bundle();
		b.putString("productId", this.productId);
		b.putString("productName", this.productName);
		b.putString("productNo", this.productNo);
		b.putString("brandName", this.brandName);
		b.putString("productCode", this.productCode);
		b.putString("productUrlPC", this.productUrlPC);
		b.putString("productUrlMobile", this.productUrlMobile);
		b.putString("affiliateUrl", this.affiliateUrl);
		b.putString("smallImageUrl", this.smallImageUrl);
		b.putString("mediumImageUrl", this.mediumImageUrl);
		b.putString("productCaption", this.productCaption);
		b.putString("releaseDate", this.releaseDate);
		b.putString("makerCode", this.makerCode);
		b.putString("makerName", this.makerName);
		b.putString("makerNameKana", this.makerNameKana);
		b.putString("makerNameFormal", this.makerNameFormal);
		b.putString("makerPageUrlPC", this.makerPageUrlPC);
		b.putString("makerPageUrlMobile", this.makerPageUrlMobile);
		b.putLong("itemCount", this.itemCount);
		b.putLong("salesItemCount", this.salesItemCount);
		b.putLong("usedExcludeCount", this.usedExcludeCount);
		b.putLong("usedExcludeSalesItemCount", this.usedExcludeSalesItemCount);
		b.putLong("maxPrice", this.maxPrice);
		b.putLong("salesMaxPrice", this.salesMaxPrice);
		b.putLong("usedExcludeMaxPrice", this.usedExcludeMaxPrice);
		b.putLong("usedExcludeSalesMaxPrice", this.usedExcludeSalesMaxPrice);
		b.putLong("minPrice", this.minPrice);
		b.putLong("salesMinPrice", this.salesMinPrice);
		b.putLong("usedExcludeMinPrice", this.usedExcludeMinPrice);
		b.putLong("usedExcludeSalesMinPrice", this.usedExcludeSalesMinPrice);
		b.putLong("averagePrice", this.averagePrice);
		b.putLong("reviewCount", this.reviewCount);
		b.putFloat("reviewAverage", this.reviewAverage);
		b.putString("reviewUrlPC", this.reviewUrlPC);
		b.putString("reviewUrlMobile", this.reviewUrlMobile);
		b.putLong("rank", this.rank);
		b.putInt("rankTargetGenreId", this.rankTargetGenreId);
		b.putLong("rankTargetProductCount", this.rankTargetProductCount);
		b.putInt("genreId", this.genreId);
		b.putString("genreName", this.genreName);
		// putParcelableArrayList needs an ArrayList, so any other List is first wrapped in a new
		// ArrayList. The null check keeps a missing list null instead of throwing from the
		// ArrayList constructor.
		b.putParcelableArrayList("productDetails", this.productDetails == null ? null : new ArrayList<IchibaProductDetail>(this.productDetails));
		// The Bundle is the only thing written for this item, and the constructor reads exactly
		// one Bundle back, so extra writes here would have to be matched there in the same order.
		dest.writeBundle(b);
	}

	/**
	 * Android uses this public static final CREATOR field to rebuild items from a Parcel. Renaming
	 * it or making it non-static stops unparceling of this type.
	 */
	public static final Parcelable.Creator<IchibaProductItem> CREATOR = new Parcelable.Creator<IchibaProductItem>() {
		public IchibaProductItem createFromParcel(Parcel in) {
			return new IchibaProductItem(in);
		}

		// Called when a Parcel holds an array of items. The slots start null and are filled one by
		// one through createFromParcel.
		public IchibaProductItem[] newArray(int size) {
			return new IchibaProductItem[size];
		}
	};

	/**
	 * The accessors below read and replace the stored field directly without validation. Any value
	 * is accepted, including null or a negative count.
	 */
	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductNo() {
		return productNo;
	}

	public void setProductNo(String productNo) {
		this.productNo = productNo;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductUrlPC() {
		return productUrlPC;
	}

	public void setProductUrlPC(String productUrlPC) {
		this.productUrlPC = productUrlPC;
	}

	public String getProductUrlMobile() {
		return productUrlMobile;
	}

	public void setProductUrlMobile(String productUrlMobile) {
		this.productUrlMobile = productUrlMobile;
	}

	public String getAffiliateUrl() {
		return affiliateUrl;
	}

	public void setAffiliateUrl(String affiliateUrl) {
		this.affiliateUrl = affiliateUrl;
	}

	public String getSmallImageUrl() {
		return smallImageUrl;
	}

	public void setSmallImageUrl(String smallImageUrl) {
		this.smallImageUrl = smallImageUrl;
	}

	public String getMediumImageUrl() {
		return mediumImageUrl;
	}

	public void setMediumImageUrl(String mediumImageUrl) {
		this.mediumImageUrl = mediumImageUrl;
	}

	public String getProductCaption() {
		return productCaption;
	}

	public void setProductCaption(String productCaption) {
		this.productCaption = productCaption;
	}

	public String getReleaseDate() {
		return releaseDate;
	}

	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}

	public String getMakerCode() {
		return makerCode;
	}

	public void setMakerCode(String makerCode) {
		this.makerCode = makerCode;
	}

	public String getMakerName() {
		return makerName;
	}

	public void setMakerName(String makerName) {
		this.makerName = makerName;
	}

	public String getMakerNameKana() {
		return makerNameKana;
	}

	public void setMakerNameKana(String makerNameKana) {
		this.makerNameKana = makerNameKana;
	}

	public String getMakerNameFormal() {
		return makerNameFormal;
	}

	public void setMakerNameFormal(String makerNameFormal) {
		this.makerNameFormal = makerNameFormal;
	}

	public String getMakerPageUrlPC() {
		return makerPageUrlPC;
	}

	public void setMakerPageUrlPC(String makerPageUrlPC) {
		this.makerPageUrlPC = makerPageUrlPC;
	}

	public String getMakerPageUrlMobile() {
		return makerPageUrlMobile;
	}

	public void setMakerPageUrlMobile(String makerPageUrlMobile) {
		this.makerPageUrlMobile = makerPageUrlMobile;
	}

	public long getItemCount() {
		return itemCount;
	}

	public void setItemCount(long itemCount) {
		this.itemCount = itemCount;
	}

	public long getSalesItemCount() {
		return salesItemCount;
	}

	public void setSalesItemCount(long salesItemCount) {
		this.salesItemCount = salesItemCount;
	}

	public long getUsedExcludeCount() {
		return usedExcludeCount;
	}

	public void setUsedExcludeCount(long usedExcludeCount) {
		this.usedExcludeCount = usedExcludeCount;
	}

	public long getUsedExcludeSalesItemCount() {
		return usedExcludeSalesItemCount;
	}

	public void setUsedExcludeSalesItemCount(long usedExcludeSalesItemCount) {
		this.usedExcludeSalesItemCount = usedExcludeSalesItemCount;
	}

	/**
	 * The price accessors are not in field order: the usedExclude variants come before the sales
	 * ones, so find an accessor by name when editing.
	 */
	public long getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(long maxPrice) {
		this.maxPrice = maxPrice;
	}

	public long getUsedExcludeMaxPrice() {
		return usedExcludeMaxPrice;
	}

	public void setUsedExcludeMaxPrice(long usedExcludeMaxPrice) {
		this.usedExcludeMaxPrice = usedExcludeMaxPrice;
	}

	public long getUsedExcludeSalesMaxPrice() {
		return usedExcludeSalesMaxPrice;
	}

	public void setUsedExcludeSalesMaxPrice(long usedExcludeSalesMaxPrice) {
		this.usedExcludeSalesMaxPrice = usedExcludeSalesMaxPrice;
	}

	public long getSalesMaxPrice() {
		return salesMaxPrice;
	}

	public void setSalesMaxPrice(long salesMaxPrice) {
		this.salesMaxPrice = salesMaxPrice;
	}

	public long getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(long minPrice) {
		this.minPrice = minPrice;
	}

	public long getUsedExcludeMinPrice() {
		return usedExcludeMinPrice;
	}

	public void setUsedExcludeMinPrice(long usedExcludeMinPrice) {
		this.usedExcludeMinPrice = usedExcludeMinPrice;
	}

	public long getSalesMinPrice() {
		return salesMinPrice;
	}

	public void setSalesMinPrice(long salesMinPrice) {
		this.salesMinPrice = salesMinPrice;
	}

	public long getUsedExcludeSalesMinPrice() {
		return usedExcludeSalesMinPrice;
	}

	public void setUsedExcludeSalesMinPrice(long usedExcludeSalesMinPrice) {
		this.usedExcludeSalesMinPrice = usedExcludeSalesMinPrice;
	}

	public long getAveragePrice() {
		return averagePrice;
	}

	public void setAveragePrice(long averagePrice) {
		this.averagePrice = averagePrice;
	}

	public long getReviewCount() {
		return reviewCount;
	}

	public void setReviewCount(long reviewCount) {
		this.reviewCount = reviewCount;
	}

	/**
	 * Returns whatever float the JSON or Bundle supplied. It is 0.0 when neither held a value.
	 */
	public float getReviewAverage() {
		return reviewAverage;
	}

	public void setReviewAverage(float reviewAverage) {
		this.reviewAverage = reviewAverage;
	}

	public String getReviewUrlPC() {
		return reviewUrlPC;
	}

	public void setReviewUrlPC(String reviewUrlPC) {
		this.reviewUrlPC = reviewUrlPC;
	}

	public String getReviewUrlMobile() {
		return reviewUrlMobile;
	}

	public void setReviewUrlMobile(String reviewUrlMobile) {
		this.reviewUrlMobile = reviewUrlMobile;
	}

	public long getRank() {
		return rank;
	}

	public void setRank(long rank) {
		this.rank = rank;
	}

	public int getRankTargetGenreId() {
		return rankTargetGenreId;
	}

	public void setRankTargetGenreId(int rankTargetGenreId) {
		this.rankTargetGenreId = rankTargetGenreId;
	}

	public long getRankTargetProductCount() {
		return rankTargetProductCount;
	}

	public void setRankTargetProductCount(long rankTargetProductCount) {
		this.rankTargetProductCount = rankTargetProductCount;
	}

	public int getGenreId() {
		return genreId;
	}

	public void setGenreId(int genreId) {
		this.genreId = genreId;
	}

	public String getGenreName() {
		return genreName;
	}

	public void setGenreName(String genreName) {
		this.genreName = genreName;
	}

	/**
	 * Returns the list object this item holds, so changes made through it are included in the next
	 * writeToParcel.
	 */
	public List<IchibaProductDetail> getProductDetails() {
		return productDetails;
	}

	/**
	 * The list is stored as given. writeToParcel copies it into an ArrayList only at write time,
	 * so any List implementation, or null, works here.
	 */
	public void setProductDetails(List<IchibaProductDetail> productDetails) {
		this.productDetails = productDetails;
	}

}
