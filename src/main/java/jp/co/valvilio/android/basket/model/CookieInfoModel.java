package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * Cookie情報
 */
public class CookieInfoModel extends AbstractEvolvable implements Serializable {
	/**	シリアルバージョンUID */
	private static final long serialVersionUID = 1L;
	/** Cookie属性値  */
	protected String apache;
	/** Cookie属性値  */
	protected String jaffy;
	/** Cookie属性値  */
	protected String rt;
	/**
	 * @return the apache
	 */
	public String getApache() {
		// All three values are stored and returned as given, with no checks.
		// CommitOrderRequestModel has its own fields of the same names.
		return apache;
	}
	/**
	 * @param apache the apache to set
	 */
	public void setApache(String apache) {
		this.apache = apache;
	}
	/**
	 * @return the jaffy
	 */
	public String getJaffy() {
		return jaffy;
	}
	/**
	 * @param jaffy the jaffy to set
	 */
	public void setJaffy(String jaffy) {
		this.jaffy = jaffy;
	}
	/**
	 * @return the rt
	 */
	public String getRt() {
		return rt;
	}
	/**
	 * @param rt the rt to set
	 */
	public void setRt(String rt) {
		this.rt = rt;
	}
}
