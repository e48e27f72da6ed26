/*
 * Holds the mall-wide configuration in fields that Gson fills from JSON, and carries it between
 * Android components as a Parcelable. writeToParcel packs every field into a single Bundle, keyed
 * by the field's JSON name. The Parcel constructor, reached through CREATOR, reads that Bundle
 * back key by key, so both sides must use the same key for each field. Nested model objects travel
 * as Parcelables, maps as Serializable values, and lists through the Bundle's list methods. equals
 * and hashCode both work on the Gson JSON text of the object, so every field Gson writes takes
 * part in equality.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Model object that represents the mall configuration received from the server.
 */
public class GMMallConfig implements Parcelable {

    /**
     * Country code.
     */
    @SerializedName("countryCode")
    public String countryCode;
    
    /**
     * Language code.
     */
    @SerializedName("languageCode")
    public String languageCode;
    
    /**
     * Marketplace name.
     */
    @SerializedName("marketplaceName")
    private String marketplaceName;
    
    /**
     * Currency used for the mall.
     */
    @SerializedName("currency")
    private GMCurrency currency;
    
    /**
     * Time zone information.
     */
    @SerializedName("timeZone")
    private GMTimeZone timeZone;
    
    /**
     * Super points.
     */
    @SerializedName("point")
    public GMPoint point;
    
    /**
     * Mall domain details.
     */
    @SerializedName("mall")
    private GMMallDomain mall;
    
    /**
     * Order limit info.
     */
    @SerializedName("order")
    private GMOrderLimit order;
    
    /**
     * Available language details.
     */
    @SerializedName("availableLanguage")
    private GMAvailableLanguage availableLanguage;
    
    /**
     * Name formatting data.
     */
    @SerializedName("nameFormat")
    private String nameFormat;
    
    /**
     * Address formatting data.
     */
    @SerializedName("addressFormat")
    private String addressFormat;
    
    /**
     * Telephone formatting data.
     */
    @SerializedName("telephoneFormat")
    private String telephoneFormat;
    
    /**
     * Date formatting data.
     */
    @SerializedName("dateFormat")
    private String dateFormat;
    
    /**
     * Price formatting data.
     */
    @SerializedName("priceFormat")
    private String priceFormat;
    
    /**
     * Super point formatting data.
     */
    @SerializedName("superPointFormat")
    private String superPointFormat;
    
    /**
     * New member url.
     */
    @SerializedName("newMemberUrl")
    private String newMemberUrl;
    
    /**
     * Forgot password url.
     */
    @SerializedName("forgotPasswordUrl")
    private String forgotPasswordUrl;
    
    /**
     * Terms and conditions.
     */
    @SerializedName("termsAndConditionsLabel")
    private Map<String, String> termsAndConditionsLabel;
    
    /**
     * Url to cart page.
     */
    @SerializedName("cartUrl")
    private String cartUrl;
    
    /**
     * Url to myOrder page.
     */
    @SerializedName("myOrderUrl")
    private String myOrderUrl;
    
    /**
     * Product page url.
     */
    @SerializedName("productPageUrl")
    private String productPageUrl;
    
    /**
     * Shop info page url.
     */
    @SerializedName("shopInfoPageUrl")
    private String shopInfoPageUrl;
    
    /**
     * Create global profile page url.
     */
    @SerializedName("loginCreateGlobalProfileUrl")
    private String loginCreateGlobalProfileUrl;
    
    /**
     * Map containing the tax info.
     */
    public Map<String, String> taxInfo;
    
    /**
     * Mall logo url.
     */
    @SerializedName("logoUrl")
    private String logoUrl;
    
    /**
     * Mall banners url.
     */
    @SerializedName("bannersUrl")
    private String bannersUrl;
    
    /**
     * Map containing state codes.
     */
    @SerializedName("stateCodes")
    private Map<String, String> stateCodes;
    
    /**
     * Credit card payment method id.
     */
    @SerializedName("creditCardPaymentMethodId")
    private String creditCardPaymentMethodId;
    
    /**
     * Mall tracking Rsid development.
     */
    @SerializedName("trackingRsidDev")
    private String trackingRsidDev;
    
    /**
     * Mall tracking Rsid production.
     */
    @SerializedName("trackingRsidProd")
    private String trackingRsidProd;
    
