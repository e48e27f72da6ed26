package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of top_emergency_notice that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class TopEmergencyNoticeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView message;

    public TopEmergencyNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrow,
            TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.message = message;
    }
}
