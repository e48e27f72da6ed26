package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.valvilio.ichiba.framework.ui.widget.Message;

/**
 * View binding of layout item_top_emergency_notice: the top feed's notice row, whose root is the message widget.
 */
public final class TopEmergencyNoticeBinding implements ViewBinding {
    @NonNull
    public final Message rootView;
    @NonNull
    public final Message widget;

    public TopEmergencyNoticeBinding(@NonNull Message rootView, @NonNull Message widget) {
        this.rootView = rootView;
        this.widget = widget;
    }

    @NonNull
    public static TopEmergencyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(LayoutResourceIds3.item_top_emergency_notice, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TopEmergencyNoticeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        Message widget = (Message) rootView;
        return new TopEmergencyNoticeBinding(widget, widget);
    }

    @NonNull
    @Override
    public Message getRoot() {
        return rootView;
    }
}