    /**
     * Mall custom properties.
     */
    @SerializedName("customProperties")
    public GMMallCustomProp customProperties;
    
    /**
     * Mall home screen url.
     */
    @SerializedName("homeScreenUrl")
    private String homeScreenUrl;
    
    /**
     * Mall cross promotion list.
     */
    @SerializedName("crossPromotions")
    public ArrayList<GMMallCrossPromotion> crossPromotions;
    
    /**
     * Mall decimal separator.
     */
    @SerializedName("decimalSeparator")
    public String decimalSeparator;
    
    /**
     * Mall grouping separator.
     */
    @SerializedName("groupingSeparator")
    public String groupingSeparator;
    
    /**
     * Mall privacy policy url.
     */
    @SerializedName("privacyPolicyUrl")
    private String privacyPolicyUrl;
    
    /**
     * Mall keyword url.
     */
    @SerializedName("keywordUrl")
    private String keywordUrl;
    
    /**
     * Mall shopping guide url.
     */
    @SerializedName("shoppingGuideUrl")
    private String shoppingGuideUrl;
    
    /**
     * Mall point transaction.
     */
    @SerializedName("myPointsTransaction")
    private String myPointsTransaction;
    
    /**
     * Mall My messages url.
     */
    @SerializedName("myMessagesUrl")
    private String myMessagesUrl;
    
    /**
     * Mall My account url.
     */
    @SerializedName("myAccountUrl")
    private String myAccountUrl;
    
    /**
     * Mall my contact url.
     */
    @SerializedName("myContactUrl")
    private String myContactUrl;
    
    /**
     * Mall credit card url.
     */
    @SerializedName("myCreditCardUrl")
    private String myCreditCardUrl;
    
    /**
     * Mall registration greeting label.
     */
    @SerializedName("registrationGreetingLabel")
    private Map<String, String> registrationGreetingLabel;
    
    /**
     * Mall registration completion message.
     */
    @SerializedName("registrationCompletionMessage")
    private Map<String, String> registrationCompletionMessage;
    
    /**
     * Mall restriction.
     */
    @SerializedName("restrictions")
    private GMRestriction restrictions;
    
    /**
     * Mall member registration fields.
     */
    @SerializedName("memberRegistrationFields")
    private GMRegistrationFieldsRule memberRegistrationFields;
    
    /**
     * Mall active home screen.
     */
    @SerializedName("activeHomeScreen")
    private String activeHomeScreen;
    
    /**
     * Mall mobile home screen url.
     */
    @SerializedName("mobileHomeScreenUrl")
    private String mobileHomeScreenUrl;
    
    /**
     * Show in product page.
     */
    @SerializedName("showInProductPage")
    public boolean showInProductPage;
    
    /**
     * Mall alcohol category id.
     */
    @SerializedName("alcoholCategoryIds")
    private ArrayList<String> alcoholCategoryIds;
    
    /**
     * Mall mobile trending keywords.
     */
    @SerializedName("mobileTrendingKeywords")
    private String mobileTrendingKeywords;
    
    /**
     * Mall reviewer name.
     */
    @SerializedName("reviewerName")
    private ReviewerName reviewerName;
    
    /**
     * Mall is to track latency flag.
     */
    @SerializedName("isLatencyTracked")
    public boolean isLatencyTracked;
    
    /**
     * Mall recommendation sid.
     */
    @SerializedName("recommendationsSID")
    public String recommendationsSid;
   
    /**
     * Mall recommendation api url.
     */
    @SerializedName("recommendationAPIURL")
    public String recommendationApiUrl;

    /**
     * Creates a new object.
     */
    public GMMallConfig() {
    }
   
