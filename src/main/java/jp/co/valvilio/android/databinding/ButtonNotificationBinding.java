package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of button_notification that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ButtonNotificationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView notificationIcon;

    public ButtonNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView notificationIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationIcon = notificationIcon;
    }
}
