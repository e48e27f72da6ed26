/*
 * Holds one decoded home-screen response. Gson fills each section field from the JSON key in its
 * annotation, and fills the two error strings from "error" and "error_description"; any key
 * missing from the JSON leaves its field null. The object can also be passed between Android
 * components as a Parcelable, where the Parcel constructor must read the fields in exactly the
 * order writeToParcel writes them. equals, hashCode, toString and both parcel methods each cover
 * the same twelve fields, so a new field has to be added to all of them.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeScreenResponse implements Parcelable {

	/**
	 * Each section stays null when its key is absent from the JSON, so callers must null-check
	 * before using it.
	 */
	@SerializedName("coupon")
	public HomeScreenCoupon coupon = null;


	@SerializedName("buyagain")
	public HomeScreenBuyAgain buyagain = null;


	@SerializedName("appintro")
	public HomeScreenAppIntro appintro = null;


	@SerializedName("kuji")
	public HomeScreenKuji kuji = null;


	@SerializedName("recommend")
	public HomeScreenRecommend recommend = null;


	@SerializedName("js")
	public HomeScreenJS js = null;


	@SerializedName("festival")
	public HomeScreenFestival festival = null;


	@SerializedName("subFestivalA")
	public HomeScreenSubFestivalA subFestivalA = null;


	@SerializedName("subFestivalB")
	public HomeScreenSubFestivalB subFestivalB = null;


	@SerializedName("appSpecialCampaign")
	public HomeScreenAppSpecialCampaign appSpecialCampaign = null;


	/**
	 * Both error fields are plain strings, and nothing here checks them against the section
	 * fields, so a response can carry sections and an error at once.
	 */
	@SerializedName("error")
	public String error = null;


	@SerializedName("error_description")
	public String errorDescription = null;




	/**
	 * Gson uses this no-argument constructor, so the field initializers run and absent keys leave
	 * their fields null.
	 */
	public HomeScreenResponse() { }



	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		HomeScreenResponse homeScreenResponse = (HomeScreenResponse) o;

		return ObjectUtils.Companion.areEqual(coupon, homeScreenResponse.coupon) &&
		ObjectUtils.Companion.areEqual(buyagain, homeScreenResponse.buyagain) &&
		ObjectUtils.Companion.areEqual(appintro, homeScreenResponse.appintro) &&
		ObjectUtils.Companion.areEqual(kuji, homeScreenResponse.kuji) &&
		ObjectUtils.Companion.areEqual(recommend, homeScreenResponse.recommend) &&
		ObjectUtils.Companion.areEqual(js, homeScreenResponse.js) &&
		ObjectUtils.Companion.areEqual(festival, homeScreenResponse.festival) &&
		ObjectUtils.Companion.areEqual(subFestivalA, homeScreenResponse.subFestivalA) &&
		ObjectUtils.Companion.areEqual(subFestivalB, homeScreenResponse.subFestivalB) &&
		ObjectUtils.Companion.areEqual(appSpecialCampaign, homeScreenResponse.appSpecialCampaign) &&
		ObjectUtils.Companion.areEqual(error, homeScreenResponse.error) &&
		ObjectUtils.Companion.areEqual(errorDescription, homeScreenResponse.errorDescription);

	}
	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, so equal objects give equal hash codes.
		return ObjectUtils.Companion.hashOf(coupon, buyagain, appintro, kuji, recommend, js, festival, subFestivalA, subFestivalB, appSpecialCampaign, error, errorDescription);
	}

	@Override
	public String toString() {
		// Builds one line per field, and runs nested objects through toIndentedString so their own
		// multi-line output stays inside this block.
		return "class HomeScreenResponse {\n" +						"    coupon: " + toIndentedString(coupon) + "\n" + "    buyagain: " + toIndentedString(buyagain) + "\n" + "    appintro: " + toIndentedString(appintro) + "\n" + "    kuji: " + toIndentedString(kuji) + "\n" + "    recommend: " + toIndentedString(recommend) + "\n" + "    js: " + toIndentedString(js) + "\n" + "    festival: " + toIndentedString(festival) + "\n" + "    subFestivalA: " + toIndentedString(subFestivalA) + "\n" + "    subFestivalB: " + toIndentedString(subFestivalB) + "\n" + "    appSpecialCampaign: " + toIndentedString(appSpecialCampaign) + "\n" + "    error: " + toIndentedString(error) + "\n" + "    errorDescription: " + toIndentedString(errorDescription) + "\n" + "}";
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	public final String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Shifts every line after the first right by four spaces: a nested "class A {\n    x:
		// 1\n}" becomes "class A {\n        x: 1\n    }", which lines up under this block's field
		// labels.
		return o.toString().replace("\n", "\n    ");
	}



	/**
	 * writeValue stores a type tag before each value, and these reads must follow the same order
	 * as writeToParcel; otherwise values land in the wrong fields or a cast fails.
	 */
	public HomeScreenResponse(Parcel in) {
		// Nested models are read with their own class loader so the Parcel can find their classes.
		this.coupon = (HomeScreenCoupon)in.readValue(HomeScreenCoupon.class.getClassLoader());
		this.buyagain = (HomeScreenBuyAgain)in.readValue(HomeScreenBuyAgain.class.getClassLoader());
		this.appintro = (HomeScreenAppIntro)in.readValue(HomeScreenAppIntro.class.getClassLoader());
		this.kuji = (HomeScreenKuji)in.readValue(HomeScreenKuji.class.getClassLoader());
		this.recommend = (HomeScreenRecommend)in.readValue(HomeScreenRecommend.class.getClassLoader());
		this.js = (HomeScreenJS)in.readValue(HomeScreenJS.class.getClassLoader());
		this.festival = (HomeScreenFestival)in.readValue(HomeScreenFestival.class.getClassLoader());
		this.subFestivalA = (HomeScreenSubFestivalA)in.readValue(HomeScreenSubFestivalA.class.getClassLoader());
		this.subFestivalB = (HomeScreenSubFestivalB)in.readValue(HomeScreenSubFestivalB.class.getClassLoader());
		this.appSpecialCampaign = (HomeScreenAppSpecialCampaign)in.readValue(HomeScreenAppSpecialCampaign.class.getClassLoader());
		// Strings are a type the Parcel handles itself, so no class loader is passed.
		this.error = (String)in.readValue(null);
		this.errorDescription = (String)in.readValue(null);
	}

		@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeValue(coupon);
		dest.writeValue(buyagain);
		dest.writeValue(appintro);
		dest.writeValue(kuji);
		dest.writeValue(recommend);
		dest.writeValue(js);
		dest.writeValue(festival);
		dest.writeValue(subFestivalA);
		dest.writeValue(subFestivalB);
		dest.writeValue(appSpecialCampaign);
		dest.writeValue(error);
		dest.writeValue(errorDescription);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	  /**
	   * Android looks up this public static field by name to rebuild instances from a Parcel;
	   * createFromParcel only delegates to the Parcel constructor.
	   */
	  public static final Parcelable.Creator<HomeScreenResponse> CREATOR = new Parcelable.Creator<HomeScreenResponse>() {
		@Override
		public HomeScreenResponse createFromParcel(Parcel source) {
			return new HomeScreenResponse(source);
		}

		@Override
		public HomeScreenResponse[] newArray(int size) {
			return new HomeScreenResponse[size];
		}
	 };
}
