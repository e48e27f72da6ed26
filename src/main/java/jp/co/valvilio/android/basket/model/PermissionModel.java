/*
 * Abstract serializable base that carries a single confirmed flag, which stays false until
 * setConfirmed(true) is called; subclasses add their own data.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public abstract class PermissionModel extends AbstractEvolvable implements Serializable {
	private static final long serialVersionUID = 1L;

	/* 確認済みフラグ */
	protected boolean confirmed;

	/**
	 * confirmedを提供します。
	 * 
	 * @return confirmed
	 */
	public boolean isConfirmed() {
		return confirmed;
	}

	/**
	 * confirmedを設定します。
	 * 
	 * @param confirmed
	 */
	public void setConfirmed(boolean confirmed) {
		this.confirmed = confirmed;
	}

}