    /**
     * Construct GMMallConfig object from bundle.
     * @param parcel parcel object
     */
    public GMMallConfig(Parcel parcel) {
         // This class's loader is passed so the Bundle can resolve the classes of the nested
         // Parcelable and Serializable values stored in it, such as GMCurrency and GMTimeZone.
         // writeToParcel always writes a Bundle, so parcels produced by this class give a non-null
         // one here.
         Bundle bundle = parcel.readBundle(getClass().getClassLoader());
         // Each get uses the same key as its put in writeToParcel. A key that was never put yields
         // null for strings, objects and lists and false for booleans, so renaming a key on only
         // one side leaves the field empty without any error.
         this.countryCode = bundle.getString("countryCode");
         this.languageCode = bundle.getString("languageCode");
         this.marketplaceName = bundle.getString("marketplaceName");
         // getParcelable takes its target type from the field, so a value of another class under
         // this key throws ClassCastException here; the nested object itself is rebuilt through
         // its own CREATOR.
         this.currency = bundle.getParcelable("currency");
         this.timeZone = bundle.getParcelable("timeZone");
         this.point = bundle.getParcelable("point");
         this.mall = bundle.getParcelable("mall");   
         this.order = bundle.getParcelable("order");
         this.availableLanguage = bundle.getParcelable("availableLanguage");
         this.nameFormat = bundle.getString("nameFormat");
         this.addressFormat = bundle.getString("addressFormat");
         this.telephoneFormat = bundle.getString("telephoneFormat");   
         this.dateFormat = bundle.getString("dateFormat");
         this.priceFormat = bundle.getString("priceFormat");
         this.superPointFormat = bundle.getString("superPointFormat");
         this.newMemberUrl = bundle.getString("newMemberUrl");
         this.forgotPasswordUrl = bundle.getString("forgotPasswordUrl");   
         
         // Maps come back as Serializable, hence the unchecked cast; the key and value types are
         // not checked here, so a wrongly typed entry only fails later, when it is read as a
         // String.
         this.termsAndConditionsLabel = (Map<String, String>) bundle.getSerializable("termsAndConditionsLabel");
         this.cartUrl = bundle.getString("cartUrl");
         this.myOrderUrl = bundle.getString("myOrderUrl");
         this.productPageUrl = bundle.getString("productPageUrl");   
         this.shopInfoPageUrl = bundle.getString("shopInfoPageUrl");
         this.loginCreateGlobalProfileUrl = bundle.getString("loginCreateGlobalProfileUrl");
         // taxInfo has no @SerializedName, so Gson matches it to the JSON key taxInfo by its field
         // name, and the Bundle key uses that same name.
         this.taxInfo = (Map<String, String>) bundle.getSerializable("taxInfo");
         this.logoUrl = bundle.getString("logoUrl");   
         this.bannersUrl = bundle.getString("bannersUrl"); 
         this.stateCodes = (Map<String, String>) bundle.getSerializable("stateCodes");   
         this.creditCardPaymentMethodId = bundle.getString("creditCardPaymentMethodId");
         this.trackingRsidDev = bundle.getString("trackingRsidDev");
         this.trackingRsidProd = bundle.getString("trackingRsidProd");   
         this.customProperties = bundle.getParcelable("customProperties");
         this.homeScreenUrl = bundle.getString("homeScreenUrl");
         // Comes back as an ArrayList whose elements are rebuilt through the GMMallCrossPromotion
         // CREATOR, or null if a null list was written.
         this.crossPromotions = bundle.getParcelableArrayList("crossPromotions");
         this.decimalSeparator = bundle.getString("decimalSeparator");  
         this.groupingSeparator = bundle.getString("groupingSeparator");
         this.privacyPolicyUrl = bundle.getString("privacyPolicyUrl");
         this.keywordUrl = bundle.getString("keywordUrl");   
         this.shoppingGuideUrl = bundle.getString("shoppingGuideUrl");
         this.myPointsTransaction = bundle.getString("myPointsTransaction");
         this.myMessagesUrl = bundle.getString("myMessagesUrl");   
         this.myAccountUrl = bundle.getString("myAccountUrl");
         this.myContactUrl = bundle.getString("myContactUrl");
         this.myCreditCardUrl = bundle.getString("myCreditCardUrl");   
         this.registrationGreetingLabel = (Map<String, String>) bundle.getSerializable("registrationGreetingLabel");
         this.registrationCompletionMessage = (Map<String, String>) bundle.getSerializable("registrationCompletionMessage");   
         this.restrictions = bundle.getParcelable("restrictions");
         this.memberRegistrationFields = bundle.getParcelable("memberRegistrationFields");
         this.activeHomeScreen = bundle.getString("activeHomeScreen");   
         this.mobileHomeScreenUrl = bundle.getString("mobileHomeScreenUrl");   
         // getBoolean returns false for an absent key, which is also the field's default, so a
         // missing flag reads as off.
         this.showInProductPage = bundle.getBoolean("showInProductPage");
         this.alcoholCategoryIds = bundle.getStringArrayList("alcoholCategoryIds");  
         this.mobileTrendingKeywords = bundle.getString("mobileTrendingKeywords");
         this.reviewerName = bundle.getParcelable("reviewerName");   
         this.isLatencyTracked = bundle.getBoolean("isLatencyTracked");   
         // The key keeps the JSON spelling recommendationsSID rather than the field name;
         // writeToParcel uses the same spelling, so both places must change together.
         this.recommendationsSid = bundle.getString("recommendationsSID");   
         this.recommendationApiUrl = bundle.getString("recommendationAPIURL");
    }

