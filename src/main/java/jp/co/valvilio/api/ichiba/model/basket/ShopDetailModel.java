/*
 * Gson-mapped aggregate of one shop's detail data, as read from the "shopDetail" key of
 * ShopDetailResponseModel. It holds the shop itself, delivery-appointment info and item-point data
 * as single objects, plus lists of display info, noshi types, notes, point campaigns, credit
 * cards, delivery methods and payment methods. Every list getter creates and stores an empty
 * ArrayList when the field is null, so list reads never return null. The single-object getters
 * return the field as is and can return null.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Java-serializable as well as Gson-mapped. Every element type in its lists must also be
 * serializable for Java serialization of a populated instance to succeed.
 */
public class ShopDetailModel implements Serializable, Gsonable {

	/**
	 * Java serialization checks this value on read; changing it breaks loading older serialized
	 * instances.
	 */
	private static final long serialVersionUID = -8914697557425095109L;

    
    /** 表示内容(フルサイクル)リスト */
    @SerializedName(value = "dispInfoList")
    protected List<ShopDispInfoModel> dispInfoList;
    
    /** お届け希望指定情報 */
    @SerializedName(value = "dlvAppInfo")
    protected ShopDeliveryAppointModel dlvAppInfo;
    
    /** のし種類一覧 */
    @SerializedName(value = "noshiList")
    protected List<ShopNoshiModel> noshiList;
    
    /** 注文者への備考事項リスト */
    @SerializedName(value = "noteList")
    protected List<ShopNoteModel> noteList;
    
    /** 獲得可能キャンペーン */
    @SerializedName(value = "pointCampaignList")
    protected List<ShopPointCampaignModel> pointCampaignList;
    
    /** ショップ情報 */
    @SerializedName(value = "shop")
    protected ShopModel shop;
    
    /** 利用可能クレジットカード情報リスト */
    @SerializedName(value = "shopCreditCardList")
    protected List<ShopCreditCardModel> shopCreditCardList;
    
    /** 利用可能お届け方法情報リスト */
    @SerializedName(value = "shopDeliveryList")
    protected List<DeliveryModel> shopDeliveryList;
    
    /** 商品別ポイント・初回・継続有りリスト */
    @SerializedName(value = "shopItemPoint")
    protected ShopItemPointModel shopItemPoint;
    
    /** 利用可能お支払い方法リスト */
    @SerializedName(value = "shopPaymentList")
    protected List<PaymentModel> shopPaymentList;

	/**
	 * 表示内容(フルサイクル)リスト
	 * @return dispInfoList - 表示内容(フルサイクル)リスト
	 */
	public List<ShopDispInfoModel> getDispInfoList() {
        // Lazy creation: the first read with a null field stores a new empty list. For example, a
        // JSON body without "dispInfoList" gives an empty list here instead of null.
        if(dispInfoList == null) {
            dispInfoList = new ArrayList<ShopDispInfoModel>();
        }
		return dispInfoList;
	}

	/**
	 * 表示内容(フルサイクル)リスト
	 * @param dispInfoList 表示内容(フルサイクル)リスト
	 */
	public void setDispInfoList(List<ShopDispInfoModel> dispInfoList) {
		// The given reference is stored as is, so later changes by the caller show up here.
		// Passing null makes the next getter call create a fresh empty list.
		this.dispInfoList = dispInfoList;
	}

	/**
	 * お届け希望指定情報
	 * @return dlvAppInfo - お届け希望指定情報
	 */
	public ShopDeliveryAppointModel getDlvAppInfo() {
		// Unlike the list getters, this one never creates a default, so it returns null when
		// "dlvAppInfo" was absent from the JSON.
		return dlvAppInfo;
	}

	/**
	 * お届け希望指定情報
	 * @param dlvAppInfo お届け希望指定情報
	 */
	public void setDlvAppInfo(ShopDeliveryAppointModel dlvAppInfo) {
		this.dlvAppInfo = dlvAppInfo;
	}

	/**
	 * のし種類一覧
	 * @return noshiList - のし種類一覧
	 */
	public List<ShopNoshiModel> getNoshiList() {
        // Same lazy creation as the other lists: a missing "noshiList" reads as an empty list.
        if(noshiList == null) {
            noshiList = new ArrayList<ShopNoshiModel>();
        }
		return noshiList;
	}

