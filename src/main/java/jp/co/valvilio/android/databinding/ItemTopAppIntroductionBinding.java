/*
 * Holds typed, final references to ten views of an item layout, so callers reach them without
 * lookups by id. The constructor only forwards the binding component, root and local field count
 * to ViewDataBinding and stores each view. The concrete subclass decides which inflated view fills
 * each parameter.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public abstract class ItemTopAppIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final FrameLayout maintenanceContainer;

  @NonNull
  public final TextView reloadButton;

  @NonNull
  public final TextView subdescription;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass views by position, so reordering parameters of the same type, such as the four
   * TextViews, would still compile but put views in the wrong fields.
   */
  public ItemTopAppIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView description, ConstraintLayout detailContainer,
      FrameLayout errorContainer, NetworkImageView image, FrameLayout loadingContainer,
      FrameLayout maintenanceContainer, TextView reloadButton, TextView subdescription,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.description = description;
    this.detailContainer = detailContainer;
    this.errorContainer = errorContainer;
    this.image = image;
    this.loadingContainer = loadingContainer;
    this.maintenanceContainer = maintenanceContainer;
    this.reloadButton = reloadButton;
    this.subdescription = subdescription;
    this.title = title;
  }
}
