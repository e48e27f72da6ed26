/*
 * View binding for the top emergency info item. The layout root is itself a MessageInfo, so
 * rootView and widget refer to the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.valvilio.ichiba.framework.ui.widget.MessageInfo;

public final class TopEmergencyInfoBinding implements ViewBinding {
    @NonNull
    public final MessageInfo rootView;
    @NonNull
    public final MessageInfo widget;

    public TopEmergencyInfoBinding(@NonNull MessageInfo rootView, @NonNull MessageInfo widget) {
        this.rootView = rootView;
        this.widget = widget;
    }

    @NonNull
    public static TopEmergencyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The parent only supplies layout parameters here; with attachToRoot true it must be
        // non-null for addView.
        View view = inflater.inflate(LayoutResourceIds3.item_top_emergency_info, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TopEmergencyInfoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is needed because the root is the widget. A root of any other type fails
        // this cast with ClassCastException.
        MessageInfo widget = (MessageInfo) rootView;
        return new TopEmergencyInfoBinding(widget, widget);
    }

    @NonNull
    @Override
    public MessageInfo getRoot() {
        return rootView;
    }
}
