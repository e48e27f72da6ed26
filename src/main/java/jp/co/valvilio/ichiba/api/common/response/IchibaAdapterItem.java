package jp.co.valvilio.ichiba.api.common.response;

import android.os.Parcelable;

/**
 * Base interface of the item types used with Ichiba adapters.
 */
@Deprecated
public interface IchibaAdapterItem extends Parcelable {
}
