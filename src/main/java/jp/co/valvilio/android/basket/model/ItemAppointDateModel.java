/*
 * Holds a back-order flag, two day counts and two caption strings as plain mutable fields, read
 * and written only through the accessors below; it extends AbstractEvolvable and is Serializable
 * so it can be serialized along with an ItemModel that references it.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class ItemAppointDateModel extends AbstractEvolvable implements Serializable {
    private static final long serialVersionUID = 0x1L;
    protected boolean backOrderFlag;
    protected int appiointDays1;
    protected int appiointDays2;
    protected String dlvdateCaption1;
    protected String dlvdateCaption2;

    public int getAppiointDays1() {
        return appiointDays1;
    }

    public void setAppiointDays1(int value) {
        this.appiointDays1 = value;
    }

    public int getAppiointDays2() {
        return appiointDays2;
    }

    public void setAppiointDays2(int value) {
        this.appiointDays2 = value;
    }

    public boolean isBackOrderFlag() {
        return backOrderFlag;
    }

    public void setBackOrderFlag(boolean value) {
        this.backOrderFlag = value;
    }

    /**
     * Returns the same field as isBackOrderFlag, so either accessor may be used and the two always
     * agree.
     */
    public boolean getBackOrderFlag() {
        return this.backOrderFlag;
    }

    public String getDlvdateCaption1() {
        return dlvdateCaption1;
    }

    public void setDlvdateCaption1(String value) {
        this.dlvdateCaption1 = value;
    }

    public String getDlvdateCaption2() {
        return dlvdateCaption2;
    }

    public void setDlvdateCaption2(String value) {
        dlvdateCaption2 = value;
    }
}
