/*
 * Gson-mapped delivery-appointment info: one requested date model and a list of requested time
 * slots. Only the list is created on demand; the date can be null.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class ShopDeliveryAppointModel implements Serializable, Gsonable {

	private static final long serialVersionUID = 8626985380470490309L;

    
    /** お届け希望日 */
    @SerializedName(value = "dlvAppDate")
    protected DeliveryAppointDateModel dlvAppDate;
    
    /** お届け希望時間帯リスト */
    @SerializedName(value = "dlvAppTimeList")
    protected List<DeliveryAppointTimeModel> dlvAppTimeList;

	/**
	 * お届け希望日
	 * @return dlvAppDate - お届け希望日
	 */
	public DeliveryAppointDateModel getDlvAppDate() {
		// This getter does not create a default object, so callers must check for null before use.
		return dlvAppDate;
	}

	/**
	 * お届け希望日
	 * @param dlvAppDate お届け希望日
	 */
	public void setDlvAppDate(DeliveryAppointDateModel dlvAppDate) {
		this.dlvAppDate = dlvAppDate;
	}

	/**
	 * お届け希望時間帯リスト
	 * @return dlvAppTimeList - お届け希望時間帯リスト
	 */
	public List<DeliveryAppointTimeModel> getDlvAppTimeList() {
        // The empty list is stored in the field, so items added to the returned list remain in
        // this object.
        if(dlvAppTimeList == null) {
            dlvAppTimeList = new ArrayList<DeliveryAppointTimeModel>();
        }
		return dlvAppTimeList;
	}

	/**
	 * お届け希望時間帯リスト
	 * @param dlvAppTimeList お届け希望時間帯リスト
	 */
	public void setDlvAppTimeList(List<DeliveryAppointTimeModel> dlvAppTimeList) {
		this.dlvAppTimeList = dlvAppTimeList;
	}

}
