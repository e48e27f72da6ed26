package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * A display entry: a short flag, an int type and explanatory text.
 */
public class ShopDispInfoModel extends AbstractEvolvable implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * dispFlag
     */
    protected short dispFlag;
    /**
     * dispType
     */
    protected int dispType;

    /**
     * explan
     */
    protected String explan;

    /**
     * @return the dispFlag
     */
    public short getDispFlag() {
        // A short. It defaults to 0 when never set.
        return dispFlag;
    }

    /**
     * @param dispFlag the dispFlag to set
     */
    public void setDispFlag(final short dispFlag) {
        this.dispFlag = dispFlag;
    }

    /**
     * @return the dispType
     */
    public int getDispType() {
        // An int, a wider type than dispFlag. Don't assume the two share a value range.
        return dispType;
    }

    /**
     * @param dispType the dispType to set
     */
    public void setDispType(final int dispType) {
        this.dispType = dispType;
    }

    /**
     * @return the explan
     */
    public String getExplan() {
        // Null when never set.
        return explan;
    }

    /**
     * @param explan the explan to set
     */
    public void setExplan(final String explan) {
        this.explan = explan;
    }

}
