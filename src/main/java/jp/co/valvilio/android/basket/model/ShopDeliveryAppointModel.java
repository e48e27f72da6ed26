/*
 * Serializable model pairing one delivery appointment date with a list of appointment time
 * entries; ShopDetailModel holds one as its delivery appointment info.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopDeliveryAppointModel extends AbstractEvolvable implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * dlvAppDate
     */
    protected DeliveryAppointDateModel dlvAppDate;
    /**
     * dlvAppTimeList
     */
    protected List<DeliveryAppointTimeModel> dlvAppTimeList;

    /**
     * @return the dlvAppDate
     */
    public DeliveryAppointDateModel getDlvAppDate() {
        return dlvAppDate;
    }

    /**
     * @param dlvAppDate the dlvAppDate to set
     */
    public void setDlvAppDate(final DeliveryAppointDateModel dlvAppDate) {
        this.dlvAppDate = dlvAppDate;
    }

    /**
     * @return the dlvAppTimeList
     */
    public List<DeliveryAppointTimeModel> getDlvAppTimeList() {
        // The date may be null, but the time list is created on first access, so this getter never
        // returns null and callers fill the list in place because no setter exists.
        if (dlvAppTimeList == null) {
            dlvAppTimeList = new ArrayList<>();
        }
        return dlvAppTimeList;
    }

}
