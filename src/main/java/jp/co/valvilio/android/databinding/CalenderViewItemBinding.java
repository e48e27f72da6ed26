package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of calender_view_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class CalenderViewItemBinding extends ViewDataBinding {

    @NonNull
    public final View calendarView;

    public CalenderViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View calendarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
    }
}
