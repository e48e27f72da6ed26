package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Response entity holding the shop's delivery appointment information.
 */
public class DlvAppResponseModel implements Serializable, Gsonable {
    private static final long serialVersionUID = 68448164757173056L;

    /** 店舗の配送設定受け取り時間、曜日情報 */
    @SerializedName(value = "dlvAppInfo")
    protected ShopDeliveryAppointModel dlvAppInfo;

    /**
     * @return the dlvAppInfo
     */
    public ShopDeliveryAppointModel getDlvAppInfo() {
        // Unlike the list getters, this returns null when the response has no dlvAppInfo, so
        // callers must check it.
        return dlvAppInfo;
    }

    /**
     * @param dlvAppInfo the dlvAppInfo to set
     */
    public void setDlvAppInfo(ShopDeliveryAppointModel dlvAppInfo) {
        this.dlvAppInfo = dlvAppInfo;
    }
}
