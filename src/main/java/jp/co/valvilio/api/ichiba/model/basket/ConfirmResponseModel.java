/*
 * Response reporting whether the final information for the payment site was fixed, as a single
 * flag under the JSON key confirmed.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * 購入カート/決済サイトで参照するための最終情報を取得確定するレスポンスモデル
 */
public class ConfirmResponseModel implements Serializable, Gsonable {

	private static final long serialVersionUID = -1763282653673170808L;

	/**
	 * 決済サイトで参照するための最終情報を取得確定されたかどうか
	 * [パラメータ説明]
	 * true:取得確定した
	 * false:取得確定されていない
	 */
	@SerializedName("confirmed")
	protected boolean confirmed;

	/*
	 * ************************************************************
	 * Getter/Setter
	 ***************************************************************/

	public boolean isConfirmed() {
		return confirmed;
	}

	/**
	 * Because this is a primitive boolean, a response without the key leaves false, the same as an
	 * explicit not-confirmed.
	 */
	public void setConfirmed(boolean confirmed) {
		this.confirmed = confirmed;
	}

}
