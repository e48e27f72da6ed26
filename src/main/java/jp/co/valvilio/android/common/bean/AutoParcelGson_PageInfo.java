/*
 * Immutable set of four paging numbers: current page, items per page, total items and total pages.
 * They are stored as given, compared field by field, hashed in declaration order, and written to
 * and read from a Parcel in that same order.
 */
package jp.co.valvilio.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcelGson_PageInfo extends PageInfo {
    public static final Parcelable.Creator<AutoParcelGson_PageInfo> CREATOR
            = new Parcelable.Creator<AutoParcelGson_PageInfo>() {
        @Override
        public AutoParcelGson_PageInfo createFromParcel(Parcel in) {
            return new AutoParcelGson_PageInfo(in);
        }

        public AutoParcelGson_PageInfo[] newArray(int size) {
            return new AutoParcelGson_PageInfo[size];
        }
    };

    private static final ClassLoader classLoader
            = AutoParcelGson_PageInfo.class.getClassLoader();
    private final int page;
    private final int itemsPerPage;
    private final int totalItems;
    private final int totalPages;

    /**
     * No range or consistency checks are made, and totalPages is not derived from totalItems and
     * itemsPerPage, so callers must supply matching values.
     */
    AutoParcelGson_PageInfo(
            int page,
            int itemsPerPage,
            int totalItems,
            int totalPages) {
        this.page = page;
        this.itemsPerPage = itemsPerPage;
        this.totalItems = totalItems;
        this.totalPages = totalPages;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getItemsPerPage() {
        return itemsPerPage;
    }

    @Override
    public int getTotalItems() {
        return totalItems;
    }

    @Override
    public int getTotalPages() {
        return totalPages;
    }

    @Override
    public String toString() {
        return "PageInfo{"
                + "page=" + page + ", "
                + "itemsPerPage=" + itemsPerPage + ", "
                + "totalItems=" + totalItems + ", "
                + "totalPages=" + totalPages
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PageInfo, including another implementation, is equal when all four getters match.
        if (o instanceof PageInfo) {
            PageInfo that = (PageInfo) o;
            return (this.page == that.getPage())
                    && (this.itemsPerPage == that.getItemsPerPage())
                    && (this.totalItems == that.getTotalItems())
                    && (this.totalPages == that.getTotalPages());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field, so the same numbers in a
        // different order usually hash differently; the multiplication wraps on overflow.
        int h = 1;
        h *= 1000003;
        h ^= this.page;
        h *= 1000003;
        h ^= this.itemsPerPage;
        h *= 1000003;
        h ^= this.totalItems;
        h *= 1000003;
        h ^= this.totalPages;
        return h;
    }

    /*
        Parcelable implementation
     */

    private AutoParcelGson_PageInfo(Parcel in) {
        // The four Integer values are unboxed in the order writeToParcel wrote them, so changing
        // the order on either side silently swaps fields.
        this(
                ((Integer) in.readValue(classLoader)),
                ((Integer) in.readValue(classLoader)),
                ((Integer) in.readValue(classLoader)),
                ((Integer) in.readValue(classLoader)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int ignored) {
        // writeValue boxes each int to Integer, which is what lets the constructor cast the values
        // it reads to Integer.
        dest.writeValue(this.page);
        dest.writeValue(this.itemsPerPage);
        dest.writeValue(this.totalItems);
        dest.writeValue(this.totalPages);
    }
}
