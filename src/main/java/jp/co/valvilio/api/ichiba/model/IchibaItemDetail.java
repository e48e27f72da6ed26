package jp.co.valvilio.api.ichiba.model;

import android.os.Parcel;

/**
 * Item detail of the item server; the same model as the app client's IchibaItemDetail.
 */
public class IchibaItemDetail extends jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail {

    public static final Creator<IchibaItemDetail> CREATOR = new Creator<IchibaItemDetail>() {

        @Override
        public IchibaItemDetail createFromParcel(Parcel in) {
            return new IchibaItemDetail(in);
        }

        @Override
        public IchibaItemDetail[] newArray(int size) {
            return new IchibaItemDetail[size];
        }
    };

    public IchibaItemDetail() {
    }

    public IchibaItemDetail(Parcel in) {
        super(in);
    }
}
