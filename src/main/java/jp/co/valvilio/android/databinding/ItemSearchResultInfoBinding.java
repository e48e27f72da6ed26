/*
 * Abstract binding holding final references to an arrow image, an icon image, a message text and
 * the root ConstraintLayout. All four are filled once in the constructor after the base class is
 * set up. Subclasses supply the views in the order arrow, icon, message, root.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchResultInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemSearchResultInfoBinding(Object bindingComponent, View root, int localFieldCount,
                                          ImageView arrowView, ImageView iconView, TextView messageView,
                                          ConstraintLayout rootLayout) {
        // Runs first with the observed-field count, before the four view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.arrowView = arrowView;
        this.iconView = iconView;
        this.messageView = messageView;
        this.rootLayout = rootLayout;
    }

}
