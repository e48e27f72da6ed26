/*
 * Request that asks whether delivery can use the shortest-delivery area. One optional flag
 * controls whether the saved delivery addresses are checked as well.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * 最短お届けエリアかをチェックするリクエストモデル
 */
public class CheckAsurakuAreaRequestModel implements Serializable, Gsonable {

	private static final long serialVersionUID = 7579369391750050175L;

	/**
	 * 配送先チェックの有無・配送先をお届け先リストに設定しているかどうか確認する
	 * [※省略時の動作] 配送先チェックなし（お届け先リストはチェックしない）
	 * [パラメータ説明] true:Asuraku可否結果を返します。
	 */
	@SerializedName("checkSender")
	protected Boolean checkSender;

	/*
	 * ************************************************************
	 * Getter/Setter
	 ***************************************************************/

	public Boolean isCheckSender() {
		return checkSender;
	}

	/**
	 * Passing null leaves the flag omitted, which the field doc treats as no address check.
	 */
	public void setCheckSender(Boolean checkSender) {
		this.checkSender = checkSender;
	}

}
