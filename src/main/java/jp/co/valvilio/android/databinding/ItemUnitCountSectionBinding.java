package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;

/**
 * The views of item_unit_count_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemUnitCountSectionBinding extends ViewDataBinding {

    @NonNull
    public final View buttonAdd;

    @NonNull
    public final View buttonReduce;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText editUnits;

    @NonNull
    public final View pullDownUnits;

    @NonNull
    public final TextView pullDownUnitsTxt;

    public ItemUnitCountSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View buttonAdd,
            View buttonReduce,
            View divider,
            EditText editUnits,
            View pullDownUnits,
            TextView pullDownUnitsTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAdd = buttonAdd;
        this.buttonReduce = buttonReduce;
        this.divider = divider;
        this.editUnits = editUnits;
        this.pullDownUnits = pullDownUnits;
        this.pullDownUnitsTxt = pullDownUnitsTxt;
    }
}
