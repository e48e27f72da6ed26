/*
 * Holds the values that describe how an inventory entry should be shown: sold-out and icon flags,
 * inventory and description text, an icon display type, an order message type, a visibility flag
 * and an optional row model. It does no work of its own. Each private field starts at a fixed
 * default and changes only through its setter, so a reader sees false, null, UNKNOWN or NONE until
 * a caller sets the value.
 */
package jp.co.valvilio.android.item.model;

import jp.co.valvilio.android.item.type.IconDescriptionDisplayType;
import jp.co.valvilio.android.item.type.OrderMessageType;

/**
 * Inventory display contents model.
 */
public class InventoryDisplayContentsModel {

    private boolean soldOut = false;
    private boolean showIcon = false;
    private String inventoryText = null;
    /**
     * Not created here and stays null until setRowContents is called, so callers of getRowContents
     * must handle null.
     */
    private InventoryRowContentsModel rowContents = null;
    /**
     * Starts as UNKNOWN rather than null, so callers of getIconDisplayType always get an enum
     * constant unless null is set explicitly.
     */
    private IconDescriptionDisplayType iconDisplayType = IconDescriptionDisplayType.UNKNOWN;
    private OrderMessageType orderMessageType = OrderMessageType.NONE;
    private String descriptionText = null;
    private boolean visible = false;

    public boolean getSoldOut() {
        return soldOut;
    }

    public void setSoldOut(boolean soldOut) {
        this.soldOut = soldOut;
    }

    public boolean getShowIcon() {
        return showIcon;
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    public String getInventoryText() {
        return inventoryText;
    }

    public void setInventoryText(String inventoryText) {
        this.inventoryText = inventoryText;
    }

    public InventoryRowContentsModel getRowContents() {
        return rowContents;
    }

    public void setRowContents(InventoryRowContentsModel rowContents) {
        this.rowContents = rowContents;
    }

    public IconDescriptionDisplayType getIconDisplayType() {
        return iconDisplayType;
    }

    public void setIconDisplayType(IconDescriptionDisplayType iconDisplayType) {
        this.iconDisplayType = iconDisplayType;
    }

    public void setOrderMessageType(OrderMessageType orderMessageType) {
        this.orderMessageType = orderMessageType;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String text) {
        this.descriptionText = text;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
