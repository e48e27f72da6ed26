package jp.co.valvilio.api.ichiba.model;

import android.os.Parcel;

/**
 * A CPC ad item; the same model as the app client's CPCItem, seen as an item of this client.
 */
public class IchibaCPCItem extends jp.co.valvilio.api.app.ichiba.model.CPCItem implements IchibaItem {

    public static final Creator<IchibaCPCItem> CREATOR = new Creator<IchibaCPCItem>() {

        @Override
        public IchibaCPCItem createFromParcel(Parcel in) {
            return new IchibaCPCItem(in);
        }

        @Override
        public IchibaCPCItem[] newArray(int size) {
            return new IchibaCPCItem[size];
        }
    };

    public IchibaCPCItem() {
    }

    public IchibaCPCItem(Parcel in) {
        super(in);
    }
}
