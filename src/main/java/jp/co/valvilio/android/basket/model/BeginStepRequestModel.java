package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import jp.co.valvilio.android.basket.common.util.CalenderChanger;

/**
 * ステップ開始リクエスト
 * 
 * 
 */
public class BeginStepRequestModel extends ShopRequestModel implements Serializable {
	/** ID */
	private static final long serialVersionUID = 1L;

	/** 商品キーリスト */
	protected List<String> itemKeyList;
	/** 在庫チェックを行わないか否か */
	protected Boolean noCheckInventory;
	/**
	 * 対象商品の期限日時 (文字列で保持し、取得時に日付へ変換する)
	 */
	protected String targetItemLimit;

	/**
	 * @return the itemKeyList
	 */
	public List<String> getItemKeyList() {
		// Creates and keeps an empty list on first call, so this never returns null. There is no
		// setter, so callers fill the list through this getter.
		if (itemKeyList == null) {
			itemKeyList = new ArrayList<String>();
		}
		return itemKeyList;
	}

	/**
	 * @return the noCheckInventory
	 */
	public Boolean isNoCheckInventory() {
		return noCheckInventory;
	}

	/**
	 * @param noCheckInventory
	 *            the noCheckInventory to set
	 */
	public void setNoCheckInventory(Boolean noCheckInventory) {
		this.noCheckInventory = noCheckInventory;
	}

	/**
	 * @return the targetItemLimit
	 */
	public GregorianCalendar getTargetItemLimit() {
		// The raw text is parsed on every read. The setter stores it unchecked, so a malformed
		// value only surfaces here.
		return CalenderChanger.parseDate(targetItemLimit);
	}

	/**
	 * @param targetItemLimit the targetItemLimit to set
	 */
	public void setTargetItemLimit(String targetItemLimit) {
		this.targetItemLimit = targetItemLimit;
	}
}
