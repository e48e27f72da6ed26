package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import jp.co.valvilio.ichiba.top.sections.maintenance.TopEmergencyWidget;

/**
 * The views of item_top_maintenance that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopMaintenanceBinding extends ViewDataBinding {

    @NonNull
    public final TopEmergencyWidget emergencyWidget;

    public ItemTopMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TopEmergencyWidget emergencyWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emergencyWidget = emergencyWidget;
    }
}
