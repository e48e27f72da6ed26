/*
 * Holds the title, icon, caption and two buttons of a notification request dialog. Static inflate
 * methods build the binding from the dialog_notification_request_delivery layout. The one-argument
 * inflate uses the default component from DataBindingUtil and delegates to the deprecated
 * overload, which passes no parent and does not attach.
 */
package jp.co.valvilio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.valvilio.android.R;

public abstract class DialogNotificationRequestDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView caption;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatButton notNowButton;
    @NonNull
    public final TextView title;
    /**
     * Takes the action button first and the title last; subclasses must follow this order, not the
     * field order.
     */
    public DialogNotificationRequestDeliveryBinding(Object obj, View view, int i, MaterialButton materialButton, AppCompatButton appCompatButton, TextView captionView, ImageView imageView, TextView titleView) {
        super(obj, view, i);
        this.actionButton = materialButton;
        this.notNowButton = appCompatButton;
        this.caption = captionView;
        this.icon = imageView;
        this.title = titleView;
    }

    @NonNull
    public static DialogNotificationRequestDeliveryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNotificationRequestDeliveryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and attach false, the returned root has no layout parent; the cast
        // assumes the layout maps to a subtype of this class.
        return (DialogNotificationRequestDeliveryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_notification_request_delivery, null, false, obj);
    }
}
