package jp.co.valvilio.api.ichiba.model;

import android.os.Parcel;

/**
 * A search result item; the same model as the app client's IchibaSearchItem, seen as an item of this client.
 */
public class IchibaSearchItem extends jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem implements IchibaItemWithPoints {

    public static final Creator<IchibaSearchItem> CREATOR = new Creator<IchibaSearchItem>() {

        @Override
        public IchibaSearchItem createFromParcel(Parcel in) {
            return new IchibaSearchItem(in);
        }

        @Override
        public IchibaSearchItem[] newArray(int size) {
            return new IchibaSearchItem[size];
        }
    };

    public IchibaSearchItem() {
    }

    public IchibaSearchItem(Parcel in) {
        super(in);
    }
}
