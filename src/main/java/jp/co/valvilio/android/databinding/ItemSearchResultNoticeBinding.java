/*
 * Abstract binding with final references to an arrow image, an icon image, a message text and the
 * root ConstraintLayout. It has the same field set and constructor order as the info binding:
 * arrow, icon, message, root.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchResultNoticeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemSearchResultNoticeBinding(Object bindingComponent, View root, int localFieldCount,
                                            ImageView arrowView, ImageView iconView, TextView messageView,
                                            ConstraintLayout rootLayout) {
        // The base class is initialized before the four view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.arrowView = arrowView;
        this.iconView = iconView;
        this.messageView = messageView;
        this.rootLayout = rootLayout;
    }

}
