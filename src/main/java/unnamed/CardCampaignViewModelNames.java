/*
 * Holds the fully qualified class name of a card campaign fragment view model.
 */
package unnamed;

public final class CardCampaignViewModelNames {
    public static String className = "jp.co.valvilio.ichiba.feature.item.section.cardcampaign.detail.CardCampaignFragmentViewModel";
}
