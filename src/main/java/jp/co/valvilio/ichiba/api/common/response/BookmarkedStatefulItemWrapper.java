/*
 * Pairs a parcelable item with a bookmark flag so that both cross a Parcel together, packed into a
 * single Bundle under two fixed keys.
 */
package jp.co.valvilio.ichiba.api.common.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps item information together with whether the item is bookmarked or not.
 *
 * @param <T> Type of item information.
 */
@Deprecated
public class BookmarkedStatefulItemWrapper<T extends Parcelable> implements IchibaAdapterItem {
    public T mItem;
    public boolean mIsBookmarked;

    /**
     * The bookmark flag stays false until setBookmarked is called.
     */
    public BookmarkedStatefulItemWrapper(T item) {
        mItem = item;
    }

    public T getItem() {
        return mItem;
    }

    public void setBookmarked(boolean isBookmarked) {
        mIsBookmarked = isBookmarked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel constructor reads these same two keys back, so renaming a key on only one
        // side loses that value on restore.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBookmarked", mIsBookmarked);
        bundle.putParcelable("itemInformation", mItem);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<BookmarkedStatefulItemWrapper> CREATOR = new Parcelable.Creator<BookmarkedStatefulItemWrapper>() {
        @Override
        public BookmarkedStatefulItemWrapper createFromParcel(Parcel in) {
            return new BookmarkedStatefulItemWrapper<>(in);
        }

        @Override
        public BookmarkedStatefulItemWrapper[] newArray(int size) {
            return new BookmarkedStatefulItemWrapper[size];
        }
    };

    public BookmarkedStatefulItemWrapper(Parcel in) {
        // The wrapper's class loader is handed to the Bundle so it can recreate the wrapped item's
        // Parcelable class when it is read.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        mIsBookmarked = bundle.getBoolean("isBookmarked");
        mItem = bundle.getParcelable("itemInformation");
    }
}
