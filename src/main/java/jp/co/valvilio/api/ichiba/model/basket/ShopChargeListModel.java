package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Postage table settings for a shop. All numeric settings are shorts, and absent keys leave 0, so
 * a code value of 0 and a missing key read the same.
 */
public class ShopChargeListModel implements Serializable, Gsonable {

    private static final long serialVersionUID = -5554904514901278336L;

    /** 一括購入ルール */
    @SerializedName(value = "bulkBuyRule")
    protected short bulkBuyRule;
    
    /** 列の数値表示方法 */
    @SerializedName(value = "cellColType")
    protected short cellColType;
    
    /** 表示列数 */
    @SerializedName(value = "cellCols")
    protected short cellCols;
    
    /** 行の数値表示方法 */
    @SerializedName(value = "cellRowType")
    protected short cellRowType;
    
    /** 表示行数 */
    @SerializedName(value = "cellRows")
    protected short cellRows;
    
    /** 送料表補足1 */
    @SerializedName(value = "chargeListNote")
    protected String chargeListNote;
    
    /** 送料表補足2　パス */
    @SerializedName(value = "chargeListNotePath")
    protected String chargeListNotePath;
    
    /** 離島ごとの計算方法 */
    @SerializedName(value = "islandChargeFlag")
    protected short islandChargeFlag;
    
    /** 複数商品の計算方法 */
    @SerializedName(value = "mixCalcType")
    protected short mixCalcType;
    
    /** 送料表における消費税込・別の表示 */
    @SerializedName(value = "taxExcludedFlag")
    protected short taxExcludedFlag;
    
    /** 送料表の丸め */
    @SerializedName(value = "taxFractType")
    protected short taxFractType;

	/**
	 * 一括購入ルール
	 * @return bulkBuyRule
	 */
	public short getBulkBuyRule() {
		// Returns the raw code as received; this class does not interpret its values.
		return bulkBuyRule;
	}

	/**
	 * 一括購入ルール
	 * @param bulkBuyRule
	 */
	public void setBulkBuyRule(short bulkBuyRule) {
		this.bulkBuyRule = bulkBuyRule;
	}

	/**
	 * 列の数値表示方法
	 * @return cellColType
	 */
	public short getCellColType() {
		return cellColType;
	}

	/**
	 * 列の数値表示方法
	 * @param cellColType
	 */
	public void setCellColType(short cellColType) {
		this.cellColType = cellColType;
	}

	/**
	 * 表示列数
	 * @return cellCols
	 */
	public short getCellCols() {
		// Column count, stored as given; 0 is passed through unchanged.
		return cellCols;
	}

	/**
	 * 表示列数
	 * @param cellCols
	 */
	public void setCellCols(short cellCols) {
		this.cellCols = cellCols;
	}

	/**
	 * 行の数値表示方法
	 * @return cellRowType
	 */
	public short getCellRowType() {
		return cellRowType;
	}

	/**
	 * 行の数値表示方法
	 * @param cellRowType
	 */
	public void setCellRowType(short cellRowType) {
		this.cellRowType = cellRowType;
	}

	/**
	 * 表示行数
	 * @return cellRows
	 */
	public short getCellRows() {
		// Row count, handled like cellCols: stored as given, and 0 when absent.
		return cellRows;
	}

	/**
	 * 表示行数
	 * @param cellRows
	 */
	public void setCellRows(short cellRows) {
		this.cellRows = cellRows;
	}

	/**
	 * 送料表補足1
	 * @return chargeListNote
	 */
	public String getChargeListNote() {
		return chargeListNote;
	}

	/**
	 * 送料表補足1
	 * @param chargeListNote
	 */
	public void setChargeListNote(String chargeListNote) {
		this.chargeListNote = chargeListNote;
	}

	/**
	 * 送料表補足2　パス
	 * @return chargeListNotePath
	 */
	public String getChargeListNotePath() {
		// Holds a path string as received; nothing here validates or resolves it.
		return chargeListNotePath;
	}

	/**
	 * 送料表補足2　パス
	 * @param chargeListNotePath
	 */
	public void setChargeListNotePath(String chargeListNotePath) {
		this.chargeListNotePath = chargeListNotePath;
	}

	/**
	 * 離島ごとの計算方法
	 * @return islandChargeFlag
	 */
	public short getIslandChargeFlag() {
		// Kept as a short rather than a boolean, so values other than 0 and 1 pass through
		// unchanged.
		return islandChargeFlag;
	}

	/**
	 * 離島ごとの計算方法
	 * @param islandChargeFlag
	 */
	public void setIslandChargeFlag(short islandChargeFlag) {
		this.islandChargeFlag = islandChargeFlag;
	}

	/**
	 * 複数商品の計算方法
	 * @return mixCalcType
	 */
	public short getMixCalcType() {
		return mixCalcType;
	}

	/**
	 * 複数商品の計算方法
	 * @param mixCalcType
	 */
	public void setMixCalcType(short mixCalcType) {
		this.mixCalcType = mixCalcType;
	}

	/**
	 * 送料表における消費税込・別の表示
	 * @return taxExcludedFlag
	 */
	public short getTaxExcludedFlag() {
		// Also a short rather than a boolean; any nonzero value is kept as is.
		return taxExcludedFlag;
	}

	/**
	 * 送料表における消費税込・別の表示
	 * @param taxExcludedFlag
	 */
	public void setTaxExcludedFlag(short taxExcludedFlag) {
		this.taxExcludedFlag = taxExcludedFlag;
	}

	/**
	 * 送料表の丸め
	 * @return taxFractType
	 */
	public short getTaxFractType() {
		// Rounding-mode code for tax in the postage table; this class applies no rounding itself.
		return taxFractType;
	}

	/**
	 * 送料表の丸め
	 * @param taxFractType
	 */
	public void setTaxFractType(short taxFractType) {
		this.taxFractType = taxFractType;
	}

}
