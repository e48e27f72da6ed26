/*
 * Request counterpart of VNewsInfoModel's flags and id list. The flags are Boolean, so null means
 * not sent, and unboxing a null from isRmailCheck or isShopRatingCheck in a condition throws
 * NullPointerException.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VNewsRequestModel extends BasketApiRequestModel implements Serializable {

    /**
     * Serial number
     */
    private static final long serialVersionUID = 1L;

    protected Boolean rmailCheck;

    protected Boolean shopRatingCheck;

    protected List<Integer> vnewsIdList;

    public Boolean isRmailCheck() {
        return rmailCheck;
    }

    public void setRmailCheck(Boolean rmailCheck) {
        this.rmailCheck = rmailCheck;
    }

    public Boolean isShopRatingCheck() {
        return shopRatingCheck;
    }

    public void setShopRatingCheck(Boolean shopRatingCheck) {
        this.shopRatingCheck = shopRatingCheck;
    }

    /**
     * Created empty on the first call. The ids are boxed Integers, so the list may hold null
     * elements, and duplicates are kept.
     */
    public List<Integer> getVnewsIdList() {
        if (vnewsIdList == null) {
            vnewsIdList = new ArrayList<>();
        }
        return vnewsIdList;
    }
}
