/*
 * Holds point balances, monthly totals, per-order and monthly limits, and priority or type codes,
 * as longs and ints plus one string id. Gson fills it from the annotated JSON names, and a single
 * Bundle carries it through writeToParcel and the Parcel constructor. Several Bundle keys differ
 * from both the field and the JSON names; for example, fixedStdPoint travels as
 * "fixedStandardPoint" and rcashPoint as "rCashPoint". Because of this, the writer and the reader
 * must change together.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * ブックス注文系API現在ポイント情報
 *
 */
public class BookRakutenSuperPoint implements Parcelable {

	/** ユニークID */
	@SerializedName(value = "uniqueId")
	private final String uniqueId;

	/** 所有ポイント */
	@SerializedName(value = "rakutenPoint")
	private final long rakutenPoint;

	/** 今月ポイント合計 */
	@SerializedName(value = "monthRakutenPointTotal")
	private final long monthRakutenPointTotal;

	/** １注文の最大ポイント */
	@SerializedName(value = "orderMaxPoint")
	private final long orderMaxPoint;

	/**
	 * Read and written under the Bundle key "termPoint"; it is 0 when that key is absent.
	 */
	@SerializedName(value = "termPoint")
	private final long termPoint;

	/** 今月の最大ポイント */
	@SerializedName(value = "monthMaxPoint")
	private final long monthMaxPoint;
	
	/**
	 * The JSON name is "fixedStdPoint" but the Bundle key is "fixedStandardPoint"; only the Bundle
	 * pair in writeToParcel and the Parcel constructor has to agree.
	 */
	@SerializedName(value = "fixedStdPoint")
	private final long fixedStdPoint;
	
	/** 今月スーパーポイント合計 */
	@SerializedName(value = "monthSuperPointTotal")
	private final long monthSuperPointTotal;
	
	/** スーパーポイント */
	@SerializedName(value = "superPoint")
	private final long superPoint;
	
	/** スーパーポイント月間上限 */
	@SerializedName(value = "maxSuperPointMonth")
	private final long maxSuperPointMonth;
	
	/** スーパーポイント１注文上限 */
	@SerializedName(value = "maxSuperPointOrder")
	private final long maxSuperPointOrder;
	
	/**
	 * Uses the same name, "unfixedStdPoint", in the JSON and in the Bundle.
	 */
	@SerializedName(value = "unfixedStdPoint")
	private final long unfixedStdPoint;
	
	/** Cash所有ポイント */
	@SerializedName(value = "rcashPoint")
	private final long rcashPoint;
	
	/** 現在利用ポイント */
	@SerializedName(value = "currentUsePoint")
	private final long currentUsePoint;
	
	/** 今月Cash合計 */
	@SerializedName(value = "monthRcashPointTotal")
	private final long monthRcashPointTotal;
	
	/** Cash１注文上限 */
	@SerializedName(value = "maxRcashPointOrder")
	private final long maxRcashPointOrder;

	/** Cash月間上限 */
	@SerializedName(value = "maxRcashPointMonth")
	private final long maxRcashPointMonth;

	/** 最小ポイント */
	@SerializedName(value = "minPoint")
	private final long minPoint;

	/** 今月合計ポイント */
	@SerializedName(value = "monthTotalPoint")
	private final long monthTotalPoint;

	/**
	 * Stored under "securePoint" in both the JSON and the Bundle; it is 0 when absent from either.
	 */
	@SerializedName(value = "securePoint")
	private final long securePoint;
	
	/**
	 * The Bundle key is "SecAbleSuperPoint" with a capital S, while the JSON name starts in lower
	 * case. Bundle keys are case-sensitive, so both Bundle uses must keep that exact spelling.
	 */
	@SerializedName(value = "secAbleSuperPoint")
	private final long secAbleSuperPoint;
	
	/**
	 * The JSON and the Bundle both use "secAbleRCashPoint", whose capital C differs from the field
	 * name.
	 */
	@SerializedName(value = "secAbleRCashPoint")
	private final long secAbleRcashPoint;
	
	@SerializedName(value = "secAbleRakutenPoint")
	private final long secAbleRakutenPoint;
	
	/**
	 * This field and the next two are ints rather than longs, so they go through putInt and
	 * getInt. Switching one to long means changing both calls, because getLong returns its default
	 * for a value stored with putInt.
	 */
	@SerializedName(value = "usePointPriority")
	private final int usePointPriority;
	
	@SerializedName(value = "currentPointPriority")
	private final int currentPointPriority;
	
	@SerializedName(value = "currentUseType")
	private final int currentUseType;
	
	/**
	 * Gson calls this first, so every count absent from the JSON stays 0 and uniqueId stays empty
	 * instead of null.
	 */
	public BookRakutenSuperPoint() {
		this.uniqueId = "";
		this.fixedStdPoint = 0;
		this.maxRcashPointMonth = 0;
		this.maxRcashPointOrder = 0;
		this.maxSuperPointMonth = 0;
		this.maxSuperPointOrder = 0;
		this.minPoint = 0;
		this.monthMaxPoint = 0;
		this.monthRakutenPointTotal = 0;
		this.monthRcashPointTotal = 0;
		this.monthSuperPointTotal = 0;
		this.monthTotalPoint = 0;
		this.orderMaxPoint = 0;
		this.rakutenPoint = 0;
		this.rcashPoint = 0;
		this.secAbleRcashPoint = 0;
		this.secAbleRakutenPoint = 0;
		this.secAbleSuperPoint = 0;
		this.securePoint = 0;
		this.superPoint = 0;
		this.termPoint = 0;
		this.unfixedStdPoint = 0;
		this.usePointPriority = 0;
		this.currentPointPriority = 0;
		this.currentUseType = 0;
		this.currentUsePoint = 0;
	}

