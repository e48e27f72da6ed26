/*
 * Describes a delivery option: a company, an id, a name, two explanation texts, a charge list id
 * and a nested BookChargeListInfo. Gson maps it from abbreviated JSON keys. For Parcel transport
 * everything goes into one Bundle. The nested BookChargeListInfo is stored as a Parcelable, so its
 * own order-based writeToParcel flattens it inside this Bundle.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookDelivery implements Parcelable {

	@SerializedName(value = "chargeListInfo")
	private final BookChargeListInfo chargeListInfo;
	@SerializedName(value = "dlvCmpny")
	private final String deliveryCompany;
	@SerializedName(value = "dlvId")
	private final String deliveryId;
	@SerializedName(value = "dlvName")
	private final String deliveryName;
	@SerializedName(value = "explain")
	private final String explanation;
	@SerializedName(value = "mobileExplain")
	private final String mobileExplanation;
	@SerializedName(value = "shopChargeListId")
	private final String shopChargeListId;

	/**
	 * A default instance nests a default BookChargeListInfo, so chargeListInfo starts out
	 * non-null.
	 */
	public BookDelivery() {
		chargeListInfo = new BookChargeListInfo();
		deliveryCompany = "";
		deliveryId = "";
		deliveryName = "";
		explanation = "";
		mobileExplanation = "";
		shopChargeListId = "";
	}

	public BookDelivery(Parcel in) {
		super();

		// The Bundle keys "company", "id", "name", "explanation" and "mobileExplanation" differ
		// from both the field names and the JSON keys. writeToParcel uses the same strings, and a
		// key that is absent leaves its field null.
		Bundle in_data = in.readBundle(getClass().getClassLoader());
		this.chargeListInfo = (BookChargeListInfo) in_data.getParcelable("chargeListInfo");
		this.deliveryCompany = in_data.getString("company");
		this.deliveryId = in_data.getString("id");
		this.deliveryName = in_data.getString("name");
		this.explanation = in_data.getString("explanation");
		this.mobileExplanation = in_data.getString("mobileExplanation");
		this.shopChargeListId = in_data.getString("shopChargeListId");
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		Bundle out_data = new Bundle();
		out_data.putParcelable("chargeListInfo", this.chargeListInfo);
		out_data.putString("company", this.deliveryCompany);
		out_data.putString("id", this.deliveryId);
		out_data.putString("name", this.deliveryName);
		out_data.putString("explanation", this.explanation);
		out_data.putString("mobileExplanation", this.mobileExplanation);
		out_data.putString("shopChargeListId", this.shopChargeListId);

		out.writeBundle(out_data);
	}

	public static final Parcelable.Creator<BookDelivery> CREATOR = new Parcelable.Creator() {
		public final BookDelivery createFromParcel(Parcel in) {
			return BookDelivery.read(in);
		}

		public final BookDelivery[] newArray(int size) {
			return new BookDelivery[size];
		}

	};

	private static BookDelivery read(Parcel in) {
		return new BookDelivery(in);
	}

}
