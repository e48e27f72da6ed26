/*
 * Exposes six views of a list item row as final fields set once by a subclass constructor: the
 * root linear layout, an icon image, an auto-resizing title, a title container, an action icon and
 * a bottom separator.
 */
package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.AutoResizeTextView;

public abstract class ListItemActionIconViewBinding extends ViewDataBinding {
  @NonNull public final ImageView actionIcon;

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final ImageView iconImage;

  @NonNull public final AutoResizeTextView titleText;

  @NonNull public final LinearLayout titleContainer;

  @NonNull public final View bottomSeparator;

  /**
   * Views must be passed in this parameter order, action icon first and root layout second, which
   * differs from their binding slot order.
   */
  public ListItemActionIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIcon, LinearLayout rootLayout, ImageView iconImage,
      AutoResizeTextView titleText, LinearLayout titleContainer, View bottomSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.titleContainer = titleContainer;
    this.bottomSeparator = bottomSeparator;
  }
}
