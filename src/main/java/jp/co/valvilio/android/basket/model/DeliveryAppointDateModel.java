package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
  　*DeliveryAppointDateModelクラス.
 *
 */
public class DeliveryAppointDateModel extends AbstractEvolvable implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * All numeric fields are short, so values above 32767 cannot be held. An int narrowed with a
     * (short) cast wraps; for example, 40000 becomes -25536.
     */
    protected short dispEntryColFlag;
    protected short dispFlag;
    protected short dlvAppTimeType;
    protected short dlvableDays;
    protected short dlvableStartDay;
    /**
     * explan and mobileExplan are independent strings, and neither falls back to the other when
     * null.
     */
    protected String explan;
    protected String mobileExplan;

    /**
     * 日付・時間帯指定希望欄表示フラグを取得します.
     *
     * @return Dispentrycolflag 日付・時間帯指定希望欄表示フラグ
     */
    public short getDispEntryColFlag() {
        return dispEntryColFlag;
    }

    /**
     * 日付・時間帯指定希望欄表示フラグを格納します.
     *
     * @param dispEntryColFlag 日付・時間帯指定希望欄表示フラグ
     */
    public void setDispEntryColFlag(short dispEntryColFlag) {
        // The setters take short, so an int argument needs an explicit cast. The value is then
        // stored without any range check.
        this.dispEntryColFlag = dispEntryColFlag;
    }

    /**
     * Disp flagを取得します.
     *
     * @return Dispflag Disp flag
     */
    public short getDispFlag() {
        return dispFlag;
    }

    /**
     * Disp flagを格納します.
     *
     * @param dispFlag Disp flag
     */
    public void setDispFlag(short dispFlag) {
        this.dispFlag = dispFlag;
    }

    /**
     * Dlvappタイムタイプを取得します.
     *
     * @return Dlvapptimetype Dlvappタイムタイプ
     */
    public short getDlvAppTimeType() {
        return dlvAppTimeType;
    }

    /**
     * Dlvappタイムタイプを格納します.
     *
     * @param dlvAppTimeType Dlvappタイムタイプ
     */
    public void setDlvAppTimeType(short dlvAppTimeType) {
        this.dlvAppTimeType = dlvAppTimeType;
    }

    /**
     * Dlvabledaysを取得します.
     *
     * @return Dlvabledays Dlvabledays
     */
    public short getDlvableDays() {
        return dlvableDays;
    }

    /**
     * Dlvabledaysを格納します.
     *
     * @param dlvableDays Dlvabledays
     */
    public void setDlvableDays(short dlvableDays) {
        this.dlvableDays = dlvableDays;
    }

    /**
     * Dlvablestartdayを取得します.
     *
     * @return Dlvablestartday Dlvablestartday
     */
    public short getDlvableStartDay() {
        return dlvableStartDay;
    }

    /**
     * Dlvablestartdayを格納します.
     *
     * @param dlvableStartDay Dlvablestartday
     */
    public void setDlvableStartDay(short dlvableStartDay) {
        this.dlvableStartDay = dlvableStartDay;
    }

    /**
     * 説明文を取得します.
     *
     * @return Explan 説明文
     */
    public String getExplan() {
        return explan;
    }

    /**
     * 説明文を格納します.
     *
     * @param explan 説明文
     */
    public void setExplan(String explan) {
        this.explan = explan;
    }

    /**
     * Mobileの説明を取得します.
     *
     * @return Mobileexplan Mobileの説明
     */
    public String getMobileExplan() {
        return mobileExplan;
    }

    /**
     * Mobileの説明を格納します.
     *
     * @param mobileExplan Mobileの説明
     */
    public void setMobileExplan(String mobileExplan) {
        this.mobileExplan = mobileExplan;
    }

}
