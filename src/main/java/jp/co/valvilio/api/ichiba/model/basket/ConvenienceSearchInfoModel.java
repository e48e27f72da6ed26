/*
 * Search conditions and paging state for looking up convenience stores, either by address
 * (prefecture, city, postal code) or by panel icon level. Each value is bound to the JSON key of
 * the same name. All numeric settings are primitive ints, so unset ones read as 0.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * 楽天市場 購入カート/コンビニ検索情報モデル
 */
public class ConvenienceSearchInfoModel implements Serializable, Gsonable {

	private static final long serialVersionUID = 2320865286729875626L;

	/**
	 * 市区町村
	 */
	@SerializedName("city")
	protected String city;

	/**
	 * 最大取得件数
	 * [※省略時の動作] 5
	 */
	@SerializedName("maxCount")
	protected int maxCount;

	/**
	 * ページ数
	 */
	@SerializedName("pageCount")
	protected int pageCount;

	/**
	 * ページインデックス
	 * [※省略時の動作] 0
	 */
	@SerializedName("pageNo")
	protected int pageNo;

	/**
	 * 都道府県
	 */
	@SerializedName("prefecture")
	protected String prefecture;

	/**
	 * 検索条件
	 * [区分値リスト] 0：住所コードでの検索（デフォルト）
	 *                1：パネルアイコンでの検索
	 * [※省略時の動作] 0…住所コードでの検索（デフォルト）
	 *                 1…パネルアイコンでの検索
	 */
	@SerializedName("searchBy")
	protected int searchBy;

	/**
	 * パネルアイコンのレベル
	 */
	@SerializedName("searchLevel")
	protected int searchLevel;

	/**
	 * 町域（コンビニ検索に利用しない）
	 */
	@SerializedName("street")
	protected String street;

	/**
	 * 郵便番号７桁(前)
	 */
	@SerializedName("zip1")
	protected String zip1;

	/**
	 * 郵便番号７桁（後）
	 */
	@SerializedName("zip2")
	protected String zip2;


	/*
	 * ************************************************************
	 * Getter/Setter
	 ***************************************************************/

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public int getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public int getPageCount() {
		return pageCount;
	}

	/**
	 * pageCount is a plain value set by the caller or the response. Nothing here derives it from
	 * maxCount or from a total.
	 */
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public int getPageNo() {
		return pageNo;
	}

	/**
	 * Page index. An unset field stays 0, which matches the documented default of 0.
	 */
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public String getPrefecture() {
		return prefecture;
	}

	public void setPrefecture(String prefecture) {
		this.prefecture = prefecture;
	}

	public int getSearchBy() {
		return searchBy;
	}

	/**
	 * 0 selects search by address code and 1 selects search by panel icon. Since an unset int is
	 * 0, an untouched object requests address-code search.
	 */
	public void setSearchBy(int searchBy) {
		this.searchBy = searchBy;
	}

	public int getSearchLevel() {
		return searchLevel;
	}

	public void setSearchLevel(int searchLevel) {
		this.searchLevel = searchLevel;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getZip1() {
		return zip1;
	}

	/**
	 * The postal code is split over two fields. For a code written 123-4567, zip1 holds "123" and
	 * zip2 holds "4567".
	 */
	public void setZip1(String zip1) {
		this.zip1 = zip1;
	}

	public String getZip2() {
		return zip2;
	}

	public void setZip2(String zip2) {
		this.zip2 = zip2;
	}

}
