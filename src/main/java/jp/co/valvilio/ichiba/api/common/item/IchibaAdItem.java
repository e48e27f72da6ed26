package jp.co.valvilio.ichiba.api.common.item;

import android.os.Parcelable;

/**
 * An item that provides the url of an advertisement page.
 */
public interface IchibaAdItem extends Parcelable {
    /**
     * @return advertisement page url.
     */
    String getAdvertisingUrl();
}
