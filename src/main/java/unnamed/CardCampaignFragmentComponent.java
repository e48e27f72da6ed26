package unnamed;

import jp.co.valvilio.ichiba.feature.item.section.cardcampaign.detail.CardCampaignFragment;

/**
 * Hilt_CardCampaignFragment casts its component to this in order to inject CardCampaignFragment.
 */
public interface CardCampaignFragmentComponent {
  void inject(CardCampaignFragment cardCampaignFragment);
}
