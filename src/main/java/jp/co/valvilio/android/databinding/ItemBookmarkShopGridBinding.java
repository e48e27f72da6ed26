/*
 * Holds the checkbox, info container and square shop image of a bookmarked-shop grid cell. A
 * subclass finds these three views and passes them to the constructor, which stores each once in a
 * final field.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.SquareNetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CheckBox;

public abstract class ItemBookmarkShopGridBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final SquareNetworkImageView shopImage;

  /**
   * The arguments are stored as given. _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ItemBookmarkShopGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ConstraintLayout infoContainer, SquareNetworkImageView shopImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.infoContainer = infoContainer;
    this.shopImage = shopImage;
  }
}
