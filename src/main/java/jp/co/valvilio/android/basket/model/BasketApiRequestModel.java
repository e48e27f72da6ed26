package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * 決済API用のリクエストのベース
 * 
 * 各APIの自分のパラメータを含むリクエストは,このクラスを継承し,必要最小限の項目のみ追加する
 * 
 * 
 */
public class BasketApiRequestModel extends ServerModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a wrapper type, so null marks a value that was never set. Subclasses add only
	 * their own parameters.
	 */
	protected Short carrierCode;
	protected String cartSessionKey;
	protected String customProfile;
	protected Long easyId;
	protected Integer productId;

	protected String stepSessionKey;
	protected UserDeviceModel userDeviceModel;

	/**
	 * @return the carrierCode
	 */
	public Short getCarrierCode() {
		return carrierCode;
	}

	/**
	 * @param carrierCode
	 *            the carrierCode to set
	 */
	public void setCarrierCode(Short carrierCode) {
		this.carrierCode = carrierCode;
	}

	/**
	 * @return the cartSessionKey
	 */
	public String getCartSessionKey() {
		return cartSessionKey;
	}

	/**
	 * @param cartSessionKey
	 *            the cartSessionKey to set
	 */
	public void setCartSessionKey(String cartSessionKey) {
		this.cartSessionKey = cartSessionKey;
	}

	/**
	 * @return the customProfile
	 */
	public String getCustomProfile() {
		return customProfile;
	}

	/**
	 * @param customProfile
	 *            the customProfile to set
	 */
	public void setCustomProfile(String customProfile) {
		this.customProfile = customProfile;
	}

	/**
	 * @return the easyId
	 */
	public Long getTmpX() {
		// getTmpX and setTmpX read and write easyId. No other method of this class touches that
		// field.
		return easyId;
	}

	/**
	 * @param easyId
	 *            the easyId to set
	 */
	public void setTmpX(Long easyId) {
		this.easyId = easyId;
	}

	/**
	 * @return the productId
	 */
	public Integer getProductId() {
		return productId;
	}

	/**
	 * @param productId
	 *            the productId to set
	 */
	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	/**
	 * @return the stepSessionKey
	 */
	public String getStepSessionKey() {
		return stepSessionKey;
	}

	/**
	 * @param stepSessionKey
	 *            the stepSessionKey to set
	 */
	public void setStepSessionKey(String stepSessionKey) {
		this.stepSessionKey = stepSessionKey;
	}

	/**
	 * @return the userDeviceModel
	 */
	public UserDeviceModel getUserDeviceModel() {
		return userDeviceModel;
	}

	/**
	 * @param userDeviceModel
	 *            the userDeviceModel to set
	 */
	public void setUserDeviceModel(UserDeviceModel userDeviceModel) {
		// Stores the reference as given, so later changes to that object show through this
		// request.
		this.userDeviceModel = userDeviceModel;
	}
}
