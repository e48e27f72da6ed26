package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.calender.view.CalendarView;

/**
 * The views of calender_view_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class CalenderViewItemBinding extends ViewDataBinding {

    @NonNull
    public final CalendarView calendarView;

    public CalenderViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CalendarView calendarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
    }
}
