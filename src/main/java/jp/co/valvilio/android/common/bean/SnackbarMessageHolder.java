/*
 * Declares the abstract contract for a parcelable snackbar payload and its Builder interface.
 * builder() starts an empty builder and edit() starts one prefilled from this holder. Both return
 * AutoParcelGson_SnackbarMessageHolder.Builder, whose build requires message, actionText,
 * actionType and duration to have been set.
 */
package jp.co.valvilio.android.common.bean;

import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.android.common.base.GlobalSnackBarActionType;

@AutoParcelGson
@Deprecated
public abstract class SnackbarMessageHolder implements Parcelable {

    /**
     * Key constant exposed for callers; nothing in this class reads it.
     */
    public static final String ARG_SNACKBAR_MESSAGE_HOLDER = "snackbar_message_holder";

    public static Builder builder() {
        return new AutoParcelGson_SnackbarMessageHolder.Builder();
    }

    public Builder edit() {
        return new AutoParcelGson_SnackbarMessageHolder.Builder(this);
    }

    public abstract String getMessage();

    public abstract String getActionText();

    public abstract GlobalSnackBarActionType getActionType();

    @Nullable
    public abstract Intent getActionIntent();

    public abstract int getDuration();

    public interface Builder {
        Builder message(String message);

        Builder actionText(String actionText);

        Builder actionType(GlobalSnackBarActionType actionType);

        Builder actionIntent(Intent intent);

        Builder duration(int duration);

        SnackbarMessageHolder build();
    }

}
