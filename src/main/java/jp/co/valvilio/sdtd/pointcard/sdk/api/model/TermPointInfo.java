package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Limited-time points that end together: the end date ("yyyy-MM-dd..." as sent) and the points.
 */
public class TermPointInfo implements Parcelable {

    @SerializedName("termEnd")
    private String termEnd;

    @SerializedName("termPoint")
    private int termPoint;

    public TermPointInfo(String termEnd, int termPoint) {
        this.termEnd = termEnd;
        this.termPoint = termPoint;
    }

    protected TermPointInfo(Parcel in) {
        termEnd = in.readString();
        termPoint = in.readInt();
    }

    public String getTermEnd() {
        return termEnd;
    }

    public int getTermPoint() {
        return termPoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(termEnd);
        dest.writeInt(termPoint);
    }

    public static final Creator<TermPointInfo> CREATOR = new Creator<TermPointInfo>() {
        @Override
        public TermPointInfo createFromParcel(Parcel in) {
            return new TermPointInfo(in);
        }

        @Override
        public TermPointInfo[] newArray(int size) {
            return new TermPointInfo[size];
        }
    };
}
