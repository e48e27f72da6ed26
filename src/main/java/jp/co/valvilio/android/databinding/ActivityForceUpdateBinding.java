/*
 * Holds the force-update layout's icon ImageView and navigate Button as fields on a
 * ViewDataBinding. A concrete subclass supplies both views and the binding behaviour.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForceUpdateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView companyIcon;
    @NonNull
    public final Button navigateButton;

    /**
     * Stores both views, in the order given, after passing the rest to ViewDataBinding.
     */
    public ActivityForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView companyIcon, Button navigateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyIcon = companyIcon;
        this.navigateButton = navigateButton;
    }
}
