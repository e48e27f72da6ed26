/*
 * One page of convenience store search results: the store list, the page index, a total count, and
 * a return code with a message describing the outcome.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * 楽天市場 購入カート/コンビニ検索情報モデル
 */
public class ConvenienceSearchResultModel implements Serializable, Gsonable {

	private static final long serialVersionUID = -587941902885092929L;

	/**
	 * コンビニ情報リスト
	 */
	@SerializedName("covenienceStoreList")
	protected List<ConvenienceStoreModel> covenienceStoreList;

	/**
	 * message
	 */
	@SerializedName("message")
	protected String message;

	/**
	 * ページインデックス
	 * [※省略時の動作] 0
	 */
	@SerializedName("pageNo")
	protected int pageNo;

	/**
	 * returnCode
	 */
	@SerializedName("returnCode")
	protected String returnCode;

	/**
	 * total
	 */
	@SerializedName("total")
	protected int total;


	/*
	 * ************************************************************
	 * Getter/Setter
	 ***************************************************************/

	public List<ConvenienceStoreModel> getCovenienceStoreList() {
		// Created empty on first access, so a response with no store list reads as an empty list
		// instead of null.
		if (this.covenienceStoreList == null) {
			this.covenienceStoreList = new ArrayList<ConvenienceStoreModel>();
		}
		return covenienceStoreList;
	}

	/**
	 * The list binds to the JSON key covenienceStoreList, and the accessor names follow that
	 * spelling. Changing the key's spelling would stop the list from being filled.
	 */
	public void setCovenienceStoreList(List<ConvenienceStoreModel> covenienceStoreList) {
		this.covenienceStoreList = covenienceStoreList;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public String getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	/**
	 * total comes from the response and is never recomputed from the list size.
	 */
	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

}
