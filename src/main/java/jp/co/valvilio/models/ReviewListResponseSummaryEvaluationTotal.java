/*
 * Carries one evaluation row, the "evaluation_number" value and its "count", as filled in by Gson
 * from JSON, and lets it pass between Android components inside a Parcel. The Parcel constructor
 * must read the two fields in the order writeToParcel writes them. equals, hashCode and toString
 * all use exactly these two fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Contains review evaluation total data
 */
public class ReviewListResponseSummaryEvaluationTotal implements Parcelable {
  /**
   * Boxed Integer, so a key absent from the JSON leaves null rather than 0.
   */
  @SerializedName("evaluation_number")
  public Integer evaluationNumber = null;

  @SerializedName("count")
  public Integer count = null;


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReviewListResponseSummaryEvaluationTotal reviewListResponseSummaryEvaluationTotal = (ReviewListResponseSummaryEvaluationTotal) o;
    ObjectUtils.Companion objectUtils = ObjectUtils.Companion;
    return objectUtils.areEqual(this.evaluationNumber, reviewListResponseSummaryEvaluationTotal.evaluationNumber) &&
        objectUtils.areEqual(this.count, reviewListResponseSummaryEvaluationTotal.count);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(evaluationNumber, count);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReviewListResponseSummaryEvaluationTotal {\n");
    
    sb.append("    evaluationNumber: ").append(toIndentedString(evaluationNumber)).append("\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For a nested value whose toString is "class X {\n    a: 1\n}", each newline gains four
    // spaces, giving "class X {\n        a: 1\n    }". The inner block then sits one level below
    // the field label that precedes it.
    return o.toString().replace("\n", "\n    ");
  }
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(evaluationNumber);
    out.writeValue(count);
  }

    public static final Parcelable.Creator<ReviewListResponseSummaryEvaluationTotal> CREATOR
            = new Parcelable.Creator<ReviewListResponseSummaryEvaluationTotal>() {
        @Override
        public ReviewListResponseSummaryEvaluationTotal createFromParcel(Parcel in) {
            return new ReviewListResponseSummaryEvaluationTotal(in);
        }

        @Override
        public ReviewListResponseSummaryEvaluationTotal[] newArray(int size) {
            return new ReviewListResponseSummaryEvaluationTotal[size];
        }
    };

    /**
     * Mirrors writeToParcel: evaluationNumber is read first, then count. Swapping the reads would
     * give each field the other's value. A null class loader is enough for boxed platform types.
     */
    public ReviewListResponseSummaryEvaluationTotal(Parcel in) {
    evaluationNumber = (Integer) in.readValue(null);
    count = (Integer) in.readValue(null);
  }

  public ReviewListResponseSummaryEvaluationTotal() {
  }

  @Override
  public int describeContents() {
    return 0;
  }
  
}
