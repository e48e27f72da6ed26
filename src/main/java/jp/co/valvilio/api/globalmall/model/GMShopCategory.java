/*
 * Describes a shop category as a tree. Each node has an id, a key, a map of display names, a
 * priority and a list of child categories of its own type. Gson builds the tree from JSON. The
 * Parcelable code writes each node into a Bundle whose children entry holds the child nodes, and
 * those nodes are parcelled through the same CREATOR in turn. equals compares two nodes by their
 * full Gson JSON, so the whole subtree below each node takes part.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GMShopCategory implements Parcelable
{
    @SerializedName(value = "shopCategoryId")
    private String shopCategoryId;

    @SerializedName(value = "shopCategoryKey")
    private String shopCategoryKey;

    @SerializedName(value = "displayName")
    private HashMap<String,String> displayName;

    @SerializedName(value = "priority")
    private int priority;

    @SerializedName(value = "children")
    private List<GMShopCategory> children;

    public GMShopCategory(Parcel source)
    {
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        shopCategoryId = bundle.getString("shopCategoryId");
        shopCategoryKey = bundle.getString("shopCategoryKey");
        // The map travels through Java serialization and is cast back to HashMap<String,String> on
        // the way in.
        displayName = (HashMap<String,String>) bundle.getSerializable("displayName");
        // getInt returns 0 when the key is absent.
        priority = bundle.getInt("priority");
        // A missing map is replaced by an empty one. As a result, a node whose displayName was
        // null comes back from a Parcel with an empty map.
        if (displayName == null) {
            displayName = new HashMap<String,String>();
        }
        // Child nodes are rebuilt through this class's CREATOR, recursing down the tree one level
        // at a time.
        children = bundle.getParcelableArrayList("children");
    }

    public GMShopCategory()
    {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("shopCategoryId", shopCategoryId);
        bundle.putString("shopCategoryKey", shopCategoryKey);
        bundle.putSerializable("displayName", displayName);
        bundle.putInt("priority", priority);
        // The cast requires children to be an ArrayList or null. A List field that Gson fills is
        // an ArrayList by default.
        bundle.putParcelableArrayList("children", (ArrayList<? extends Parcelable>) children);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<GMShopCategory> CREATOR = new Parcelable.Creator<GMShopCategory>() {
        @Override
        public GMShopCategory createFromParcel(Parcel source) {
            return new GMShopCategory(source);
        }

        @Override
        public GMShopCategory[] newArray(int size) {
            return new GMShopCategory[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (o == this) {
            return true;
        } else if (!(o instanceof GMShopCategory)) {
            return false;
        }

        GMShopCategory rhs = (GMShopCategory) o;

        boolean isEqual;
        Gson gson = new Gson();
        // Both nodes are turned into JSON text, nested children included, and the two strings are
        // compared. A single differing priority anywhere in the subtree therefore makes the result
        // false.
        isEqual = gson.toJsonTree(this).toString().equals(gson.toJsonTree(rhs, GMShopCategory.class).toString());

        return isEqual;
    }
}
