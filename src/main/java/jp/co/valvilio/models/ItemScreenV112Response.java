/*
 * Holds the item screen response that Gson fills through the @SerializedName keys, and makes it
 * Parcelable so it can move between Android components. writeToParcel writes the fourteen fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two lists must change together. equals, hashCode and toString each cover the
 * same fourteen fields, and toString passes child objects through toIndentedString to nest their
 * output. Every field starts null except asurakuValues, which starts as an empty list.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * アイテム画面取得レスポンス
 */
public class ItemScreenV112Response implements Parcelable
{
    /**
     * ステータス
     */
    @SerializedName( "status" )
    public String status = null;

    /**
     * アイテム情報
     */
    @SerializedName( "item" )
    public ItemsResponse item = null;

    /**
     * カートドメイン
     */
    @SerializedName( "cartDomain" )
    public String cartDomain = null;

    /**
     * ダイレクトカートドメイン
     */
    @SerializedName( "directCartDomain" )
    public String directCartDomain = null;

    /**
     * ダイレクトカートエンドポイント
     */
    @SerializedName( "directCartEndpoint" )
    public String directCartEndpoint = null;

    /**
     * クーポン獲得情報
     */
    @SerializedName( "couponAcquisition" )
    public CouponAcquisitionResponse couponAcquisition = null;

    /**
     * 配送情報一覧
     */
    @SerializedName( "deliveryInfoList" )
    public DeliveryInfoListResponse deliveryInfoList = null;

    /**
     * あす楽設定値配列
     */
    @SerializedName( "asurakuValues" )
    public List<Integer> asurakuValues = new ArrayList<>();

    /**
     * ショップ情報
     */
    @SerializedName( "shopInfo" )
    public ShopInfoResponse shopInfo = null;

    /**
     * 同梱関連情報
     */
    @SerializedName( "bundleInfo" )
    public BundleInfoResponse bundleInfo = null;

    /**
     * あす楽情報
     */
    @SerializedName( "asurakuInfo" )
    public AsurakuInfoResponse asurakuInfo = null;

    /**
     * メーカー関連情報
     */
    @SerializedName( "makerContentInfo" )
    public MakerContentInfoResponse makerContentInfo = null;

    /**
     * 送料詳細
     */
    @SerializedName( "shippingDetails" )
    public ShippingDetailsItemResponse shippingDetails = null;

    /**
     * カードキャンペーン
     */
    @SerializedName( "cardCampaign" )
    public CardCampaignResponse cardCampaign = null;

    /**
     * Keeps the declared defaults, so asurakuValues begins as an empty ArrayList and every other
     * field begins null until Gson or the caller sets it.
     */
    public ItemScreenV112Response(){}

    /**
     * Rebuilds an instance from data written by writeToParcel. Each readValue takes the next value
     * off the Parcel, so the reads must follow the writes one for one. Moving a single read shifts
     * every later field, and the casts then fail or pick up the wrong data.
     */
    public ItemScreenV112Response( Parcel in )
    {
        // String is a platform class, so a null class loader is enough to read it back.
        status = ( String ) in.readValue( null );
        // Nested responses are app types, so their own class loader is passed for readValue to
        // find and recreate them.
        item = ( ItemsResponse ) in.readValue( ItemsResponse.class.getClassLoader() );
        cartDomain = ( String ) in.readValue( null );
        directCartDomain = ( String ) in.readValue( null );
        directCartEndpoint = ( String ) in.readValue( null );
        couponAcquisition = ( CouponAcquisitionResponse ) in.readValue( CouponAcquisitionResponse.class.getClassLoader() );
        deliveryInfoList = ( DeliveryInfoListResponse ) in.readValue( DeliveryInfoListResponse.class.getClassLoader() );
        // The cast to List<Integer> is unchecked. A list written as null reads back as null, not
        // as the empty list the field starts with.
        asurakuValues = ( List<Integer> ) in.readValue( null );
        shopInfo = ( ShopInfoResponse ) in.readValue( ShopInfoResponse.class.getClassLoader() );
        bundleInfo = ( BundleInfoResponse ) in.readValue( BundleInfoResponse.class.getClassLoader() );
        asurakuInfo = ( AsurakuInfoResponse ) in.readValue( AsurakuInfoResponse.class.getClassLoader() );
        makerContentInfo = ( MakerContentInfoResponse ) in.readValue( MakerContentInfoResponse.class.getClassLoader() );
        shippingDetails = ( ShippingDetailsItemResponse ) in.readValue( ShippingDetailsItemResponse.class.getClassLoader() );
        cardCampaign = ( CardCampaignResponse ) in.readValue( CardCampaignResponse.class.getClassLoader() );
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. writeValue picks an
     * encoding from each value's runtime type and records nulls, so a null field comes back null.
     * A nested value of a type writeValue cannot encode makes the call throw.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeValue( status );
        dest.writeValue( item );
        dest.writeValue( cartDomain );
        dest.writeValue( directCartDomain );
        dest.writeValue( directCartEndpoint );
        dest.writeValue( couponAcquisition );
        dest.writeValue( deliveryInfoList );
        dest.writeValue( asurakuValues );
        dest.writeValue( shopInfo);
        dest.writeValue( bundleInfo );
        dest.writeValue( asurakuInfo );
        dest.writeValue( makerContentInfo );
        dest.writeValue( shippingDetails );
        dest.writeValue( cardCampaign );
    }

