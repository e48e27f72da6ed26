package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * Holds a shop's charge-list settings. Every numeric field is a primitive short, so an unset value
 * reads as 0 and cannot be told apart from an explicit 0.
 */
public class ShopChargeListModel extends AbstractEvolvable implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * bulkBuyRule
     */
    protected short bulkBuyRule;
    /**
     * cellColType
     */
    protected short cellColType;
    /**
     * cellCols
     */
    protected short cellCols;
    /**
     * cellRowType
     */
    protected short cellRowType;
    /**
     * cellRows
     */
    protected short cellRows;
    /**
     * chargeListNote
     */
    protected String chargeListNote;
    /**
     * chargeListNotePath
     */
    protected String chargeListNotePath;
    /**
     * islandChargeFlag
     */
    protected short islandChargeFlag;
    /**
     * mixCalcType
     */
    protected short mixCalcType;
    /**
     * taxExcludedFlag
     */
    protected short taxExcludedFlag;
    /**
     * taxFractType
     */
    protected short taxFractType;

    /**
     * @return the bulkBuyRule
     */
    public short getBulkBuyRule() {
        // The short is returned as stored. No range check is done on get or set.
        return bulkBuyRule;
    }

    /**
     * @param bulkBuyRule the bulkBuyRule to set
     */
    public void setBulkBuyRule(final short bulkBuyRule) {
        // Takes a short, so an int argument needs an explicit cast, e.g. setBulkBuyRule((short)
        // 1).
        this.bulkBuyRule = bulkBuyRule;
    }

    /**
     * @return the cellColType
     */
    public short getCellColType() {
        // cellColType and cellCols are separate fields, and neither is checked against the other.
        return cellColType;
    }

    /**
     * @param cellColType the cellColType to set
     */
    public void setCellColType(final short cellColType) {
        this.cellColType = cellColType;
    }

    /**
     * @return the cellCols
     */
    public short getCellCols() {
        return cellCols;
    }

    /**
     * @param cellCols the cellCols to set
     */
    public void setCellCols(final short cellCols) {
        this.cellCols = cellCols;
    }

    /**
     * @return the cellRowType
     */
    public short getCellRowType() {
        // cellRowType and cellRows pair the same way as the column fields, with no cross-check.
        return cellRowType;
    }

    /**
     * @param cellRowType the cellRowType to set
     */
    public void setCellRowType(final short cellRowType) {
        this.cellRowType = cellRowType;
    }

    /**
     * @return the cellRows
     */
    public short getCellRows() {
        return cellRows;
    }

    /**
     * @param cellRows the cellRows to set
     */
    public void setCellRows(final short cellRows) {
        this.cellRows = cellRows;
    }

    /**
     * @return the chargeListNote
     */
    public String getChargeListNote() {
        // Null when the note was never set. Only the numeric fields have a non-null default.
        return chargeListNote;
    }

    /**
     * @param chargeListNote the chargeListNote to set
     */
    public void setChargeListNote(final String chargeListNote) {
        this.chargeListNote = chargeListNote;
    }

    /**
     * @return the chargeListNotePath
     */
    public String getChargeListNotePath() {
        // Stored exactly as given. This class does not resolve or validate the path.
        return chargeListNotePath;
    }

    /**
     * @param chargeListNotePath the chargeListNotePath to set
     */
    public void setChargeListNotePath(final String chargeListNotePath) {
        this.chargeListNotePath = chargeListNotePath;
    }

    /**
     * @return the islandChargeFlag
     */
    public short getIslandChargeFlag() {
        // Kept as a short rather than a boolean, so callers compare numeric values. An unset flag
        // reads as 0.
        return islandChargeFlag;
    }

    /**
     * @param islandChargeFlag the islandChargeFlag to set
     */
    public void setIslandChargeFlag(final short islandChargeFlag) {
        this.islandChargeFlag = islandChargeFlag;
    }

    /**
     * @return the mixCalcType
     */
    public short getMixCalcType() {
        // Returned as stored. This class does no calculation.
        return mixCalcType;
    }

    /**
     * @param mixCalcType the mixCalcType to set
     */
    public void setMixCalcType(final short mixCalcType) {
        this.mixCalcType = mixCalcType;
    }

    /**
     * @return the taxExcludedFlag
     */
    public short getTaxExcludedFlag() {
        // A short flag, like islandChargeFlag. It defaults to 0 when unset.
        return taxExcludedFlag;
    }

    /**
     * @param taxExcludedFlag the taxExcludedFlag to set
     */
    public void setTaxExcludedFlag(final short taxExcludedFlag) {
        this.taxExcludedFlag = taxExcludedFlag;
    }

    /**
     * @return the taxFractType
     */
    public short getTaxFractType() {
        // A plain short with no interpretation in this class.
        return taxFractType;
    }

    /**
     * @param taxFractType the taxFractType to set
     */
    public void setTaxFractType(final short taxFractType) {
        this.taxFractType = taxFractType;
    }

}
