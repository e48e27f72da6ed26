package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Shop tax settings: two int type codes and a BigDecimal rate.
 */
public class ShopTaxInfoModel extends AbstractEvolvable implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * calcType
     */
    protected int calcType;
    /**
     * taxFlactType
     */
    protected int taxFlactType;
    /**
     * taxRate
     */
    protected BigDecimal taxRate;

    /**
     * @return the calcType
     */
    public int getCalcType() {
        // A primitive int that defaults to 0.
        return calcType;
    }

    /**
     * @param calcType the calcType to set
     */
    public void setCalcType(final int calcType) {
        this.calcType = calcType;
    }

    /**
     * @return the taxFlactType
     */
    public int getTaxFlactType() {
        // A primitive int that defaults to 0.
        return taxFlactType;
    }

    /**
     * @param taxFlactType the taxFlactType to set
     */
    public void setTaxFlactType(final int taxFlactType) {
        this.taxFlactType = taxFlactType;
    }

    /**
     * @return the taxRate
     */
    public BigDecimal getTaxRate() {
        // A BigDecimal, so the rate keeps its exact decimal value. It is null when unset.
        return taxRate;
    }

    /**
     * @param taxRate the taxRate to set
     */
    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

}
