/*
 * Delivery-date confirmation request that adds a list of permission parameters to the common
 * basket request fields.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 配送日指定確認API用リクエストクラス
 * 
 * 
 */
public class ConfirmRequestModel extends BasketApiRequestModel implements Serializable {

	/** ID */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 配送日を確認する為の指定パラメータ
	 */
	protected List<PermissionModel> permissionList;

	/**
	 * @return the permissionList
	 */
	public List<PermissionModel> getPermissionList() {
		// Built on first access; there is no setter, so callers fill the returned live list.
		if (permissionList == null) {
			permissionList = new ArrayList<PermissionModel>();
		}
		return permissionList;
	}
}