    /**
     * Returns 0 because no written value is a file descriptor.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android looks this static field up by name to unmarshal instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<ItemScreenV112Response> CREATOR = new Creator<ItemScreenV112Response>()
    {
        @Override
        public ItemScreenV112Response createFromParcel( Parcel in )
        {
            return new ItemScreenV112Response( in );
        }

        @Override
        public ItemScreenV112Response[] newArray( int size )
        {
            return new ItemScreenV112Response[size];
        }
    };

    /**
     * Equality needs exactly the same runtime class, so a subclass instance never equals a base
     * instance, and all fourteen fields must match pairwise. The && chain stops at the first field
     * that differs.
     */
    @Override
    public boolean equals( java.lang.Object o )
    {
        if( this == o )
        {
            return true;
        }
        if( o == null || getClass() != o.getClass() )
        {
            return false;
        }
        ItemScreenV112Response screenV112Response = ( ItemScreenV112Response ) o;
        return ObjectUtils.Companion.areEqual( status, screenV112Response.status ) &&
                ObjectUtils.Companion.areEqual( item, screenV112Response.item ) &&
                ObjectUtils.Companion.areEqual( cartDomain, screenV112Response.cartDomain ) &&
                ObjectUtils.Companion.areEqual( directCartDomain, screenV112Response.directCartDomain ) &&
                ObjectUtils.Companion.areEqual( directCartEndpoint, screenV112Response.directCartEndpoint ) &&
                ObjectUtils.Companion.areEqual( couponAcquisition, screenV112Response.couponAcquisition ) &&
                ObjectUtils.Companion.areEqual( deliveryInfoList, screenV112Response.deliveryInfoList ) &&
                ObjectUtils.Companion.areEqual( asurakuValues, screenV112Response.asurakuValues ) &&
                ObjectUtils.Companion.areEqual( shopInfo, screenV112Response.shopInfo ) &&
                ObjectUtils.Companion.areEqual( bundleInfo, screenV112Response.bundleInfo ) &&
                ObjectUtils.Companion.areEqual( asurakuInfo, screenV112Response.asurakuInfo ) &&
                ObjectUtils.Companion.areEqual( makerContentInfo, screenV112Response.makerContentInfo ) &&
                ObjectUtils.Companion.areEqual( shippingDetails, screenV112Response.shippingDetails ) &&
                ObjectUtils.Companion.areEqual( cardCampaign, screenV112Response.cardCampaign );
    }

    /**
     * Hashes the same fields that equals compares. Adding a field to one method means adding it to
     * the other, or equal objects could hash differently.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf( status, item, cartDomain, directCartDomain, directCartEndpoint, couponAcquisition,
                deliveryInfoList, asurakuValues, shopInfo, bundleInfo, asurakuInfo, makerContentInfo,
                shippingDetails, cardCampaign );
    }

    /**
     * Builds one "name: value" line per field, indented four spaces inside a "class
     * ItemScreenV112Response {" block. Each value goes through toIndentedString so a nested
     * object's own lines sit under its field.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemScreenV112Response {\n");

        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    item: ").append(toIndentedString(item)).append("\n");
        sb.append("    cartDomain: ").append(toIndentedString(cartDomain)).append("\n");
        sb.append("    directCartDomain: ").append(toIndentedString(directCartDomain)).append("\n");
        sb.append("    directCartEndpoint: ").append(toIndentedString(directCartEndpoint)).append("\n");
        sb.append("    couponAcquisition: ").append(toIndentedString(couponAcquisition)).append("\n");
        sb.append("    deliveryInfoList: ").append(toIndentedString(deliveryInfoList)).append("\n");
        sb.append("    asurakuValues: ").append(toIndentedString(asurakuValues)).append("\n");
        sb.append("    shopInfo: ").append(toIndentedString(shopInfo)).append("\n");
        sb.append("    bundleInfo: ").append(toIndentedString(bundleInfo)).append("\n");
        sb.append("    asurakuInfo: ").append(toIndentedString(asurakuInfo)).append("\n");
        sb.append("    makerContentInfo: ").append(toIndentedString(makerContentInfo)).append("\n");
        sb.append("    shippingDetails: ").append(toIndentedString(shippingDetails)).append("\n");
        sb.append("    cardCampaign: ").append(toIndentedString(cardCampaign)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns the text "null" for a null reference, and otherwise the value's toString with four
     * spaces added after every newline. For example, "class A {\n    x: 1\n}" becomes "class A {\n
     * x: 1\n    }", which moves the child's fields one level deeper than the parent's.
     */
    public final String toIndentedString( Object o ) {
        if( o == null )
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
