package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * This class holds the delivery date settings of an item.
 * (itemAppointDateModel)
 */
public class ItemAppointDateModel implements Serializable, Gsonable {
    /**
     * Changing this value breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 1376887022120898184L;

    /**
     * 0　：　通常配送<br>
     * 0以外　：　指定日配送<br>
     * （2パラメータが反映されます。）
     */
    @SerializedName(value = "appiointDays1")
    protected int appiointDays1;

    /** ０固定  */
    @SerializedName(value = "appiointDays2")
    protected int appiointDays2;

    /**
     * true　：　在庫切れ時の購入設定あり<br>
     * false　： 在庫切れ時の購入設定なし<br>
     */
    @SerializedName(value = "backOrderFlag")
    protected boolean backOrderFlag;

    /** 予約の選択肢1 */
    @SerializedName(value = "dlvdateCaption1")
    protected String dlvdateCaption1;

    /** 「取り寄せ」固定 */
    @SerializedName(value = "dlvdateCaption2")
    protected String dlvdateCaption2;

    /**
     * @return the appiointDays1
     */
    public int getAppiointDays1() {
        // The wire key is appiointDays1 exactly as written; renaming the field is harmless, but
        // changing the SerializedName value stops Gson from filling it.
        return appiointDays1;
    }

    /**
     * @param appiointDays1 the appiointDays1 to set
     */
    public void setAppiointDays1(int appiointDays1) {
        this.appiointDays1 = appiointDays1;
    }

    /**
     * @return the appiointDays2
     */
    public int getAppiointDays2() {
        // Primitive int, so an absent key also reads as 0.
        return appiointDays2;
    }

    /**
     * @param appiointDays2 the appiointDays2 to set
     */
    public void setAppiointDays2(int appiointDays2) {
        this.appiointDays2 = appiointDays2;
    }

    /**
     * @return the backOrderFlag
     */
    public boolean isBackOrderFlag() {
        // Primitive boolean: an absent backOrderFlag reads as false, the same as "no back-order
        // setting".
        return backOrderFlag;
    }

    /**
     * @return the backOrderFlag
     */
    public boolean getBackOrderFlag() {
        // Returns the same field as isBackOrderFlag; keep both in step if the field changes.
        return backOrderFlag;
    }

    /**
     * @param backOrderFlag the backOrderFlag to set
     */
    public void setBackOrderFlag(boolean backOrderFlag) {
        this.backOrderFlag = backOrderFlag;
    }

    /**
     * @return the dlvdateCaption1
     */
    public String getDlvdateCaption1() {
        return dlvdateCaption1;
    }

    /**
     * @param dlvdateCaption1 the dlvdateCaption1 to set
     */
    public void setDlvdateCaption1(String dlvdateCaption1) {
        this.dlvdateCaption1 = dlvdateCaption1;
    }

    /**
     * @return the dlvdateCaption2
     */
    public String getDlvdateCaption2() {
        return dlvdateCaption2;
    }

    /**
     * @param dlvdateCaption2 the dlvdateCaption2 to set
     */
    public void setDlvdateCaption2(String dlvdateCaption2) {
        this.dlvdateCaption2 = dlvdateCaption2;
    }
}