    /**
     * 0 because the Bundle holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write to parcel from this object.
     * @param dest parcel object
     * @param flag int flag
     */
    public void writeToParcel(Parcel dest, int flag) {
        // All state goes into one Bundle, so values are found by key and the order of the puts
        // need not follow the order of the gets in the constructor; for example,
        // memberRegistrationFields is put near the top but read near the end.
        Bundle bundle = new Bundle();
        bundle.putString("countryCode", this.countryCode);
        bundle.putString("languageCode", this.languageCode);
        bundle.putString("marketplaceName", this.marketplaceName);
        // Nested model objects are stored as Parcelables, so each of their classes needs a CREATOR
        // for the constructor to read them back. A null field is stored as null and reads back as
        // null.
        bundle.putParcelable("currency", this.currency); 
        bundle.putParcelable("timeZone", this.timeZone);
        bundle.putParcelable("point", this.point);
        bundle.putParcelable("mall", this.mall);
        bundle.putParcelable("order", this.order); 
        // This put is out of field order, which is harmless because the constructor looks the
        // value up by key.
        bundle.putParcelable("memberRegistrationFields", this.memberRegistrationFields);
        bundle.putParcelable("availableLanguage", this.availableLanguage);
        bundle.putString("nameFormat", this.nameFormat);
        bundle.putString("addressFormat", this.addressFormat); 
        bundle.putString("telephoneFormat", this.telephoneFormat);
        bundle.putString("dateFormat", this.dateFormat);
        bundle.putString("priceFormat", this.priceFormat);
        bundle.putString("superPointFormat", this.superPointFormat);
        bundle.putString("newMemberUrl", this.newMemberUrl); 
        bundle.putString("forgotPasswordUrl", this.forgotPasswordUrl);
        // The cast needs the map instance to implement Serializable; a map that does not throws
        // ClassCastException here. A null map passes the cast and is stored as null.
        bundle.putSerializable("termsAndConditionsLabel", (Serializable) this.termsAndConditionsLabel);
        bundle.putString("cartUrl", this.cartUrl);
        bundle.putString("myOrderUrl", this.myOrderUrl); 
        bundle.putString("productPageUrl", this.productPageUrl);
        bundle.putString("shopInfoPageUrl", this.shopInfoPageUrl);
        bundle.putString("loginCreateGlobalProfileUrl", this.loginCreateGlobalProfileUrl);
        // Same Serializable rule as the other maps; taxInfo is public, so code outside this class
        // can replace it with any Map implementation before parcelling.
        bundle.putSerializable("taxInfo", (Serializable) this.taxInfo); 
        bundle.putString("logoUrl", this.logoUrl);
        bundle.putString("bannersUrl", this.bannersUrl);
        bundle.putSerializable("stateCodes", (Serializable) this.stateCodes);
        bundle.putString("creditCardPaymentMethodId", this.creditCardPaymentMethodId); 
        bundle.putString("trackingRsidDev", this.trackingRsidDev);
        bundle.putString("trackingRsidProd", this.trackingRsidProd);
        bundle.putParcelable("customProperties", this.customProperties);
        bundle.putString("homeScreenUrl", this.homeScreenUrl); 
        bundle.putString("decimalSeparator", this.decimalSeparator);
        bundle.putString("groupingSeparator", this.groupingSeparator);
        bundle.putString("privacyPolicyUrl", this.privacyPolicyUrl);
        bundle.putString("keywordUrl", this.keywordUrl); 
        bundle.putString("shoppingGuideUrl", this.shoppingGuideUrl);
        bundle.putString("myPointsTransaction", this.myPointsTransaction);
        bundle.putString("myMessagesUrl", this.myMessagesUrl);
        bundle.putString("myAccountUrl", this.myAccountUrl); 
        bundle.putString("myContactUrl", this.myContactUrl);
        bundle.putString("activeHomeScreen", this.activeHomeScreen);
        bundle.putString("mobileHomeScreenUrl", this.mobileHomeScreenUrl);
        bundle.putString("myCreditCardUrl", this.myCreditCardUrl); 
        // The list is stored with its Parcelable elements and read back with
        // getParcelableArrayList under the same key.
        bundle.putParcelableArrayList("crossPromotions", this.crossPromotions);
        bundle.putSerializable("registrationGreetingLabel", (Serializable) this.registrationGreetingLabel);
        bundle.putSerializable("registrationCompletionMessage", (Serializable) this.registrationCompletionMessage); 
        bundle.putParcelable("restrictions", this.restrictions);
        // Stored as a string list; the constructor reads it back with getStringArrayList, and a
        // null list stays null.
        bundle.putStringArrayList("alcoholCategoryIds", this.alcoholCategoryIds);
        
        // Booleans are stored as primitives, so a stored false and an absent key read back the
        // same.
        bundle.putBoolean("showInProductPage", this.showInProductPage);
        bundle.putString("mobileTrendingKeywords", this.mobileTrendingKeywords);
        bundle.putParcelable("reviewerName", this.reviewerName);
        bundle.putBoolean("isLatencyTracked", this.isLatencyTracked);  
        // Uses the JSON spelling recommendationAPIURL as the key, which the constructor must use
        // too.
        bundle.putString("recommendationAPIURL", this.recommendationApiUrl);
        bundle.putString("recommendationsSID", this.recommendationsSid);
        
        // The Bundle is written last, once every field is in it. The Parcel constructor reads
        // exactly this one Bundle, so anything else written to dest would have to be read in the
        // same place and order there.
        dest.writeBundle(bundle);
    }
    
