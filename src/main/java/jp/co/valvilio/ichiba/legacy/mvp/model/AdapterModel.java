/*
 * Parcelable holder that pairs an integer view type with an optional payload of any type.
 * writeToParcel writes the view type and then the payload. The Parcel constructor reads them back
 * in that same order, restoring the payload with this class's class loader. CREATOR lets the
 * Parcelable machinery rebuild instances from a parcel.
 */
package jp.co.valvilio.ichiba.legacy.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

@Deprecated
public class AdapterModel<M> implements Parcelable {
    public static final Parcelable.Creator<AdapterModel> CREATOR = new Parcelable.Creator<AdapterModel>() {
        @Override
        public AdapterModel createFromParcel(Parcel parcel) {
            return new AdapterModel(parcel);
        }

        @Override
        public AdapterModel[] newArray(int size) {
            return new AdapterModel[size];
        }
    };

    public int viewType;

    @Nullable
    public M payload;

    public AdapterModel() {
        // -1 is the view type used when none is given.
        this(-1);
    }

    public AdapterModel(int viewType) {
        this.viewType = viewType;
    }

    public AdapterModel(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.viewType = parcel.readInt();
        // Must follow the write order exactly: the int first, then the value.
        this.payload = (M) parcel.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.viewType);
        // Parcel.writeValue throws at write time if the payload's runtime type is one it cannot
        // write.
        parcel.writeValue(this.payload);
    }
}
