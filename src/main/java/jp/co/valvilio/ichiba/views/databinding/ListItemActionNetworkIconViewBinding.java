/*
 * Exposes six list row views as final fields set once by a subclass constructor: a root linear
 * layout, a NetworkImageView icon, an auto-resizing title, a title container, an action icon and a
 * bottom separator. It matches ListItemActionIconViewBinding except for the icon type.
 */
package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public abstract class ListItemActionNetworkIconViewBinding extends ViewDataBinding {
  @NonNull public final ImageView actionIcon;

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final NetworkImageView iconImage;

  @NonNull public final AutoResizeTextView titleText;

  @NonNull public final LinearLayout titleContainer;

  @NonNull public final View bottomSeparator;

  /**
   * Forwards component, root and field count to ViewDataBinding, then stores the views in
   * parameter order.
   */
  public ListItemActionNetworkIconViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionIcon, LinearLayout rootLayout,
      NetworkImageView iconImage, AutoResizeTextView titleText, LinearLayout titleContainer,
      View bottomSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.titleContainer = titleContainer;
    this.bottomSeparator = bottomSeparator;
  }
}
