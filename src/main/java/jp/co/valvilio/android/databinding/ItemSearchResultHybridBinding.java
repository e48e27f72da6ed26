/*
 * Abstract binding that keeps final references to an ImageView icon and a TextView message. Both
 * are assigned in the constructor right after the base class is initialized.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchResultHybridBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView messageView;

    public ItemSearchResultHybridBinding(Object bindingComponent, View root, int localFieldCount,
                                            ImageView icon, TextView messageView) {
        // Receives the icon first and the message second. Any subclass must pass the views in that
        // order, whatever their slot numbers are.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.messageView = messageView;
    }

}
