package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * One display entry. dispFlag is a short and dispType an int, both 0 when missing, so a 0 code
 * cannot be told apart from an absent key.
 */
public class ShopDispInfoModel implements Serializable, Gsonable {

	private static final long serialVersionUID = -3735424875374870035L;

    
    /** 表示するかどうかフラグ */
    @SerializedName(value = "dispFlag")
    protected short dispFlag;
    
    /** 表示種別 */
    @SerializedName(value = "dispType")
    protected int dispType;
    
    /** 表示内容 */
    @SerializedName(value = "explan")
    protected String explan;

	/**
	 * 表示するかどうかフラグ
	 * @return dispFlag - 表示するかどうかフラグ
	 */
	public short getDispFlag() {
		return dispFlag;
	}

	/**
	 * 表示するかどうかフラグ
	 * @param dispFlag 表示するかどうかフラグ
	 */
	public void setDispFlag(short dispFlag) {
		this.dispFlag = dispFlag;
	}

	/**
	 * 表示種別
	 * @return dispType - 表示種別
	 */
	public int getDispType() {
		return dispType;
	}

	/**
	 * 表示種別
	 * @param dispType 表示種別
	 */
	public void setDispType(int dispType) {
		this.dispType = dispType;
	}

	/**
	 * 表示内容
	 * @return explan - 表示内容
	 */
	public String getExplan() {
		// May be null when "explan" is absent.
		return explan;
	}

	/**
	 * 表示内容
	 * @param explan 表示内容
	 */
	public void setExplan(String explan) {
		this.explan = explan;
	}

}
