/*
 * Binds and clears the two views of ItemDescriptionBaseController. inject looks up
 * item_caption_title as a CardTitleView and item_caption_content as an HtmlCaptionView in the
 * source, and treats each view as required. reset sets both fields back to null, so the controller
 * holds no view references after reset.
 */
package jp.co.valvilio.android.item.uicontroller;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.CardTitleView;
import jp.co.valvilio.android.common.view.HtmlCaptionView;

/**
 * ViewInjector for ItemDescriptionBaseController
 */
public class ItemDescriptionBaseController$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, ItemDescriptionBaseController target,
            Object source) {
        target.mCaptionTitleView = (CardTitleView) finder.findRequiredView(source, R.id.item_caption_title,
                "field 'mCaptionTitleView'");
        target.mHtmlCaptionView = (HtmlCaptionView) finder.findRequiredView(source, R.id.item_caption_content,
                "field 'mHtmlCaptionView'");
    }

    public static void reset(ItemDescriptionBaseController target) {
        target.mCaptionTitleView = null;
        target.mHtmlCaptionView = null;
    }
}
