/*
 * Holds one campaign decoded by Gson: its type and target enums, time strings, minimum spend,
 * discount, ID lists, multilingual texts, shop data and rules. It crosses process boundaries as a
 * single Bundle. writeToParcel stores each field under its JSON key, the Parcel constructor reads
 * the same keys back, and enums travel as their constant names. equals and hashCode use the same
 * twelve fields. Two campaigns that differ only in delete time, URL, tags, description, shop IDs,
 * shop item, rules or applied target are therefore equal and hash alike.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;

public class GMBridgeCampaign implements Parcelable {
    private static final String TAG = GMBridgeCampaign.class.getSimpleName();

    public enum Type {
        @SerializedName("SHOP_SHIPPING")
        SHOP_SHIPPING, 
        
        @SerializedName("SHOP_ITEM")
        SHOP_ITEM, 
        
        @SerializedName("MALL_SHIPPING")
        MALL_SHIPPING,
        
        @SerializedName("MALL_POINT")
        MALL_POINT,
        
        @SerializedName("MALL_COUPON")
        MALL_COUPON,
        
        @SerializedName("GS_SHOP")
        GS_SHOP,
        
        @SerializedName("ITEM_REWARD")
        ITEM_REWARD,
        
        @SerializedName("MALL_BULK_COUPON")
        MALL_BULK_COUPON,
        
        @SerializedName("MALL_PAYMENT")
        MALL_PAYMENT,

        @SerializedName("SHOP_COUPON")
        SHOP_COUPON,

        @SerializedName("SHOP_BUNDLE")
        SHOP_BUNDLE,

        @SerializedName("MALL_INSTALLMENT_PAYMENT")
        MALL_INSTALLMENT_PAYMENT
    }
    
    /**
     * Its JSON names match its constant names, as in Type.
     */
    public enum Status {
        @SerializedName("CURRENT_ACTIVE")
        CURRENT_ACTIVE,

        @SerializedName("FUTURE_ACTIVE")
        FUTURE_ACTIVE,

        @SerializedName("COMPLETED")
        COMPLETED,

        @SerializedName("DRAFT")
        DRAFT
    }
	
	/**
	 * Parcelled through name() and restored with valueOf, like Type.
	 */
	public enum Target {
	    @SerializedName("MARKETPLACE")
	    MARKETPLACE,
	    
	    @SerializedName("SHOP")
	    SHOP,
	    
	    @SerializedName("ITEM")
	    ITEM
	}
	
	@SerializedName("campaignId")
	private String campaignId;
	
	@SerializedName("name")
	private MultiLang name;
	
	@SerializedName("campaignType")
	private Type type;
	
	/**
	 * Times are kept as the raw JSON strings; no parsing or time zone handling happens in this
	 * class.
	 */
	@SerializedName("inactiveTime")
	private String inactiveTime;
	
	@SerializedName("deleteTime")
	private String deleteTime;

	@SerializedName("liveStartTime")
	private String liveStartTime;

	@SerializedName("liveEndTime")
	private String liveEndTime;

	@SerializedName("minimumSpend")
	private String minimumSpend;

	@SerializedName("discount")
	private GMBridgeDiscount discount;
	
	@SerializedName("itemIds")
	private String[] itemIds;
	
	@SerializedName("parameters")
	private GMBridgeCampaignParameters parameters;
	
	@SerializedName("shopShippingMethodIds")
	private String[] shopShippingMethodIds;
	
	@SerializedName("shippingMethodIds")
	private String[] shippingMethodIds;
	
	@SerializedName("campaignUrl")
	private String campaignUrl;
	
	@SerializedName("productPageTag")
	private MultiLang productPageTag;
	
	@SerializedName("searchResultTag")
	private MultiLang searchResultTag;
	
	@SerializedName("description")
	private MultiLang description;
	
	/**
	 * This is an ArrayList rather than a List because Bundle.putStringArrayList and
	 * getStringArrayList need that type.
	 */
	@SerializedName("shopIds")
	private ArrayList<String> shopIds;
	
	@SerializedName("shopItem")
	private GMShopItem shopItem;
	
	/**
	 * This is an ArrayList because putParcelableArrayList needs one, which also requires
	 * GMCampaignRule to be Parcelable.
	 */
	@SerializedName("campaignRules")
	private ArrayList<GMCampaignRule> campaignRules;

	@SerializedName("appliedTarget")
	private Target appliedTarget;
	
	public GMBridgeCampaign() {
	}
	
	public GMBridgeCampaign(Parcel in) {
		// The class loader lets nested Parcelables such as MultiLang, the discount, the
		// parameters, the shop item and the rules be rebuilt.
		Bundle bundle = in.readBundle(getClass().getClassLoader());
		campaignId = bundle.getString("campaignId");
		name = bundle.getParcelable("name");
		String typeName = bundle.getString("campaignType");
		// A missing key means type was null when written, so it is restored as null. valueOf
		// throws IllegalArgumentException for any string that is not a Type constant.
		type = typeName != null ? Type.valueOf(typeName) : null;
		inactiveTime = bundle.getString("inactiveTime");
		deleteTime = bundle.getString("deleteTime");
		liveStartTime = bundle.getString("liveStartTime");
		liveEndTime = bundle.getString("liveEndTime");
		minimumSpend = bundle.getString("minimumSpend");
		discount = bundle.getParcelable("discount");
		itemIds = bundle.getStringArray("itemIds");
		parameters = bundle.getParcelable("parameters");
		shopShippingMethodIds = bundle.getStringArray("shopShippingMethodIds");
		shippingMethodIds = bundle.getStringArray("shippingMethodIds");
		campaignUrl = bundle.getString("campaignUrl");
		productPageTag = bundle.getParcelable("productPageTag");
		searchResultTag = bundle.getParcelable("searchResultTag");
		description = bundle.getParcelable("description");
		shopIds = bundle.getStringArrayList("shopIds");
		shopItem = bundle.getParcelable("shopItem");
		campaignRules = bundle.getParcelableArrayList("campaignRules");
		String targetName = bundle.getString("appliedTarget");
		// Handled the same way as the type: absent means null, and an unknown name throws.
		appliedTarget = targetName != null ? Target.valueOf(targetName) : null;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        GMBridgeCampaign campaign = (GMBridgeCampaign) obj;

        // Null-safe comparison: two nulls are equal, while null against a value is not.
        if (campaignId != null ? !campaignId.equals(campaign.campaignId) : campaign.campaignId != null) return false;
        // Enum constants are singletons, so comparing references is enough and also covers null.
        if (type != campaign.type) return false;
        if (discount != null ? !discount.equals(campaign.discount) : campaign.discount != null) return false;
        if (inactiveTime != null ? !inactiveTime.equals(campaign.inactiveTime) : campaign.inactiveTime != null) return false;
        // Arrays.equals compares contents in order and treats two null arrays as equal. ["a","b"]
        // and ["b","a"] differ.
        if (!Arrays.equals(itemIds, campaign.itemIds)) return false;
        if (liveEndTime != null ? !liveEndTime.equals(campaign.liveEndTime) : campaign.liveEndTime != null) return false;
        if (liveStartTime != null ? !liveStartTime.equals(campaign.liveStartTime) : campaign.liveStartTime != null) return false;
        if (minimumSpend != null ? !minimumSpend.equals(campaign.minimumSpend) : campaign.minimumSpend != null) return false;
        if (name != null ? !name.equals(campaign.name) : campaign.name != null) return false;
        if (parameters != null ? !parameters.equals(campaign.parameters) : campaign.parameters != null) return false;
        if (!Arrays.equals(shippingMethodIds, campaign.shippingMethodIds)) return false;
        if (!Arrays.equals(shopShippingMethodIds, campaign.shopShippingMethodIds)) return false;

        return true;
	}
	
	@Override
	public int hashCode() {
		// Combines the same twelve fields as equals, using the 31 multiplier, so equal campaigns
		// get equal hashes. With every one of those fields null, the result is 0. The int
		// arithmetic wraps silently on overflow.
		int result = campaignId != null ? campaignId.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (inactiveTime != null ? inactiveTime.hashCode() : 0);
        result = 31 * result + (liveStartTime != null ? liveStartTime.hashCode() : 0);
        result = 31 * result + (liveEndTime != null ? liveEndTime.hashCode() : 0);
        result = 31 * result + (minimumSpend != null ? minimumSpend.hashCode() : 0);
        result = 31 * result + (discount != null ? discount.hashCode() : 0);
        result = 31 * result + (itemIds != null ? Arrays.hashCode(itemIds) : 0);
        result = 31 * result + (shopShippingMethodIds != null ? Arrays.hashCode(shopShippingMethodIds) : 0);
        result = 31 * result + (shippingMethodIds != null ? Arrays.hashCode(shippingMethodIds) : 0);
        result = 31 * result + (parameters != null ? parameters.hashCode() : 0);
        return result;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		Bundle bundle = new Bundle();
		bundle.putString("campaignId", campaignId);
		bundle.putParcelable("name", name);
		// The key is written only for a non-null type, so on reading a missing key stands for
		// null.
		if (type != null){
		    bundle.putString("campaignType", type.name());
		}
		bundle.putString("inactiveTime", inactiveTime);
		bundle.putString("deleteTime", deleteTime);
		bundle.putString("liveStartTime", liveStartTime);
        bundle.putString("liveEndTime", liveEndTime);
        bundle.putString("minimumSpend", minimumSpend);
		bundle.putParcelable("discount", discount);
		bundle.putParcelable("parameters", parameters);
		// Arrays.hashCode and Arrays.equals work on contents, but the Bundle may hand back
		// different array instances after a round trip. Equality still holds because it compares
		// contents.
		bundle.putStringArray("itemIds", itemIds);
		bundle.putStringArray("shopShippingMethodIds", shopShippingMethodIds);
		bundle.putStringArray("shippingMethodIds", shippingMethodIds);
		bundle.putString("campaignUrl", campaignUrl);
		bundle.putParcelable("productPageTag", productPageTag);
		bundle.putParcelable("searchResultTag", searchResultTag);
		bundle.putParcelable("description", description);
        bundle.putStringArrayList("shopIds", shopIds);
        bundle.putParcelable("shopItem", shopItem);
        bundle.putParcelableArrayList("campaignRules", campaignRules);
        // Written only when set, matching the null check on the read side.
        if (appliedTarget != null) {
            bundle.putString("appliedTarget", appliedTarget.name());
        }
		out.writeBundle(bundle);
	}
	
	public static final Parcelable.Creator<GMBridgeCampaign> CREATOR = new Parcelable.Creator<GMBridgeCampaign>() {
        public GMBridgeCampaign createFromParcel(Parcel in) {
            return new GMBridgeCampaign(in);
        }

        public GMBridgeCampaign[] newArray(int size) {
            return new GMBridgeCampaign[size];
        }
    };
}
