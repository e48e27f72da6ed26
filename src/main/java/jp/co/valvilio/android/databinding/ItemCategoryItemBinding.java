/*
 * Holds typed handles to a category row: a name TextView, the ConstraintLayout that wraps the row
 * and a separator View. The constructor stores each passed view in its final field after the base
 * setup.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemCategoryItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull public final android.widget.TextView categoryName;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
  @NonNull public final View skuRowSeparator;

  public ItemCategoryItemBinding(Object _bindingComponent, View _root, int localFieldCount
      , android.widget.TextView categoryName
      , androidx.constraintlayout.widget.ConstraintLayout itemLayout, View skuRowSeparator) {
    super(_bindingComponent, _root, localFieldCount);
    this.categoryName = categoryName;
    this.itemLayout = itemLayout;
    this.skuRowSeparator = skuRowSeparator;
  }
}
