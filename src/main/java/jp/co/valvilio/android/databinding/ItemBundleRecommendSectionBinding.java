/*
 * Declares the typed handle to a section's LinearLayout root. A subclass passes the view into the
 * constructor, which stores it in the final field after the base setup.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemBundleRecommendSectionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull public final android.widget.LinearLayout sectionLayout;

  public ItemBundleRecommendSectionBinding(Object _bindingComponent, View _root, int localFieldCount
      , android.widget.LinearLayout sectionLayout) {
    super(_bindingComponent, _root, localFieldCount);
    this.sectionLayout = sectionLayout;
  }
}
