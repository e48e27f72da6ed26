/*
 * Immutable PageInfo value holding the page number, page size, item count and page count, with
 * value equality and Parcelable support. writeToParcel boxes the four ints in field order, and
 * CREATOR rebuilds an instance through the private Parcel constructor, which reads them back in
 * that same order. The write order and the read order must therefore change together.
 */
package jp.co.valvilio.ichiba.viewmodels.common.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoParcelGson_PageInfo extends PageInfo {
    /**
     * Class loader handed to Parcel.readValue when the boxed fields are read back.
     */
    private static final ClassLoader CLASS_LOADER = AutoParcelGson_PageInfo.class.getClassLoader();
    public static final Parcelable.Creator<AutoParcelGson_PageInfo> CREATOR =
            new Parcelable.Creator<AutoParcelGson_PageInfo>() {
                @Override
                public AutoParcelGson_PageInfo createFromParcel(Parcel in) {
                    return new AutoParcelGson_PageInfo(in);
                }

                @Override
                public AutoParcelGson_PageInfo[] newArray(int size) {
                    return new AutoParcelGson_PageInfo[size];
                }
            };

    private final int page;
    private final int itemsPerPage;
    private final int totalItems;
    private final int totalPages;

    public AutoParcelGson_PageInfo(
            int page, int itemsPerPage, int totalItems, int totalPages) {
        this.page = page;
        this.itemsPerPage = itemsPerPage;
        this.totalItems = totalItems;
        this.totalPages = totalPages;
    }

    private AutoParcelGson_PageInfo(Parcel in) {
        // Each readValue result is cast to Integer and auto-unboxed, in the order page,
        // itemsPerPage, totalItems, totalPages, matching writeToParcel.
        this(
                (Integer) in.readValue(CLASS_LOADER),
                (Integer) in.readValue(CLASS_LOADER),
                (Integer) in.readValue(CLASS_LOADER),
                (Integer) in.readValue(CLASS_LOADER)
        );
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
        // Using instanceof rather than a class comparison lets any other PageInfo with equal
        // getter values compare equal.
        if (o instanceof PageInfo) {
            PageInfo that = (PageInfo) o;
            return ((this.page == that.getPage()))
                    && ((this.itemsPerPage == that.getItemsPerPage()))
                    && ((this.totalItems == that.getTotalItems()))
                    && ((this.totalPages == that.getTotalPages()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field in order, the hash is multiplied by 1000003 and then XORed with that
        // field, and int overflow simply wraps; e.g. with page=1 the first two steps give
        // 1*1000003 = 1000003, then 1000003^1 = 1000002.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= page;
        h$ *= 1000003;
        h$ ^= itemsPerPage;
        h$ *= 1000003;
        h$ ^= totalItems;
        h$ *= 1000003;
        h$ ^= totalPages;
        return h$;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores each int as a type-tagged Integer, which readValue in the Parcel
        // constructor decodes.
        dest.writeValue(page);
        dest.writeValue(itemsPerPage);
        dest.writeValue(totalItems);
        dest.writeValue(totalPages);
    }
}
