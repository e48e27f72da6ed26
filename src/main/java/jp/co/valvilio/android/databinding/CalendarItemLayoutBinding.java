package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import jp.co.valvilio.ichiba.views.CircularTextView;

/**
 * The views of calendar_item_layout that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class CalendarItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CircularTextView calendarItem;

    public CalendarItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularTextView calendarItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarItem = calendarItem;
    }
}
