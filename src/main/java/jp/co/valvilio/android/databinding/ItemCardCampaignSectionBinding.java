/*
 * Holds typed handles to a campaign section: the ConstraintLayout campaignSection, a
 * NetworkImageView and a TextView. The constructor takes them in that same order and stores each
 * in its final field after the base setup.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemCardCampaignSectionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout campaignSection;
  @NonNull public final jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView campaignImage;
  @NonNull public final android.widget.TextView campaignText;

  public ItemCardCampaignSectionBinding(Object _bindingComponent, View _root, int localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout campaignSection
      , jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView campaignImage
      , android.widget.TextView campaignText) {
    super(_bindingComponent, _root, localFieldCount);
    this.campaignSection = campaignSection;
    this.campaignImage = campaignImage;
    this.campaignText = campaignText;
  }
}
