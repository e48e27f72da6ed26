/*
 * ButterKnife view injector that looks up each view by id in the source, casts it to the field
 * type and assigns it to the TopBarController fields. It also wires the two clickable containers
 * to controller methods. findRequiredView fails with the quoted field and method description when
 * an id is not found, so the layout must contain all seven ids. reset clears the stored view
 * fields but leaves the click listeners on the views.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;

/**
 * Injects references for TopBarController
 */
public class TopBarController$$ViewInjector {

    /**
     * source is the view or activity that finder searches; target receives the references.
     */
    public static void inject(ButterKnife.Finder finder, final TopBarController target, Object source) {
        View view;
        target.mContainer = (ViewGroup) finder.findRequiredView(source, R.id.top_bar_container, "field 'mContainer'");
        target.mShopName = (TextView) finder.findRequiredView(source, R.id.ichiba_list_item_title, "field 'mShopName'");
        target.mPointInfoContainer = finder.findRequiredView(source, R.id.point_info_container,
                "field 'mPointInfoContainer'");
        target.mShopPointInfo = (TextView) finder.findRequiredView(source, R.id.point_info_text, "field 'mShopPointInfo'");
        // One lookup serves both the field assignment and the click binding, which is why the
        // description names both.
        view = finder.findRequiredView(source, R.id.super_deal_banner_container,
                "field 'mSuperDealBannerContainer' and method 'onSuperDealBannerClicked'");
        target.mSuperDealBannerContainer = view;
        // The anonymous listener captures target, which is why the parameter is final.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onSuperDealBannerClicked();
            }
        });
        target.mSuperDealBanner = (ExtendedNetworkImageView) finder.findRequiredView(source, R.id.super_deal_banner, "field 'mSuperDealBanner'");
        // This container is only bound for clicks; no field keeps a reference to it.
        view = finder.findRequiredView(source, R.id.ichiba_list_item_container, "method 'onShopLinkClicked'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onShopLinkClicked();
            }
        });
    }

    /**
     * Only the six fields are nulled; mContainer is included here, unlike in the controller's own
     * onDropView.
     */
    public static void reset(TopBarController target) {
        target.mContainer = null;
        target.mShopName = null;
        target.mPointInfoContainer = null;
        target.mShopPointInfo = null;
        target.mSuperDealBannerContainer = null;
        target.mSuperDealBanner = null;
    }
}
