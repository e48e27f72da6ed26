package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;

import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.CreditcardType;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;
import jp.co.valvilio.api.app.ichiba.model.type.TaxType;

/**
 * Interface for Ichiba item.
 */
public interface IchibaItem extends Parcelable, IchibaAdapterItem {

    /**
     * Get item name.
     * 
     * @return item name
     */
    String getItemName();

    /**
     * Check whether the item has image or not.
     * 
     * @return <tt>true</tt> if the item has image, <tt>false</tt> otherwise
     */
    boolean hasImage();

    /**
     * Get image URL.
     * 
     * @return image URL
     */
    String getImageUrl();

    /**
     * Check whether the item has review or not.
     * 
     * @return <tt>true</tt> if the item has review, <tt>false</tt> otherwise
     */
    boolean hasReview();

    /**
     * Get review count.
     * 
     * @return review count
     */
    int getReviewCount();

    /**
     * Get review average.
     * 
     * @return review average
     */
    double getReviewAverage();

    /**
     * Get item price.
     * 
     * @return item price
     */
    int getItemPrice();

    /**
     * Get URL of the item.
     * 
     * @return item URL
     */
    String getItemUrl();

    /**
     * Get shop code.
     * 
     * @return shop code
     */
    String getShopCode();

    /**
     * Get shop name.
     * 
     * @return shop name
     */
    String getShopName();

    /**
     * Get URL of the shop.
     * 
     * @return shop URL
     */
    String getShopUrl();

    /**
     * Get postage type.
     * 
     * @return {@link PostageType}
     */
    PostageType getPostage();

    /**
     * Get tax type.
     * 
     * @return {@link TaxType}
     */
    TaxType getTaxType();

    /**
     * Get credit card type.
     * 
     * @return {@link CreditcardType}
     */
    CreditcardType getCreditCard();

    /**
     * Get availability type.
     * 
     * @return {@link AvailabilityType}
     */
    AvailabilityType getAvailability();

    /**
     * Get item ID.
     * 
     * @return item ID
     */
    long getItemId();

    /**
     * Get item code.
     * 
     * @return item code
     */
    String getItemCode();
}
