/*
 * Wraps a BookChargeList, a BookMatrixDetailList and two discount strings for Gson mapping and
 * Parcel transport. Unlike the other models here, it writes its four values straight into the
 * Parcel without a Bundle. The constructor must therefore read them in exactly the order
 * writeToParcel writes them.
 */
package jp.co.valvilio.api.books.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookChargeListInfo implements Parcelable {

	@SerializedName(value = "chargeList")
	private final BookChargeList chargeList;
	@SerializedName(value = "expnsvDiscnt")
	private final String expensiveDiscount;
	@SerializedName(value = "mtrxDetailList")
	private final BookMatrixDetailList matrixDetailList;
	@SerializedName(value = "termDiscnt")
	private final String termDiscount;

	public BookChargeListInfo() {
		this.chargeList = new BookChargeList();
		this.expensiveDiscount = "";
		this.matrixDetailList = new BookMatrixDetailList();
		this.termDiscount = "";
	}

	public BookChargeListInfo(Parcel in) {
		super();

		// Reads in write order: chargeList, expensiveDiscount, matrixDetailList, termDiscount.
		// Swapping two lines on one side only would misread the Parcel. Each readParcelable uses
		// that class's loader to find its CREATOR and returns null if null was written.
		this.chargeList = in.readParcelable(BookChargeList.class.getClassLoader());
		this.expensiveDiscount = in.readString();
		this.matrixDetailList = in.readParcelable(BookMatrixDetailList.class.getClassLoader());
		this.termDiscount = in.readString();
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(this.chargeList, flags);
		out.writeString(this.expensiveDiscount);
		out.writeParcelable(this.matrixDetailList, flags);
		out.writeString(this.termDiscount);
	}

	public static final Parcelable.Creator<BookChargeListInfo> CREATOR = new Parcelable.Creator() {
		public final BookChargeListInfo createFromParcel(Parcel in) {
			return BookChargeListInfo.read(in);
		}

		public final BookChargeListInfo[] newArray(int size) {
			return new BookChargeListInfo[size];
		}

	};

	private static BookChargeListInfo read(Parcel in) {
		return new BookChargeListInfo(in);
	}

}
