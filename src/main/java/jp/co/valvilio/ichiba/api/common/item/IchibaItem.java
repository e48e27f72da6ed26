package jp.co.valvilio.ichiba.api.common.item;

import android.os.Parcelable;

import jp.co.valvilio.ichiba.api.common.response.IchibaAdapterItem;
import jp.co.valvilio.ichiba.api.common.type.Postage;

/**
 * This represents an item that can be sent by the server to the client
 * application.<br>
 * Item types that implement this class should have at least the properties
 * below.
 */
@Deprecated
public interface IchibaItem extends Parcelable, IchibaAdapterItem {
    /**
     * hasDisplayableImage in IchibaItemUtils requires both hasImage() and a non-empty value from
     * this getter.
     */
    String getImageUrl();

    String getItemName();

    double getReviewAverage();

    int getReviewCount();

    int getItemPrice();

    String getItemUrl();

    /**
     * Boxed Long, unlike the other numeric getters, so callers must handle null before unboxing.
     */
    Long getItemId();

    String getItemCode();

    boolean hasImage();

    boolean hasReview();

    Postage getPostage();

    CreditCard getCreditCard();

    Availability getAvailability();

    Tax getTaxType();

    String getShopCode();

    String getShopUrl();

    String getShopName();
}
