package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *配送モデルクラス
 *
 */
public class DeliveryModel extends AbstractEvolvable implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * availType is a short, and the ids mix int (dlvId, dispOrder) with long (shopChargeListId).
	 * Unset values read 0.
	 */
	protected short availType;
	protected int dispOrder;
	protected String dlvCmpny;
	protected int dlvId;
	protected String dlvName;
	protected String explan;
	/**
	 * There is no setter for this list; callers add to the list that getLimittedList returns.
	 */
	protected List<LimittedModel> limittedList;
	protected String mobileExplan;
	/**
	 * A long, so it can hold values beyond the int range that dlvId and dispOrder cannot.
	 */
	protected long shopChargeListId;

	/**
	 * 配送利用可否フラグを取得します.
	 *
	 * @return short availType 配送利用可否フラグ
	 */
	public short getAvailType() {
		return availType;
	}

	/**
	 * 配送利用可否フラグを格納します.
	 *
	 * @param availType 配送利用可否フラグ
	 */
	public void setAvailType(short availType) {
		this.availType = availType;
	}

	/**
	 * 表示位置番号を取得します.
	 *
	 * @return Dispor 表示位置番号
	 */
	public int getDispOrder() {
		return dispOrder;
	}

	/**
	 * 表示位置番号を格納します.
	 *
	 * @param dispOrder 表示位置番号
	 */
	public void setDispOrder(int dispOrder) {
		this.dispOrder = dispOrder;
	}

	/**
	 * 配送会社を取得します.
	 *
	 * @return Dlvcmpny 配送会社
	 */
	public String getDlvCmpny() {
		return dlvCmpny;
	}

	/**
	 * 配送会社を格納します.
	 *
	 * @param dlvCmpny 配送会社
	 */
	public void setDlvCmpny(String dlvCmpny) {
		this.dlvCmpny = dlvCmpny;
	}

	/**
	 * 配送方法IDを取得します.
	 *
	 * @return Dlvid 配送方法ID
	 */
	public int getDlvId() {
		return dlvId;
	}

	/**
	 * 配送方法IDを格納します.
	 *
	 * @param dlvId 配送方法ID
	 */
	public void setDlvId(int dlvId) {
		this.dlvId = dlvId;
	}

	/**
	 * 配送方法名を取得します.
	 *
	 * @return String 配送方法名
	 */
	public String getDlvName() {
		return dlvName;
	}

	/**
	 * 配送方法名を格納します.
	 *
	 * @param dlvName 配送方法名
	 */
	public void setDlvName(String dlvName) {
		this.dlvName = dlvName;
	}

	/**
	 * 配送方法の説明文を取得します.
	 *
	 * @return String Explan 配送方法の説明文
	 */
	public String getExplan() {
		return explan;
	}

	/**
	 * 配送方法の説明文を格納します.
	 *
	 * @param explan 配送方法の説明文
	 */
	public void setExplan(String explan) {
		this.explan = explan;
	}

	/**
	 * 配達時間帯リストを取得します.
	 *
	 * @return List<LimittedModel> 配達時間帯リスト
	 */
	public List<LimittedModel> getLimittedList(){
		// Lazily creates an empty list, so this getter never returns null, even for a model built
		// without one.
		if(this.limittedList == null){
			this.limittedList = new ArrayList<>();
		}
		return limittedList;
	}

	/**
	 * 携帯電話用の配送方法説明文を取得します.
	 *
	 * @return String 携帯電話用の配送方法説明文
	 */
	public String getMobileExplan() {
		return mobileExplan;
	}

	/**
	 * 携帯電話用の配送方法説明文を格納します.
	 *
	 * @param mobileExplan 携帯電話用の配送方法説明文
	 */
	public void setMobileExplan(String mobileExplan) {
		this.mobileExplan = mobileExplan;
	}

	/**
	 * 配送費IDを取得します.
	 *
	 * @return longListId 配送費ID
	 */
	public long getShopChargeListId() {
		return shopChargeListId;
	}

	/**
	 * 配送費IDを格納します.
	 *
	 * @param shopChargeListId 配送費ID
	 */
	public void setShopChargeListId(long shopChargeListId) {
		this.shopChargeListId = shopChargeListId;
	}
}