	public BookRakutenSuperPoint(Parcel parcel) {
		// Values are read by key, so the order of these lines need not match writeToParcel. A
		// missing long or int key yields 0, and a missing uniqueId yields null.
		Bundle bundle = parcel.readBundle(getClass().getClassLoader());
		this.currentUsePoint = bundle.getLong("currentUsePoint",0);
		this.currentPointPriority = bundle.getInt("currentPointPriority",0);
		this.currentUseType = bundle.getInt("currentUseType",0);
		this.fixedStdPoint = bundle.getLong("fixedStandardPoint");
		this.maxRcashPointMonth = bundle.getLong("maxRCashPointMonth");
		this.maxRcashPointOrder = bundle.getLong("maxRCashPointOrder");
		this.maxSuperPointMonth = bundle.getLong("maxSuperPointMonth");
		this.maxSuperPointOrder = bundle.getLong("maxSuperPointOrder");
		this.minPoint = bundle.getLong("minPoint");
		this.monthMaxPoint = bundle.getLong("monthMaxPoint");
		this.monthRakutenPointTotal = bundle.getLong("monthRakutenPointTotal");
		this.monthRcashPointTotal = bundle.getLong("monthRCashPointTotal");
		this.monthSuperPointTotal = bundle.getLong("monthSuperPointTotal");
		this.monthTotalPoint = bundle.getLong("monthTotalPoint");
		this.orderMaxPoint = bundle.getLong("orderMaxPoint");
		this.rakutenPoint = bundle.getLong("rakutenPoint");
		this.rcashPoint = bundle.getLong("rCashPoint");
		this.secAbleRcashPoint = bundle.getLong("secAbleRCashPoint");
		this.secAbleRakutenPoint = bundle.getLong("secAbleRakutenPoint");
		this.secAbleSuperPoint = bundle.getLong("SecAbleSuperPoint");
		this.securePoint = bundle.getLong("securePoint");
		this.superPoint = bundle.getLong("superPoint");
		this.termPoint = bundle.getLong("termPoint");
		this.unfixedStdPoint = bundle.getLong("unfixedStdPoint");
		this.uniqueId = bundle.getString("uniqueId");
		this.usePointPriority = bundle.getInt("usePointPriority",0);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Bundle bundle = new Bundle();
		// All fields are final, so the compiler forces an assignment in each constructor, but it
		// cannot check that the key written here matches the key read in the Parcel constructor; a
		// new field needs a matching pair.
		bundle.putLong("currentUsePoint", currentUsePoint);
		bundle.putInt("currentPointPriority", currentPointPriority);
		bundle.putInt("currentUseType", currentUseType);
		bundle.putLong("fixedStandardPoint", fixedStdPoint);
		bundle.putLong("maxRCashPointMonth", maxRcashPointMonth);
		bundle.putLong("maxRCashPointOrder", maxRcashPointOrder);
		bundle.putLong("maxSuperPointMonth", maxSuperPointMonth);
		bundle.putLong("maxSuperPointOrder", maxSuperPointOrder);
		bundle.putLong("minPoint", minPoint);
		bundle.putLong("monthMaxPoint", monthMaxPoint);
		bundle.putLong("monthRakutenPointTotal", monthRakutenPointTotal);
		bundle.putLong("monthRCashPointTotal", monthRcashPointTotal);
		bundle.putLong("monthSuperPointTotal", monthSuperPointTotal);
		bundle.putLong("monthTotalPoint", monthTotalPoint);
		bundle.putLong("orderMaxPoint", orderMaxPoint);
		bundle.putLong("rakutenPoint", rakutenPoint);
		bundle.putLong("rCashPoint", rcashPoint);
		bundle.putLong("secAbleRCashPoint", secAbleRcashPoint);
		bundle.putLong("secAbleRakutenPoint", secAbleRakutenPoint);
		bundle.putLong("SecAbleSuperPoint", secAbleSuperPoint);
		bundle.putLong("securePoint", securePoint);
		bundle.putLong("superPoint", superPoint);
		bundle.putLong("termPoint", termPoint);
		bundle.putLong("unfixedStdPoint", unfixedStdPoint);
		bundle.putString("uniqueId", uniqueId);
		bundle.putInt("usePointPriority", usePointPriority);
		dest.writeBundle(bundle);
	}

	public static final Creator<BookRakutenSuperPoint> CREATOR = new Creator<BookRakutenSuperPoint>() {
		public BookRakutenSuperPoint createFromParcel(Parcel parcel) {
			return new BookRakutenSuperPoint(parcel);
		}

		public BookRakutenSuperPoint[] newArray(int size) {
			return new BookRakutenSuperPoint[size];
		}
	};
}
