package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the image and text of the see-all cell. Subclasses pass both views, and the root is not
 * stored here.
 */
public abstract class ItemTopRecommendAdSeeAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textView;

  public ItemTopRecommendAdSeeAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView textView) {
    // The super call runs first, then both views are stored as given, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textView = textView;
  }
}
