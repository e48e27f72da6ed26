package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.CircularTextView;

/**
 * The views of calendar_event_item_detail that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class CalendarEventItemDetailBinding extends ViewDataBinding {

    @NonNull
    public final CircularTextView eventMarker;

    @NonNull
    public final TextView eventText;

    public CalendarEventItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularTextView eventMarker,
            TextView eventText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventMarker = eventMarker;
        this.eventText = eventText;
    }
}
