package jp.co.valvilio.api.ichiba.model;

import android.os.Parcelable;

import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.CreditcardType;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;
import jp.co.valvilio.api.app.ichiba.model.type.TaxType;

/**
 * An Ichiba item as the search, bookmark and recommendation models describe it.
 */
public interface IchibaItem extends Parcelable, IchibaAdapterItem {

    String getItemName();

    boolean hasImage();

    String getImageUrl();

    boolean hasReview();

    int getReviewCount();

    double getReviewAverage();

    int getItemPrice();

    String getItemUrl();

    String getShopCode();

    String getShopName();

    String getShopUrl();

    PostageType getPostage();

    TaxType getTaxType();

    CreditcardType getCreditCard();

    AvailabilityType getAvailability();

    long getItemId();

    String getItemCode();
}
