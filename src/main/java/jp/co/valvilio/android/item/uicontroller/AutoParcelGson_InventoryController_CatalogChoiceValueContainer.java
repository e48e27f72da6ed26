/*
 * Holder for a non-null list of CatalogChoiceValue that implements
 * InventoryController.CatalogChoiceValueContainer and Parcelable. Equality and hashing depend only
 * on the list, and equals accepts any container implementation whose getValues list is equal. The
 * list is written to a Parcel as one value and read back by CREATOR through the private
 * constructor, which goes through the same null check.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import jp.co.valvilio.android.common.bean.CatalogChoiceValue;

final class AutoParcelGson_InventoryController_CatalogChoiceValueContainer extends InventoryController.CatalogChoiceValueContainer {

    private final List<CatalogChoiceValue> catalogChoiceList;

    AutoParcelGson_InventoryController_CatalogChoiceValueContainer(
            List<CatalogChoiceValue> catalogChoiceList) {
        // Rejects null so equals, hashCode and toString can use the list without checks; a parcel
        // that yields null also fails here.
        if (catalogChoiceList == null) {
            throw new NullPointerException("Null catalogChoiceList");
        }
        this.catalogChoiceList = catalogChoiceList;
    }

    @Override
    public List<CatalogChoiceValue> getValues() {
        // Returns the stored list itself, so changes made to it show through this container.
        return catalogChoiceList;
    }

    @Override
    public String toString() {
        return "CatalogChoiceValueContainer{"
                + "catalogChoiceList=" + catalogChoiceList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InventoryController.CatalogChoiceValueContainer) {
            InventoryController.CatalogChoiceValueContainer that = (InventoryController.CatalogChoiceValueContainer) o;
            return (this.catalogChoiceList.equals(that.getValues()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Seeds with 1 × 1000003 and XORs in the list's hash, so containers with equal lists hash
        // alike.
        h *= 1000003;
        h ^= this.catalogChoiceList.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcelGson_InventoryController_CatalogChoiceValueContainer> CREATOR
            = new Parcelable.Creator<AutoParcelGson_InventoryController_CatalogChoiceValueContainer>() {
        @Override
        public AutoParcelGson_InventoryController_CatalogChoiceValueContainer createFromParcel(Parcel in) {
            return new AutoParcelGson_InventoryController_CatalogChoiceValueContainer(in);
        }

        @Override
        public AutoParcelGson_InventoryController_CatalogChoiceValueContainer[] newArray(int size) {
            return new AutoParcelGson_InventoryController_CatalogChoiceValueContainer[size];
        }
    };

    /**
     * Class loader that readValue uses to resolve the list's elements when unparcelling.
     */
    private static final ClassLoader classLoader
            = AutoParcelGson_InventoryController_CatalogChoiceValueContainer.class.getClassLoader();

    @SuppressWarnings("unchecked")
    private AutoParcelGson_InventoryController_CatalogChoiceValueContainer(Parcel in) {
        this(
            (List<CatalogChoiceValue>) in.readValue(classLoader)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the list's type so readValue can rebuild it; each element must be a type
        // a Parcel can write.
        dest.writeValue(this.catalogChoiceList);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only the list is written and no file descriptors go into the parcel.
        return 0;
    }

}
