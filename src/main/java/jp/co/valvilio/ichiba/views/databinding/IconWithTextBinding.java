/*
 * Exposes a relative-layout icon cell with its image and title text as final view fields set once
 * by a subclass constructor.
 */
package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconWithTextBinding extends ViewDataBinding {
  @NonNull public final RelativeLayout iconLayout;

  @NonNull public final ImageView iconImage;

  @NonNull public final TextView iconTitle;

  /**
   * Forwards the component, root and field count to ViewDataBinding, then stores each view.
   */
  public IconWithTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout iconLayout, ImageView iconImage, TextView iconTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLayout = iconLayout;
    this.iconImage = iconImage;
    this.iconTitle = iconTitle;
  }
}