	/**
	 * のし種類一覧
	 * @param noshiList のし種類一覧
	 */
	public void setNoshiList(List<ShopNoshiModel> noshiList) {
		this.noshiList = noshiList;
	}

	/**
	 * 注文者への備考事項リスト
	 * @return noteList - 注文者への備考事項リスト
	 */
	public List<ShopNoteModel> getNoteList() {
        if(noteList == null) {
            noteList = new ArrayList<ShopNoteModel>();
        }
		return noteList;
	}

	/**
	 * 注文者への備考事項リスト
	 * @param noteList 注文者への備考事項リスト
	 */
	public void setNoteList(List<ShopNoteModel> noteList) {
		this.noteList = noteList;
	}

	/**
	 * 獲得可能キャンペーン
	 * @return pointCampaignList - 獲得可能キャンペーン
	 */
	public List<ShopPointCampaignModel> getPointCampaignList() {
        // The stored empty list becomes the field's value, so campaigns added through the returned
        // list are serialized with this object.
        if(pointCampaignList == null) {
            pointCampaignList = new ArrayList<ShopPointCampaignModel>();
        }
		return pointCampaignList;
	}

	/**
	 * 獲得可能キャンペーン
	 * @param pointCampaignList 獲得可能キャンペーン
	 */
	public void setPointCampaignList(List<ShopPointCampaignModel> pointCampaignList) {
		this.pointCampaignList = pointCampaignList;
	}

	/**
	 * ショップ情報
	 * @return shop - ショップ情報
	 */
	public ShopModel getShop() {
		// Returns null when "shop" was absent, so callers must check before reading shop fields.
		return shop;
	}

	/**
	 * ショップ情報
	 * @param shop ショップ情報
	 */
	public void setShop(ShopModel shop) {
		this.shop = shop;
	}

	/**
	 * 利用可能クレジットカード情報リスト
	 * @return shopCreditCardList - 利用可能クレジットカード情報リスト
	 */
	public List<ShopCreditCardModel> getShopCreditCardList() {
        // The field is never null once read, so callers can iterate the result without a null
        // check.
        if(shopCreditCardList == null) {
            shopCreditCardList = new ArrayList<ShopCreditCardModel>();
        }
		return shopCreditCardList;
	}

	/**
	 * 利用可能クレジットカード情報リスト
	 * @param shopCreditCardList 利用可能クレジットカード情報リスト
	 */
	public void setShopCreditCardList(List<ShopCreditCardModel> shopCreditCardList) {
		this.shopCreditCardList = shopCreditCardList;
	}

	/**
	 * 利用可能お届け方法情報リスト
	 * @return shopDeliveryList - 利用可能お届け方法情報リスト
	 */
	public List<DeliveryModel> getShopDeliveryList() {
        if(shopDeliveryList == null) {
            shopDeliveryList = new ArrayList<DeliveryModel>();
        }
		return shopDeliveryList;
	}

	/**
	 * 利用可能お届け方法情報リスト
	 * @param shopDeliveryList 利用可能お届け方法情報リスト
	 */
	public void setShopDeliveryList(List<DeliveryModel> shopDeliveryList) {
		this.shopDeliveryList = shopDeliveryList;
	}

	/**
	 * 商品別ポイント・初回・継続有りリスト
	 * @return shopItemPoint - 商品別ポイント・初回・継続有りリスト
	 */
	public ShopItemPointModel getShopItemPoint() {
		// Not created lazily; null when "shopItemPoint" was missing from the response.
		return shopItemPoint;
	}

	/**
	 * 商品別ポイント・初回・継続有りリスト
	 * @param shopItemPoint 商品別ポイント・初回・継続有りリスト
	 */
	public void setShopItemPoint(ShopItemPointModel shopItemPoint) {
		this.shopItemPoint = shopItemPoint;
	}

	/**
	 * 利用可能お支払い方法リスト
	 * @return shopPaymentList - 利用可能お支払い方法リスト
	 */
	public List<PaymentModel> getShopPaymentList() {
        // Lazy creation as in the other list getters, so an empty list means no payment methods
        // were supplied.
        if(shopPaymentList == null) {
            shopPaymentList = new ArrayList<PaymentModel>();
        }
		return shopPaymentList;
	}

	/**
	 * 利用可能お支払い方法リスト
	 * @param shopPaymentList 利用可能お支払い方法リスト
	 */
	public void setShopPaymentList(List<PaymentModel> shopPaymentList) {
		this.shopPaymentList = shopPaymentList;
	}

}
