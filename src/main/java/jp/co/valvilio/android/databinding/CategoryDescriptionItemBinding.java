package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of category_description_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class CategoryDescriptionItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout categoryDescription;

    public CategoryDescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout categoryDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryDescription = categoryDescription;
    }
}