    /**
     * The Android framework looks up this static field to rebuild a GMMallConfig from a Parcel,
     * including when the config sits inside another Bundle.
     */
    public static final Parcelable.Creator<GMMallConfig> CREATOR = new Parcelable.Creator<GMMallConfig>() {
        // Delegates to the Parcel constructor, which reads the single Bundle written by
        // writeToParcel.
        public GMMallConfig createFromParcel(Parcel parcel) {
            return new GMMallConfig(parcel);
        }

        // Returns an array of nulls of the requested size, for unparcelling arrays of this type.
        public GMMallConfig[] newArray(int size) {
            return new GMMallConfig[size];
        }
    };

    /**
     * Compare an object to this for equality.
     * @param obj object to compare with this object
     * @return true, if objects are same.
     */
    @Override
    public boolean equals(Object obj) {
        // Starts as false, so null and objects of other types come out unequal with no further
        // checks.
        boolean isEqual = false;
        if (obj != null) {
            // The same reference is equal without building any JSON.
            if (obj == this) {
                isEqual = true;
            } else if (obj instanceof GMMallConfig) {
                GMMallConfig gmMallConfig = (GMMallConfig) obj;
                // Both objects are serialized by the same Gson instance as the same class, so
                // matching field values give matching text.
                Gson gson = new Gson();

                // Compares the full JSON text. Two configs that differ only in cartUrl give texts
                // that differ at the cartUrl entry, so they are unequal. Nested objects are
                // compared through their serialized fields, not through their own equals methods.
                isEqual = gson.toJson(this).toString().equals(
                        gson.toJson(gmMallConfig, GMMallConfig.class).toString());
            }
        }
        return isEqual;
    }

    /**
     * Returns a hash code consistent with equals, built from the same JSON form.
     * @return hash code of this object
     */
    @Override
    public int hashCode() {
        // Hashes the same JSON text that equals compares, so equal configs always give equal hash
        // codes. Each call serializes the whole configuration again, including every nested object
        // and map.
        return new Gson().toJson(this, GMMallConfig.class).hashCode();
    }
}
