/*
 * Holds typed handles to a category section: a chip group, a card container, and title and
 * subtitle texts. The constructor stores each in its final field after the base setup.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemCategorySectionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull public final com.google.android.material.chip.ChipGroup chipGroup;
  @NonNull public final androidx.cardview.widget.CardView cardContainer;
  @NonNull public final android.widget.TextView subtitleText;
  @NonNull public final android.widget.TextView titleText;

  /**
   * Parameters run chipGroup, titleText, cardContainer, subtitleText, unlike the field order.
   * titleText and subtitleText share a type, so swapping them still compiles.
   */
  public ItemCategorySectionBinding(Object _bindingComponent, View _root, int localFieldCount
      , com.google.android.material.chip.ChipGroup chipGroup,
      android.widget.TextView titleText
      , androidx.cardview.widget.CardView cardContainer
      , android.widget.TextView subtitleText
      ) {
    super(_bindingComponent, _root, localFieldCount);
    this.chipGroup = chipGroup;
    this.cardContainer = cardContainer;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
