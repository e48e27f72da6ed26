package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * One change the basket API made to the step since the last call (an item's price, a rejected
 * coupon, ...), for the screens to tell the member.
 */
public class UpdateHistoryModel implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String updateType;
    protected String message;

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
