package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Class for the category model. Used for showing the children list of a category.
 */
public class GMCategoryListResult implements Parcelable {

    /*
     * The key must match the key from the get category API in order to register a correct value for the name.
     */
    @SerializedName("rakutenCategoryId")
    public int rakutenCategoryId;
    /**
     * The field is localizedNames, but its JSON key and Bundle key are both "name".
     */
    @SerializedName("name")
    private HashMap<String, String> localizedNames;
    @SerializedName("priority")
    private int priority;
    @SerializedName("children")
    public List<GMCategoryListResult> children;

    public GMCategoryListResult() {
    }

    /**
     * Constructor
     *
     * @param source a Parcel that includes information about the category ID, the priority, and the localized category's name.
     */
    public GMCategoryListResult(Parcel source) {
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        this.rakutenCategoryId = bundle.getInt("rakutenCategoryId");
        // The map is stored as a Serializable, so this unchecked cast assumes writeToParcel put a
        // HashMap under "name".
        this.localizedNames = (HashMap<String, String>) bundle.getSerializable("name");
        this.priority = bundle.getInt("priority");
        // After a parcel read localizedNames is never null, even when the "name" key was absent or
        // null.
        if (this.localizedNames == null) {
            this.localizedNames = new HashMap<>();
        }
        // children is a recursive list of this same type, so each child goes back through CREATOR.
        // Unlike localizedNames, it stays null when absent.
        this.children = bundle.getParcelableArrayList("children");
    }

    /**
     * Required by Parcelable
     *
     * @see <a href="http://developer.android.com/intl/ja/reference/android/os/Parcelable.html" >http://developer.android.com/intl/ja/reference/android/os/Parcelable.html</a>
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<GMCategoryListResult> CREATOR = new Creator<GMCategoryListResult>() {
        // CREATOR must keep this exact public static name, and it is also what rebuilds each entry
        // of children.
        @Override
        public GMCategoryListResult[] newArray(final int size) {
            return new GMCategoryListResult[size];
        }

        @Override
        public GMCategoryListResult createFromParcel(final Parcel source) {
            return new GMCategoryListResult(source);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @see Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt("rakutenCategoryId", this.rakutenCategoryId);
        bundle.putSerializable("name", this.localizedNames);
        bundle.putInt("priority", this.priority);
        // The cast requires children to hold an ArrayList or null; any other List implementation
        // throws ClassCastException here.
        bundle.putParcelableArrayList("children", (ArrayList<? extends Parcelable>) this.children);
        dest.writeBundle(bundle);
    }

    /**
     * Equality compares the strings that gson.a yields for both objects. A null argument or one of
     * another type gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GMCategoryListResult) {
                    GMCategoryListResult l = (GMCategoryListResult) o;
                    Gson gson = new Gson();
                    String lJsonStr = gson.toJsonTree(l, GMCategoryListResult.class).toString();
                    String currentJsonStr = gson.toJsonTree(this).toString();
                    return currentJsonStr.equals(lJsonStr);
                }
            }
        }
        return false;
    }
}
