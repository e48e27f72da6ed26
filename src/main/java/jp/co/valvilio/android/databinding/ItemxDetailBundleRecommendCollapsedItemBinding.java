package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CheckBox;

/**
 * The views of itemx_detail_bundle_recommend_collapsed_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemxDetailBundleRecommendCollapsedItemBinding extends ViewDataBinding {

    @NonNull
    public final NetworkImageView image;

    @NonNull
    public final View imageContainer;

    public ItemxDetailBundleRecommendCollapsedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetworkImageView image,
            View imageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageContainer = imageContainer;
    }
}
