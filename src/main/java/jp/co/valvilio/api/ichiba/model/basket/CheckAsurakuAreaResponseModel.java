/*
 * Response to the shortest-delivery area check. It holds an overall yes or no plus the saved
 * delivery addresses, split into those that can and cannot use it. The two address lists may be
 * absent from the JSON, and their getters turn that into empty lists.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * 最短お届けエリアかをチェックするレスポンスモデル
 */
public class CheckAsurakuAreaResponseModel implements Serializable, Gsonable {

	private static final long serialVersionUID = 6527939473129239568L;

	/**
	 * 最短お届け可能か
	 */
	@SerializedName("canUse")
	protected Boolean canUse;

	/**
	 * お届け先リストのうち、最短お届け不可能なアドレス
	 * [フィールド形式] 配列（省略の場合あり）
	 */
	@SerializedName("ngSenderList")
	protected List<SenderAddressModel> ngSenderList;

	/**
	 * お届け先リストのうち、最短お届け可能なアドレス
	 * [フィールド形式] 配列（省略の場合あり）
	 */
	@SerializedName("okSenderList")
	protected List<SenderAddressModel> okSenderList;


	/*
	 * ************************************************************
	 * Getter/Setter
	 ***************************************************************/

	public Boolean isCanUse() {
		// This is a Boolean, so null means the response carried no canUse value. Check it before
		// unboxing.
		return canUse;
	}

	public void setCanUse(Boolean canUse) {
		this.canUse = canUse;
	}

	public List<SenderAddressModel> getNgSenderList() {
		// Uses the same lazy creation as getOkSenderList. An omitted list reads as empty, so a
		// loop over it simply does nothing.
		if (this.ngSenderList == null) {
			this.ngSenderList = new ArrayList<SenderAddressModel>();
		}
		return ngSenderList;
	}

	public void setNgSenderList(List<SenderAddressModel> ngSenderList) {
		this.ngSenderList = ngSenderList;
	}

	public List<SenderAddressModel> getOkSenderList() {
		if (this.okSenderList == null) {
			this.okSenderList = new ArrayList<SenderAddressModel>();
		}
		return okSenderList;
	}

	public void setOkSenderList(List<SenderAddressModel> okSenderList) {
		this.okSenderList = okSenderList;
	}

}
