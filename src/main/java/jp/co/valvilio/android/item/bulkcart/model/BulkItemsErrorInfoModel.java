package jp.co.valvilio.android.item.bulkcart.model;

import jp.co.valvilio.android.item.bulkcart.type.AddBulkItemsErrorType;

/**
 * Plain holder with no validation: errorType, itemName, itemUrl and errorMessage stay null and itemVisible
 * false until set. Fields are public, so the setters can be bypassed.
 */
public class BulkItemsErrorInfoModel {
    public AddBulkItemsErrorType errorType;
    public String itemName;
    /** The failed item's page URL, as the item screen's bulk add fills it (may stay null). */
    public String itemUrl;
    public String errorMessage;
    public boolean itemVisible;

    public AddBulkItemsErrorType getErrorType() {
        return errorType;
    }

    public String getItemName() {
        return itemName;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isItemVisible() {
        return itemVisible;
    }

    public void setErrorType(AddBulkItemsErrorType errorType) {
        this.errorType = errorType;
    }

    public void setItemName(String name) {
        this.itemName = name;
    }

    public void setItemVisible(boolean visible) {
        this.itemVisible = visible;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String url) {
        this.itemUrl = url;
    }

    public void setErrorMessage(String message) {
        this.errorMessage = message;
    }
}
