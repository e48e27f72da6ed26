/*
 * Immutable value implementation of ItemSearchResultPageInfo pairing a non-null PageInfo with a
 * truncated count, with value equality and Parcel transport. Both values are written with
 * writeValue and read back in the same order through this class's loader.
 */
package jp.co.valvilio.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcelGson_ItemSearchResultPageInfo extends ItemSearchResultPageInfo {
    public static final Parcelable.Creator<AutoParcelGson_ItemSearchResultPageInfo> CREATOR
            = new Parcelable.Creator<AutoParcelGson_ItemSearchResultPageInfo>() {
        @Override
        public AutoParcelGson_ItemSearchResultPageInfo createFromParcel(Parcel in) {
            return new AutoParcelGson_ItemSearchResultPageInfo(in);
        }

        public AutoParcelGson_ItemSearchResultPageInfo[] newArray(int size) {
            return new AutoParcelGson_ItemSearchResultPageInfo[size];
        }
    };

    private static final ClassLoader classLoader
            = AutoParcelGson_ItemSearchResultPageInfo.class.getClassLoader();
    private final PageInfo pageInfo;
    private final int truncatedCount;

    AutoParcelGson_ItemSearchResultPageInfo(
            PageInfo pageInfo,
            int truncatedCount) {
        // Rejecting a null PageInfo lets equals and hashCode call methods on it without checks.
        if (pageInfo == null) {
            throw new NullPointerException("Null pageInfo");
        }
        this.pageInfo = pageInfo;
        this.truncatedCount = truncatedCount;
    }

    @Override
    public PageInfo getPageInfo() {
        return pageInfo;
    }

    @Override
    public int getTruncatedCount() {
        return truncatedCount;
    }

    @Override
    public String toString() {
        return "ItemSearchResultPageInfo{"
                + "pageInfo=" + pageInfo + ", "
                + "truncatedCount=" + truncatedCount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ItemSearchResultPageInfo) {
            ItemSearchResultPageInfo that = (ItemSearchResultPageInfo) o;
            // Any ItemSearchResultPageInfo is compared through its getters, so PageInfo equality
            // decides the first half of the test.
            return (this.pageInfo.equals(that.getPageInfo()))
                    && (this.truncatedCount == that.getTruncatedCount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.pageInfo.hashCode();
        h *= 1000003;
        // The int count is XORed in directly, with no folding needed.
        h ^= this.truncatedCount;
        return h;
    }

    /*
        Parcelable implementation
     */

    private AutoParcelGson_ItemSearchResultPageInfo(Parcel in) {
        // The Integer read back is unboxed for the int parameter, and this class's loader lets
        // readValue find the PageInfo implementation class.
        this(
                ((PageInfo) in.readValue(classLoader)),
                ((Integer) in.readValue(classLoader)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int ignored) {
        dest.writeValue(this.pageInfo);
        dest.writeValue(this.truncatedCount);
    }
}
