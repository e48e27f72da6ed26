/*
 * Holds a charge table's settings: a rule string, column and row counts with their types, a note
 * and three flag or type strings. All fields are final and mapped from JSON keys by Gson. The
 * default constructor sets empty strings and zeros. The Parcel constructor reads the same values
 * from the Bundle that writeToParcel writes.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookChargeList implements Parcelable {

	@SerializedName(value = "bulkBuyRule")
	private final String bulkBuyRule;
	@SerializedName(value = "cellColType")
	private final int cellColType;
	@SerializedName(value = "cellCols")
	private final int cellCols;
	@SerializedName(value = "cellRowType")
	private final int cellRowType;
	@SerializedName(value = "cellRows")
	private final int cellRows;
	/**
	 * The JSON key is "chargeListNote", but the Parcel constructor and writeToParcel both use the
	 * Bundle key "chartListNote". Those two Bundle strings must stay identical to each other,
	 * whatever the field is called.
	 */
	@SerializedName(value = "chargeListNote")
	private final String chargeListNote;
	@SerializedName(value = "islandChargeFlag")
	private final String islandChargeFlag;
	@SerializedName(value = "mixCalcType")
	private final String mixCalcType;
	@SerializedName(value = "taxExcludedFlag")
	private final String taxExcludedFlag;

	public BookChargeList() {
		bulkBuyRule = "";
		cellColType = 0;
		cellCols = 0;
		cellRowType = 0;
		cellRows = 0;
		chargeListNote = "";
		islandChargeFlag = "";
		mixCalcType = "";
		taxExcludedFlag = "";
	}

	public BookChargeList(Parcel in) {
		super();

		// A missing int comes back from the Bundle as 0 and a missing string as null. A Bundle
		// lacking a key therefore gives a different result from a default instance, whose strings
		// are empty.
		Bundle in_data = in.readBundle(getClass().getClassLoader());
		this.bulkBuyRule = in_data.getString("bulkBuyRule");
		this.cellColType = in_data.getInt("cellColType");
		this.cellCols = in_data.getInt("cellCols");
		this.cellRowType = in_data.getInt("cellRowType");
		this.cellRows = in_data.getInt("cellRows");
		this.chargeListNote = in_data.getString("chartListNote");
		this.islandChargeFlag = in_data.getString("islandChargeFlag");
		this.mixCalcType = in_data.getString("mixCalcType");
		this.taxExcludedFlag = in_data.getString("taxExcludedFlag");
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		// These keys match the constructor's reads one for one; the order of the calls is free
		// because the Bundle is keyed.
		Bundle out_data = new Bundle();
		out_data.putString("bulkBuyRule", this.bulkBuyRule);
		out_data.putInt("cellColType", this.cellColType);
		out_data.putInt("cellCols", this.cellCols);
		out_data.putInt("cellRowType", this.cellRowType);
		out_data.putInt("cellRows", this.cellRows);
		out_data.putString("chartListNote", this.chargeListNote);
		out_data.putString("islandChargeFlag", this.islandChargeFlag);
		out_data.putString("mixCalcType", this.mixCalcType);
		out_data.putString("taxExcludedFlag", this.taxExcludedFlag);

		out.writeBundle(out_data);
	}

	public static final Parcelable.Creator<BookChargeList> CREATOR = new Parcelable.Creator() {
		public final BookChargeList createFromParcel(Parcel in) {
			return BookChargeList.read(in);
		}

		public final BookChargeList[] newArray(int size) {
			return new BookChargeList[size];
		}

	};

	private static BookChargeList read(Parcel in) {
		return new BookChargeList(in);
	}

}
