package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_illustration_location that its caller (the purchase history's IllustrationWidget)
 * reads, one final field each; the constructor only assigns them (the subclass looks them up).
 */
public abstract class ItemIllustrationLocationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView illustrationImage;

    @NonNull
    public final TextView locationText;

    public ItemIllustrationLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView illustrationImage,
            TextView locationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.illustrationImage = illustrationImage;
        this.locationText = locationText;
    }
}
