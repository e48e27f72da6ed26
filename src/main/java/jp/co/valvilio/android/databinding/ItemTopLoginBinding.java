package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.framework.ui.widget.MyCouponButton;
import jp.co.valvilio.ichiba.framework.ui.widget.NotificationButton;

/**
 * The views of item_top_login that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopLoginBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton loginButton;

    @NonNull
    public final TextView loginMessage;

    @NonNull
    public final MyCouponButton myCouponButton;

    @NonNull
    public final NotificationButton notificationButton;

    @NonNull
    public final View pointClubButton;

    @NonNull
    public final AppCompatButton registerButton;

    public ItemTopLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton loginButton,
            TextView loginMessage,
            MyCouponButton myCouponButton,
            NotificationButton notificationButton,
            View pointClubButton,
            AppCompatButton registerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.loginMessage = loginMessage;
        this.myCouponButton = myCouponButton;
        this.notificationButton = notificationButton;
        this.pointClubButton = pointClubButton;
        this.registerButton = registerButton;
    }
}
