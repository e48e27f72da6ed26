/*
 * Immutable concrete ItemSearchResultPageInfo holding a non-null PageInfo and a truncated count.
 * equals and hashCode compare both fields. writeToParcel and the parcel constructor move them as
 * two values in the same order, pageInfo first, so those two must change together.
 */
package jp.co.valvilio.ichiba.viewmodels.search.models;

import jp.co.valvilio.ichiba.viewmodels.common.models.PageInfo;

public final class AutoParcelGson_ItemSearchResultPageInfo extends ItemSearchResultPageInfo {

    public static final android.os.Parcelable.Creator<AutoParcelGson_ItemSearchResultPageInfo> CREATOR
            = new android.os.Parcelable.Creator<AutoParcelGson_ItemSearchResultPageInfo>() {
        @Override
        public AutoParcelGson_ItemSearchResultPageInfo createFromParcel(android.os.Parcel in) {
            return new AutoParcelGson_ItemSearchResultPageInfo(in);
        }

        @Override
        public AutoParcelGson_ItemSearchResultPageInfo[] newArray(int size) {
            return new AutoParcelGson_ItemSearchResultPageInfo[size];
        }
    };

    /**
     * Class loader handed to readValue so the parceled PageInfo can be rebuilt.
     */
    public static final ClassLoader CL = AutoParcelGson_ItemSearchResultPageInfo.class.getClassLoader();

    public final PageInfo pageInfo;
    public final int truncatedCount;

    public AutoParcelGson_ItemSearchResultPageInfo(
            PageInfo pageInfo,
            int truncatedCount) {
        // The parcel constructor also passes through here, so a parcel holding a null PageInfo
        // throws; equals and hashCode rely on this field never being null.
        if (pageInfo == null) {
            throw new NullPointerException("Null pageInfo");
        }
        this.pageInfo = pageInfo;
        this.truncatedCount = truncatedCount;
    }

    private AutoParcelGson_ItemSearchResultPageInfo(android.os.Parcel in) {
        this(
                (PageInfo) in.readValue(CL),
                (int) in.readValue(CL));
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
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ItemSearchResultPageInfo and reads the other side through its getters, not
        // its fields.
        if (o instanceof ItemSearchResultPageInfo) {
            ItemSearchResultPageInfo that = (ItemSearchResultPageInfo) o;
            return pageInfo.equals(that.getPageInfo())
                    && truncatedCount == that.getTruncatedCount();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Multiplies by 1000003 and XORs in each field in turn, covering the same two fields that
        // equals compares.
        h *= 1000003;
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= truncatedCount;
        return h;
    }

    @Override
    public String toString() {
        return "ItemSearchResultPageInfo{pageInfo=" + pageInfo
                + ", truncatedCount=" + truncatedCount
                + "}";
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(pageInfo);
        dest.writeValue(truncatedCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
