package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * あすらく利用可否確認 レスポンス情報
 * 
 * 
 */
public class CheckAsurakuAreaResponseModel extends BasketApiResponseModel implements Serializable {
	/** シリアルID */
	private static final long serialVersionUID = 1L;

	/**
	 * 利用可能な場合は true
	 */
	protected Boolean canUse;

	/**
	 * 適用不可の理由となったお届け先
	 */
	protected List<SenderAddressModel> ngSenderList;

	/**
	 * 適用可能なお届け先
	 */
	protected List<SenderAddressModel> okSenderList;

	/**
	 * @return the ngSenderList
	 */
	public List<SenderAddressModel> getNgSenderList() {
		// Both list getters create an empty list on first call, so a missing list and an empty one
		// look the same to callers.
		if (ngSenderList == null) {
			ngSenderList = new ArrayList<SenderAddressModel>();
		}
		return ngSenderList;
	}

	/**
	 * @return the okSenderList
	 */
	public List<SenderAddressModel> getOkSenderList() {
		if (okSenderList == null) {
			okSenderList = new ArrayList<SenderAddressModel>();
		}
		return okSenderList;
	}

	/**
	 * @return the canUse
	 */
	public Boolean isCanUse() {
		// Returns null if the response never set canUse.
		return canUse;
	}

	/**
	 * @param canUse
	 *            the canUse to set
	 */
	public void setCanUse(Boolean canUse) {
		this.canUse = canUse;
	}
}
