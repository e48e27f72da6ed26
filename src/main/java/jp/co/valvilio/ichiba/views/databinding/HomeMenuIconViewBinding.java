/*
 * Exposes a home menu icon layout, its image and its title text as final view fields, filled once
 * by a subclass constructor.
 */
package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeMenuIconViewBinding extends ViewDataBinding {
  @NonNull public final RelativeLayout menuIconLayout;

  @NonNull public final ImageView iconImage;

  @NonNull public final TextView iconTitle;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view.
   */
  public HomeMenuIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout menuIconLayout, ImageView iconImage, TextView iconTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIconLayout = menuIconLayout;
    this.iconImage = iconImage;
    this.iconTitle = iconTitle;
  }
}
