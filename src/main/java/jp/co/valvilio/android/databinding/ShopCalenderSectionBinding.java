package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of shop_calender_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ShopCalenderSectionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView calendarRecyclerView;

    @NonNull
    public final TextView calendarText;

    @NonNull
    public final RecyclerView calenderRecyclerView;

    @NonNull
    public final RecyclerView eventDetailsRecyclerView;

    public ShopCalenderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView calendarRecyclerView,
            TextView calendarText,
            RecyclerView calenderRecyclerView,
            RecyclerView eventDetailsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarRecyclerView = calendarRecyclerView;
        this.calendarText = calendarText;
        this.calenderRecyclerView = calenderRecyclerView;
        this.eventDetailsRecyclerView = eventDetailsRecyclerView;
    }
}
