/*
 * Carries one inventory row (status icon, vertical and horizontal ids, name, count and order
 * message type) and lets Android pass it between components as a Parcelable. writeToParcel puts
 * every field into a single Bundle under the string keys below and writes that Bundle. The Parcel
 * constructor, reached through CREATOR, reads the Bundle back by the same keys. Because values are
 * looked up by key, the order of the puts and gets does not matter, but any field added later must
 * be written and read under a shared key.
 */
package jp.co.valvilio.android.item.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import jp.co.valvilio.android.common.StringUtils;
import jp.co.valvilio.android.item.type.InventoryStatusIconType;
import jp.co.valvilio.android.item.type.OrderMessageType;

public class InventoryRowContentsModel implements Parcelable {

    /**
     * These defaults apply only to the no-argument constructor; the Parcel constructor overwrites
     * every field from the Bundle.
     */
    InventoryStatusIconType statusIconType = InventoryStatusIconType.STATUS_NORMAL;
    int verticalId = 0;
    int horizontalId = 0;
    String inventoryName = "";
    int inventoryCount = 0;
    OrderMessageType orderMessageType = OrderMessageType.NONE;

    private static final String KEY_STATUS_ICON_TYPE = "inventory_status_icon_type";
    private static final String KEY_VERTICAL_ID = "vertical_id";
    private static final String KEY_HORIZONTAL_ID = "horizontal_id";
    private static final String KEY_INVENTORY_NAME = "inventory_name";
    private static final String KEY_INVENTORY_COUNT = "inventory_count";
    private static final String KEY_ORDER_MESSAGE_TYPE = "order_message_type";

    public InventoryRowContentsModel() {
    }

    public InventoryStatusIconType getStatusIconType() {
        return statusIconType;
    }

    public void setStatusIconType(InventoryStatusIconType iconType) {
        this.statusIconType = iconType;
    }

    public int getVerticalId() {
        return verticalId;
    }

    public int getHorizontalId() {
        return horizontalId;
    }

    public void setVerticalId(int verticalIndex) {
        this.verticalId = verticalIndex;
    }

    public void setHorizontalId(int horizontalIndex) {
        this.horizontalId = horizontalIndex;
    }

    public String getInventoryName() {
        // Returns the stored name after StringUtils.replaceBrTags, so the getter can differ from
        // what was set; writeToParcel stores the raw field, not this result.
        return StringUtils.replaceBrTags(inventoryName);
    }

    public void setInventoryName(String name) {
        this.inventoryName = name;
    }

    public int getInventoryCount() {
        return inventoryCount;
    }

    public void setInventoryCount(int count) {
        this.inventoryCount = count;
    }

    public OrderMessageType getOrderMessageType() {
        return orderMessageType;
    }

    public void setOrderMessageType(OrderMessageType orderMessageType) {
        this.orderMessageType = orderMessageType;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances; both
     * interface methods delegate to the helpers above.
     */
    public static final Parcelable.Creator<InventoryRowContentsModel> CREATOR
            = new Parcelable.Creator<InventoryRowContentsModel>() {
        public InventoryRowContentsModel createRow(Parcel in) {
            return new InventoryRowContentsModel(in);
        }

        public InventoryRowContentsModel[] createRowArray(int size) {
            return new InventoryRowContentsModel[size];
        }

        @Override
        public InventoryRowContentsModel createFromParcel(Parcel parcel) {
            return createRow(parcel);
        }

        @Override
        public InventoryRowContentsModel[] newArray(int size) {
            return createRowArray(size);
        }
    };

    public InventoryRowContentsModel(Parcel parcel) {
        // Uses this class's loader so the Bundle can resolve the enum types stored with
        // putSerializable.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());

        // Enums are Serializable, so the casts hold for Bundles written by writeToParcel; a
        // missing key yields null here and zero from the getInt calls.
        statusIconType = (InventoryStatusIconType) bundle.getSerializable(KEY_STATUS_ICON_TYPE);
        verticalId = bundle.getInt(KEY_VERTICAL_ID);
        horizontalId = bundle.getInt(KEY_HORIZONTAL_ID);
        inventoryName = bundle.getString(KEY_INVENTORY_NAME);
        inventoryCount = bundle.getInt(KEY_INVENTORY_COUNT);
        orderMessageType = (OrderMessageType) bundle.getSerializable(KEY_ORDER_MESSAGE_TYPE);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only ints, a String and enums are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_STATUS_ICON_TYPE, statusIconType);
        bundle.putInt(KEY_VERTICAL_ID, verticalId);
        bundle.putInt(KEY_HORIZONTAL_ID, horizontalId);
        bundle.putString(KEY_INVENTORY_NAME, inventoryName);
        bundle.putInt(KEY_INVENTORY_COUNT, inventoryCount);
        bundle.putSerializable(KEY_ORDER_MESSAGE_TYPE, orderMessageType);
        parcel.writeBundle(bundle);
    }
}
