/*
 * Holds one coupon as delivered in JSON: numeric ids, several text fields, an acquired flag, and
 * start and end dates kept as raw strings without parsing. Gson fills each field from its
 * annotated key and leaves absent ones null. Equality, hashing and text output cover all ten
 * fields. The object can be passed as a Parcelable whose constructor reads the fields in the same
 * order writeToParcel writes them.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IchibaCoupon implements Parcelable {

	@SerializedName("couponId")
	public Integer couponId = null;


	@SerializedName("couponCode")
	public String couponCode = null;


	@SerializedName("couponName")
	public String couponName = null;


	@SerializedName("discountTitle")
	public String discountTitle = null;


	/**
	 * A boxed Boolean has three states: true, false, and null when the key is missing. Unboxing a
	 * null value throws a NullPointerException.
	 */
	@SerializedName("acquired")
	public Boolean acquired = null;


	/**
	 * Both dates stay as the server's text; nothing here checks their format or that the start
	 * comes before the end.
	 */
	@SerializedName("couponStartDate")
	public String couponStartDate = null;


	@SerializedName("couponEndDate")
	public String couponEndDate = null;


	@SerializedName("termsOfUse")
	public String termsOfUse = null;


	@SerializedName("couponServiceId")
	public Integer couponServiceId = null;


	@SerializedName("couponServiceLabel")
	public String couponServiceLabel = null;




	public IchibaCoupon() { }



	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		IchibaCoupon ichibaCoupon = (IchibaCoupon) o;

		return ObjectUtils.Companion.areEqual(couponId, ichibaCoupon.couponId) &&
		ObjectUtils.Companion.areEqual(couponCode, ichibaCoupon.couponCode) &&
		ObjectUtils.Companion.areEqual(couponName, ichibaCoupon.couponName) &&
		ObjectUtils.Companion.areEqual(discountTitle, ichibaCoupon.discountTitle) &&
		ObjectUtils.Companion.areEqual(acquired, ichibaCoupon.acquired) &&
		ObjectUtils.Companion.areEqual(couponStartDate, ichibaCoupon.couponStartDate) &&
		ObjectUtils.Companion.areEqual(couponEndDate, ichibaCoupon.couponEndDate) &&
		ObjectUtils.Companion.areEqual(termsOfUse, ichibaCoupon.termsOfUse) &&
		ObjectUtils.Companion.areEqual(couponServiceId, ichibaCoupon.couponServiceId) &&
		ObjectUtils.Companion.areEqual(couponServiceLabel, ichibaCoupon.couponServiceLabel);

	}
	@Override
	public int hashCode() {
		// Covers the same fields as equals, in the same order, so equal coupons hash alike.
		return ObjectUtils.Companion.hashOf(couponId, couponCode, couponName, discountTitle, acquired, couponStartDate, couponEndDate, termsOfUse, couponServiceId, couponServiceLabel);
	}

	@Override
	public String toString() {
		// Each field gets its own indented line, and a null field prints as the word null.
		return "class IchibaCoupon {\n" +						"    couponId: " + toIndentedString(couponId) + "\n" + "    couponCode: " + toIndentedString(couponCode) + "\n" + "    couponName: " + toIndentedString(couponName) + "\n" + "    discountTitle: " + toIndentedString(discountTitle) + "\n" + "    acquired: " + toIndentedString(acquired) + "\n" + "    couponStartDate: " + toIndentedString(couponStartDate) + "\n" + "    couponEndDate: " + toIndentedString(couponEndDate) + "\n" + "    termsOfUse: " + toIndentedString(termsOfUse) + "\n" + "    couponServiceId: " + toIndentedString(couponServiceId) + "\n" + "    couponServiceLabel: " + toIndentedString(couponServiceLabel) + "\n" + "}";
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	public final String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Only values whose text spans several lines are changed; single-line values such as ids
		// and flags come out as they are.
		return o.toString().replace("\n", "\n    ");
	}



	public IchibaCoupon(Parcel in) {
		// Every value here is a type the Parcel handles itself, so no class loader is needed. The
		// order must mirror writeToParcel, because swapping two String reads would silently put,
		// for example, the name into the code field with no cast error.
		this.couponId = (Integer)in.readValue(null);
		this.couponCode = (String)in.readValue(null);
		this.couponName = (String)in.readValue(null);
		this.discountTitle = (String)in.readValue(null);
		this.acquired = (Boolean)in.readValue(null);
		this.couponStartDate = (String)in.readValue(null);
		this.couponEndDate = (String)in.readValue(null);
		this.termsOfUse = (String)in.readValue(null);
		this.couponServiceId = (Integer)in.readValue(null);
		this.couponServiceLabel = (String)in.readValue(null);
	}

		@Override
	public void writeToParcel(Parcel dest, int flags) {

		// A null field is written as a null tag and comes back as null.
		dest.writeValue(couponId);
		dest.writeValue(couponCode);
		dest.writeValue(couponName);
		dest.writeValue(discountTitle);
		dest.writeValue(acquired);
		dest.writeValue(couponStartDate);
		dest.writeValue(couponEndDate);
		dest.writeValue(termsOfUse);
		dest.writeValue(couponServiceId);
		dest.writeValue(couponServiceLabel);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	  /**
	   * Android finds this field by name when it rebuilds a coupon, or an array of coupons, from a
	   * Parcel.
	   */
	  public static final Parcelable.Creator<IchibaCoupon> CREATOR = new Parcelable.Creator<IchibaCoupon>() {
		@Override
		public IchibaCoupon createFromParcel(Parcel source) {
			return new IchibaCoupon(source);
		}

		@Override
		public IchibaCoupon[] newArray(int size) {
			return new IchibaCoupon[size];
		}
	 };
}
