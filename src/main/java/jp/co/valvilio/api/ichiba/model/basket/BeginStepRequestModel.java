/*
 * Request that starts the purchase step for a shop's cart. It adds an optional list of item codes,
 * an inventory-check switch and a hold deadline to the inherited shop fields. The deadline is
 * stored as a string for JSON, while callers work with Date through accessors that convert via
 * IchibaDateUtils.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.util.IchibaDateUtils;

/**
 * 購入カートに購入処理を開始するリクエストモデル
 */
public class BeginStepRequestModel extends ShopRequestModel
		implements Serializable, Gsonable {


	private static final long serialVersionUID = 7369322943376074983L;

	/**
	 * 購入処理開始対象となる商品コードの一覧
	 * [※省略時の動作] 購入カートに登録されている、すべての商品
	 * [パラメータ説明] ショップ内で一意な商品コード（itemCode）をリスト形式で
	 * 複数指定できます。
	 */
	@SerializedName("itemKeyList")
	protected List<String> itemKeyList;

	/**
	 * 在庫数確認フラグ
	 * [※省略時の動作] さま店舗の在庫確認を行う
	 * [パラメータ説明] true:在庫確認を行わない
	 */
	@SerializedName("noCheckInventory")
	protected Boolean noCheckInventory;

	/**
	 * 購入処理をおこなった商品（productChoice）の保持期限日時
	 * [※省略時の動作] ---
	 * [パラメータ説明]
	 * ・日時をyyyyMMdd形式で指定します。
	 * （例）2015年7月12日0時 → “20150712”
	 */
	@SerializedName("targetItemLimit")
	protected String targetItemLimit;

	/*
	 * ************************************************************
	 * Getter/Setter
	 ***************************************************************/

	public List<String> getItemKeyList() {
		// Creating the list lazily means callers never get null. They can add item codes straight
		// into the returned list, which stays attached to this request.
		if (this.itemKeyList == null) {
			this.itemKeyList = new ArrayList<String>();
		}
		return itemKeyList;
	}

	public void setItemKeyList(List<String> itemKeyList) {
		this.itemKeyList = itemKeyList;
	}

	public Boolean isNoCheckInventory() {
		return noCheckInventory;
	}

	public void setNoCheckInventory(Boolean noCheckInventory) {
		this.noCheckInventory = noCheckInventory;
	}

	/**
	 * Converted from the stored string on each call. The date format is decided by
	 * IchibaDateUtils, not here, and setTargetItemLimit uses the same class for the reverse
	 * direction.
	 */
	public Date getTargetItemLimit() {
		return IchibaDateUtils.parseDate(targetItemLimit);
	}

	public void setTargetItemLimit(Date targetItemLimit) {
		this.targetItemLimit = IchibaDateUtils.formatDate(targetItemLimit);
	}

}
