/*
 * Holds the image view and name label of a featured shop item as final references. A subclass
 * constructor fills them once and also passes the binding component, root and field count to
 * ViewDataBinding.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public abstract class CategoryTopShopMedamaItemBinding extends ViewDataBinding {
    @NonNull
    public final NetworkImageView featuredItemImage;
    @NonNull
    public final TextView featuredItemName;
    public CategoryTopShopMedamaItemBinding(Object obj, View view, int i, NetworkImageView networkImageView, TextView textView) {
        super(obj, view, i);
        this.featuredItemImage = networkImageView;
        this.featuredItemName = textView;
    }
}
