/*
 * Holds one rating level and the number of reviews that gave it. Gson fills it from JSON, and it
 * travels between Android components as a Parcelable. writeToParcel packs both ints into a single
 * Bundle. The Parcel constructor, reached through CREATOR, reads that Bundle back, so the two
 * methods must stay in step.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Represents a review total count of individual reviews
 */
public class IchibaReviewTotal implements Parcelable, Gsonable {

	@SerializedName(value = "evaluation_number")
	private int evaluationNumber;

	@SerializedName(value = "count")
	private int count;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The Bundle key is "evaluationNumber", not the JSON name "evaluation_number". Parcel keys and
	 * JSON names are separate, and a parcel key only has to match between the reader and writer in
	 * this class.
	 */
	private static final String TAG_EVAL_NUMBER = "evaluationNumber";
	private static final String TAG_COUNT = "count";

	public static final Parcelable.Creator<IchibaReviewTotal> CREATOR = new Parcelable.Creator<IchibaReviewTotal>() {
		public IchibaReviewTotal createFromParcel(Parcel in) {
			return new IchibaReviewTotal(in);
		}

		public IchibaReviewTotal[] newArray(int size) {
			return new IchibaReviewTotal[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Bundle b = new Bundle();
		b.putInt(TAG_EVAL_NUMBER, this.evaluationNumber);
		b.putInt(TAG_COUNT, this.count);
		dest.writeBundle(b);
	}

	public IchibaReviewTotal() {
	}

	public IchibaReviewTotal(int eval, int count) {
		this.evaluationNumber = eval;
		this.count = count;
	}

	public IchibaReviewTotal(Parcel p) {
		Bundle b = p.readBundle(getClass().getClassLoader());
		// If a key is absent from the Bundle, getInt returns 0 here instead of failing.
		this.evaluationNumber = b.getInt(TAG_EVAL_NUMBER);
		this.count = b.getInt(TAG_COUNT);
	}

	/**
	 * Returns the rating value for this review
	 * 
	 * @return int rating value (1, 2, 3, 4 or 5)
	 */
	public int getEvaluationNumber() {
		return evaluationNumber;
	}

	/**
	 * Returns the total review for this rating
	 * 
	 * @return int total review count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * See {@link IchibaReviewTotal#getEvaluationNumber()}
	 */
	public void setEvaluationNumber(int evaluationNumber) {
		this.evaluationNumber = evaluationNumber;
	}

	/**
	 * See {@link IchibaReviewTotal#getCount()}
	 */
	public void setCount(int count) {
		this.count = count;
	}

}
