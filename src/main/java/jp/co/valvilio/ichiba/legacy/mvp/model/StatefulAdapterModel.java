/*
 * Extends AdapterModel with an optional Bundle of state that travels with it through a parcel.
 * Writing calls the parent first, for the view type and payload, and then appends the bundle. The
 * Parcel constructor reads in that same order, so the two must stay in step.
 */
package jp.co.valvilio.ichiba.legacy.mvp.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

@Deprecated
public class StatefulAdapterModel<M> extends AdapterModel<M> {
    public static final Parcelable.Creator<StatefulAdapterModel> CREATOR = new Parcelable.Creator<StatefulAdapterModel>() {
        @Override
        public StatefulAdapterModel createFromParcel(Parcel parcel) {
            return new StatefulAdapterModel(parcel);
        }

        @Override
        public StatefulAdapterModel[] newArray(int size) {
            return new StatefulAdapterModel[size];
        }
    };

    @Nullable
    public Bundle state;

    public StatefulAdapterModel() {
        // Same -1 default view type as the parent's no-argument constructor.
        super(-1);
    }

    public StatefulAdapterModel(Parcel parcel) {
        super(parcel);
        // Read after the parent's fields because writeToParcel appends the bundle after them; the
        // bundle's contents use this class's class loader.
        this.state = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Written last, so any field added later must be written and read after this one on both
        // sides.
        parcel.writeBundle(this.state);
    }
}
