/*
 * Groups two lists of VNewsModel, two check flags and a list of integer ids. Each list is created
 * empty on its first get and filled by adding to the returned list, since none has a setter. The
 * flags are primitive and read false until set. VNewsRequestModel carries the same two flags and
 * id list, with the flags boxed.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VNewsInfoModel extends AbstractEvolvable implements Serializable {

    /**
     * Serial number
     */
    private static final long serialVersionUID = 1L;

    /**
     * A separate list from dispVNewsList, and nothing here keeps the two in step.
     */
    protected List<VNewsModel> dispMobileVNewsList;

    protected List<VNewsModel> dispVNewsList;

    protected boolean rmailCheck;

    protected boolean shopRatingCheck;

    protected List<Integer> vnewsIdList;

    public List<VNewsModel> getDispMobileVNewsList() {
        if (dispMobileVNewsList == null) {
            dispMobileVNewsList = new ArrayList<>();
        }
        return dispMobileVNewsList;
    }

    public List<VNewsModel> getDispVNewsList() {
        if (dispVNewsList == null) {
            dispVNewsList = new ArrayList<>();
        }
        return dispVNewsList;
    }

    public boolean isRmailCheck() {
        return rmailCheck;
    }

    public void setRmailCheck(boolean rmailCheck) {
        this.rmailCheck = rmailCheck;
    }

    public boolean isShopRatingCheck() {
        return shopRatingCheck;
    }

    public void setShopRatingCheck(boolean shopRatingCheck) {
        this.shopRatingCheck = shopRatingCheck;
    }

    public List<Integer> getVnewsIdList() {
        if (vnewsIdList == null) {
            vnewsIdList = new ArrayList<>();
        }
        return vnewsIdList;
    }
}
