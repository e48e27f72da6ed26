/*
 * Gathers one order: cart and step keys, shop, amounts as ints, orderer and sender contact info,
 * delivery, payment, and lists of items and news entries. Gson fills it from the annotated names;
 * the two lists carry no annotation, so by default Gson matches them by their field names "items"
 * and "vNewsList". writeToParcel packs everything into one Bundle, nested models and lists
 * included. The Parcel constructor reads it back by the same keys, replacing the lists built by
 * the field initializers.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * ブックス注文系API 注文モデル
 *
 */
public class BookOrder implements Parcelable {

	/** カートID */
	@SerializedName(value = "cartKey")
	private String cartKey;
	
	/** 請求額 */
	@SerializedName(value = "charge")
	private int charge;
	
	/** COD代引手数料 */
	@SerializedName(value = "codCharge")
	private int codCharge;
	
	/** 配送 */
	@SerializedName(value = "delivery")
	private BookDelivery delivery;
	
	/** 購入商品総支払い額 */
	@SerializedName(value = "itemTotalCharge")
	private int itemTotalCharge;
	
	/** 注文者情報 */
	@SerializedName(value = "ordererInfo")
	private BookInfo ordererInfo;
	
	/** 送料 */
	@SerializedName(value = "postage")
	private int postage;
	
	/** RA */
	@SerializedName(value = "ra")
	private String ra;

	/** 支払い情報 */
	@SerializedName(value = "payment")
	public BookPayment payment;

	/** 送り主情報 */
	@SerializedName(value = "sendInfo")
	private BookInfo sendInfo;
	
	/** 店舗ID */
	@SerializedName(value = "shopId")
	private String shopId;
	
	/** 店舗名 */
	@SerializedName(value = "shopName")
	private String shopName;
	
	/** ステップキー */
	@SerializedName(value = "stepKey")
	private String stepKey;
	
	/** 消費税 */
	@SerializedName(value = "tax")
	private int tax;
	
	/** 請求金額 */
	@SerializedName(value = "totalCharge")
	private int totalCharge;
	
	/** 商品リスト */
	public List<BookItem> items = new ArrayList<BookItem>();
	
	/** ニュースリスト */
	public List<BookVNews> vNewsList = new ArrayList<BookVNews>();
	
	/**
	 * Gson calls this before setting the fields found in the JSON, so absent nested parts stay as
	 * empty objects and both lists stay as empty ArrayLists rather than null.
	 */
	public BookOrder() {
		this.cartKey = "";
		this.charge = 0;
		this.codCharge = 0;
		this.delivery = new BookDelivery();
		this.itemTotalCharge = 0;
		this.ordererInfo = new BookInfo();
		this.postage = 0;
		this.ra = "";
		this.payment = new BookPayment();
		this.sendInfo = new BookInfo();
		this.shopId = "";
		this.shopName = "";
		this.stepKey = "";
		this.tax = 0;
		this.totalCharge = 0;
	}

	public BookOrder(Parcel parcel) {
		// The class loader lets the Bundle resolve the nested Parcelable classes and the list
		// elements when they are unpacked.
		Bundle bundle = parcel.readBundle(getClass().getClassLoader());
		this.cartKey = bundle.getString("cartKey");
		this.charge = bundle.getInt("charge",0);
		this.codCharge = bundle.getInt("codCharge",0);
		this.delivery = bundle.getParcelable("delivery");
		this.itemTotalCharge = bundle.getInt("itemTotalCharge",0);
		// Replaces the initializer's empty list with the unpacked one; if the Bundle has no
		// "items" key, this yields null.
		this.items =  bundle.getParcelableArrayList("items");
		this.ordererInfo = bundle.getParcelable("ordererInfo");
		this.postage = bundle.getInt("postage",0);
		this.ra = bundle.getString("ra");
		this.payment = bundle.getParcelable("payment");
		this.sendInfo = bundle.getParcelable("sendInfo");
		this.shopId = bundle.getString("shopId");
		this.shopName = bundle.getString("shopName");
		this.stepKey = bundle.getString("stepKey");
		// tax and totalCharge use getInt without a default, which still yields 0 for a missing
		// key, the same as the explicit 0 used above.
		this.tax = bundle.getInt("tax");
		this.totalCharge = bundle.getInt("totalCharge");
		this.vNewsList = bundle.getParcelableArrayList("vNewsList");

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		Bundle bundle = new Bundle();
		bundle.putString("cartKey", cartKey);
		bundle.putInt("charge", charge);
		bundle.putInt("codCharge", codCharge);
		bundle.putParcelable("delivery", delivery);
		bundle.putInt("itemTotalCharge", itemTotalCharge);
		// The raw cast needs items to be an ArrayList at write time. The initializer and the
		// Parcel constructor both provide one, but any other List assigned to the public field
		// would throw ClassCastException here; vNewsList below follows the same rule.
		bundle.putParcelableArrayList("items", (ArrayList)items);
		bundle.putParcelable("ordererInfo", ordererInfo);
		bundle.putInt("postage", postage);
		bundle.putString("ra", ra);
		bundle.putParcelable("payment", payment);
		bundle.putParcelable("sendInfo", sendInfo);
		bundle.putString("shopId", shopId);
		bundle.putString("shopName", shopName);
		bundle.putString("stepKey", stepKey);
		bundle.putInt("tax", tax);
		bundle.putInt("totalCharge", totalCharge);
		bundle.putParcelableArrayList("vNewsList", (ArrayList)vNewsList);

		dest.writeBundle(bundle);
	}

	public static final Creator<BookOrder> CREATOR = new Creator<BookOrder>() {
		public BookOrder createFromParcel(Parcel parcel) {
			return new BookOrder(parcel);
		}

		public BookOrder[] newArray(int size) {
			return new BookOrder[size];
		}
	};
}
