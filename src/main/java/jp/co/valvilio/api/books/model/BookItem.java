/*
 * Describes one ordered product line: identifiers, display name and image, flags on tax and
 * postage handling, and integer point, price and unit counts. Gson fills it from the annotated
 * JSON names. writeToParcel and the Parcel constructor move it between Android components through
 * a single Bundle, with the nested BookItemCode carried as its own Parcelable inside that Bundle.
 * Some Bundle keys differ from both the field and the JSON names, so the writer and the reader
 * must be edited together.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * ブックス注文系API 商品情報
 *
 */
public class BookItem implements Parcelable {

	/** 商品番号 */
	@SerializedName(value = "itemNo")
	private final String itemNo;

	/** 配送アプリ（拡張データ）ID */
	@SerializedName(value = "dlvAppId")
	private final String dlvAppId;
	
	/** 配送アプリ（拡張データ）説明文 */
	@SerializedName(value = "dlvAppExplan")
	private final String dlvAppExplan;
	
	/** 在庫ID */
	@SerializedName(value = "inventoryId")
	private final String inventoryId;
	
	/** 在庫情報 */
	@SerializedName(value = "inventoryFlag")
	private final int inventoryFlag;
	
	/** 商品コード */
	@SerializedName(value = "itemCode")
	private final BookItemCode itemCode;

	/** 商品ID */
	@SerializedName(value = "itemId")
	private final String itemId;
	
	/** 商品管理番号 */
	@SerializedName(value = "managedNo")
	private final String managedNo;

	/** 商品イメージURL */
	@SerializedName(value = "itemImageURL")
	private final String itemImageUrl;
	
	/** 商品名 */
	@SerializedName(value = "itemName")
	private final String itemName;
	
	/** 商品キー */
	@SerializedName(value = "itemKey")
	private final String itemKey;
	
	/** 送料込み形式 */
	@SerializedName(value = "includedDelivery")
	private final String includedDelivery;
	
	/** 送料同梱形式 */
	@SerializedName(value = "includedPostageOrPrice")
	private final String includedPostageOrPrice;
	
	/** 税込形式 */
	@SerializedName(value = "includedTax")
	private final String includedTax;
	
	/** 獲得ポイント */
	@SerializedName(value = "point")
	private final int point;
	
	/** 売価 */
	@SerializedName(value = "price")
	private final int price;

	/** 購入数 */
	@SerializedName(value = "units")
	private final int units;

	/**
	 * Gson calls this no-argument constructor and then sets only the fields present in the JSON,
	 * so missing strings stay empty, numbers stay 0, and itemCode is an empty BookItemCode rather
	 * than null.
	 */
	public BookItem() {
		this.itemNo = "";
		this.dlvAppId = "";
		this.dlvAppExplan = "";
		this.inventoryId = "";
		this.inventoryFlag = 0;
		this.itemCode = new BookItemCode();
		this.itemId = "";
		this.managedNo = "";
		this.itemImageUrl = "";
		this.itemName = "";
		this.itemKey = "";
		this.includedDelivery = "";
		this.includedPostageOrPrice = "";
		this.includedTax = "";
		this.point = 0;
		this.price = 0;
		this.units = 0;
	}

	public BookItem(Parcel parcel) {
		// The class loader lets the Bundle resolve the BookItemCode stored under "code" when
		// getParcelable unpacks it.
		Bundle bundle = parcel.readBundle(getClass().getClassLoader());
		// Values are read by key, so the order of these lines does not matter. "number", "id",
		// "imageUrl", "name" and "key" are the Bundle names for itemNo, itemId, itemImageUrl,
		// itemName and itemKey.
		this.itemNo = bundle.getString("number");
		this.dlvAppId = bundle.getString("dlvAppId");
		this.dlvAppExplan = bundle.getString("dlvAppExplan");
		this.inventoryId = bundle.getString("inventoryId");
		this.inventoryFlag = bundle.getInt("inventoryFlag");
		// Yields null if the Bundle has no "code" entry, unlike the default constructor, which
		// supplies an empty code.
		this.itemCode = bundle.getParcelable("code");
		this.itemId = bundle.getString("id");
		this.managedNo = bundle.getString("managedNo");
		this.itemImageUrl = bundle.getString("imageUrl");
		this.itemName = bundle.getString("name");
		this.itemKey = bundle.getString("key");
		this.includedDelivery = bundle.getString("includedDelivery");
		this.includedPostageOrPrice = bundle.getString("includedPostageOrPrice");
		this.includedTax = bundle.getString("includedTax");
		this.point = bundle.getInt("point");
		this.price = bundle.getInt("price");
		this.units = bundle.getInt("units");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Bundle bundle = new Bundle();
		bundle.putString("number", itemNo);
		bundle.putString("dlvAppId", dlvAppId);
		bundle.putString("dlvAppExplan", dlvAppExplan);
		bundle.putString("inventoryId", inventoryId);
		bundle.putInt("inventoryFlag", inventoryFlag);
		// Stores the nested code as a Parcelable; when this Bundle is written to the Parcel, the
		// code is flattened through BookItemCode.writeToParcel.
		bundle.putParcelable("code", itemCode);
		bundle.putString("id", itemId);
		bundle.putString("managedNo", managedNo);
		bundle.putString("imageUrl", itemImageUrl);
		bundle.putString("name", itemName);
		bundle.putString("key", itemKey);
		bundle.putString("includedDelivery", includedDelivery);
		bundle.putString("includedPostageOrPrice", includedPostageOrPrice);
		bundle.putString("includedTax", includedTax);
		bundle.putInt("point", point);
		bundle.putInt("price", price);
		bundle.putInt("units", units);
		dest.writeBundle(bundle);
	}

	public static final Creator<BookItem> CREATOR = new Creator<BookItem>() {
		public BookItem createFromParcel(Parcel parcel) {
			return new BookItem(parcel);
		}

		public BookItem[] newArray(int size) {
			return new BookItem[size];
		}
	};
}
