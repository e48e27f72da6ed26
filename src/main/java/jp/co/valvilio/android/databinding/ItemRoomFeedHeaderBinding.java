/*
 * Holds typed references to a header layout: a header image and message, and a link container with
 * its own image, text and an arrow image. Both images are NetworkImageView instances. The
 * constructor stores every view in a public final field after the superclass call.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public abstract class ItemRoomFeedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final NetworkImageView headerImage;

  @NonNull
  public final ConstraintLayout headerLinkContainer;

  @NonNull
  public final NetworkImageView headerLinkImage;

  @NonNull
  public final TextView headerLinkText;

  @NonNull
  public final TextView headerMessage;

  /**
   * headerImage and headerLinkImage share a type, as do headerLinkText and headerMessage, so a
   * swapped argument compiles but binds the wrong view.
   */
  public ItemRoomFeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, NetworkImageView headerImage, ConstraintLayout headerLinkContainer,
      NetworkImageView headerLinkImage, TextView headerLinkText, TextView headerMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.headerImage = headerImage;
    this.headerLinkContainer = headerLinkContainer;
    this.headerLinkImage = headerLinkImage;
    this.headerLinkText = headerLinkText;
    this.headerMessage = headerMessage;
  }
}
