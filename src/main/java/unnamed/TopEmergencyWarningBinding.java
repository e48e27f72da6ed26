package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.valvilio.ichiba.framework.ui.widget.MessageWarning;

/**
 * View binding of layout item_top_emergency_warning: the top feed's warning row, whose root is the message widget.
 */
public final class TopEmergencyWarningBinding implements ViewBinding {
    @NonNull
    public final MessageWarning rootView;
    @NonNull
    public final MessageWarning widget;

    public TopEmergencyWarningBinding(@NonNull MessageWarning rootView, @NonNull MessageWarning widget) {
        this.rootView = rootView;
        this.widget = widget;
    }

    @NonNull
    public static TopEmergencyWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(LayoutResourceIds3.item_top_emergency_warning, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TopEmergencyWarningBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        MessageWarning widget = (MessageWarning) rootView;
        return new TopEmergencyWarningBinding(widget, widget);
    }

    @NonNull
    @Override
    public MessageWarning getRoot() {
        return rootView;
    }
}
