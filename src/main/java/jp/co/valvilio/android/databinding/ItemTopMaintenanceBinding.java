package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of item_top_maintenance that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopMaintenanceBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView emergencyWidget;

    public ItemTopMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView emergencyWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emergencyWidget = emergencyWidget;
    }
}
