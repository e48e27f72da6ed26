/*
 * Exposes a horizontal icon row, a linear layout with an image and a title text, as final view
 * fields set once by a subclass constructor.
 */
package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HorizontalIconWithTextBinding extends ViewDataBinding {
  @NonNull public final LinearLayout iconLayout;

  @NonNull public final ImageView iconImage;

  @NonNull public final TextView iconTitle;

  /**
   * Forwards the component, root and field count to ViewDataBinding before storing the views.
   */
  public HorizontalIconWithTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iconLayout, ImageView iconImage, TextView iconTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLayout = iconLayout;
    this.iconImage = iconImage;
    this.iconTitle = iconTitle;
  }
}
