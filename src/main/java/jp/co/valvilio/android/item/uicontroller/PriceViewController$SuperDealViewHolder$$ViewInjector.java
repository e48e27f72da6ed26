/*
 * Binds the seven views of PriceViewController.SuperDealViewHolder from a source by id and nulls
 * them again on reset. The holder reaches inject through ButterKnife.inject in its bindViews
 * method.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

/**
 * A class used by Butterknife to inject views for class{@link PriceViewController.SuperDealViewHolder}.
 */
public class PriceViewController$SuperDealViewHolder$$ViewInjector {
    /**
     * The source is the super-deal container the holder was built with, so each id is resolved
     * only inside that container's subtree.
     */
    public static void inject(ButterKnife.Finder finder, final PriceViewController.SuperDealViewHolder target, final Object source) {
        target.mEventPointLayout = (LinearLayout) finder.findRequiredView(source, R.id.event_point_desc, "field 'mEventPointLayout'");
        target.mNormalDealPointRateText = (TextView) finder.findRequiredView(source, R.id.normal_deal_rate, "field 'mNormalDealPointRateText'");
        target.mAdditionalDealPointRateText = (TextView) finder.findRequiredView(source, R.id.additional_deal_rate, "field 'mAdditionalDealPointRateText'");
        target.mTotalDescText = (TextView) finder.findRequiredView(source, R.id.total_description, "field 'mTotalDescText'");
        target.mTotalPointRateText = (TextView) finder.findRequiredView(source, R.id.total_rate, "field 'mTotalPointRateText'");
        target.mTotalPointText = (TextView) finder.findRequiredView(source, R.id.total_point, "field 'mTotalPointText'");
        target.mPointBackDesc = (TextView) finder.findRequiredView(source, R.id.point_back_description, "field 'mPointBackDesc'");
    }

    /**
     * Nulls the same seven fields that inject assigned.
     */
    public static void reset(PriceViewController.SuperDealViewHolder target) {
        target.mEventPointLayout = null;
        target.mNormalDealPointRateText = null;
        target.mAdditionalDealPointRateText = null;
        target.mTotalDescText = null;
        target.mTotalPointRateText = null;
        target.mTotalPointText = null;
        target.mPointBackDesc = null;
    }

}
