/*
 * Binds the three child views of a CardTitleView to its fields by resource id and clears them
 * again. inject expects the inflated card layout in source.
 */
package jp.co.valvilio.android.common.view;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

/**
 * Butter Knife view injections for {@link CardTitleView}.
 */
// CHECKSTYLE:OFF
public class CardTitleView$$ViewInjector {
    /**
     * findRequiredView is given the field name for its error message when an id is not found.
     */
    public static void inject(final ButterKnife.Finder finder, final CardTitleView target, Object source) {
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.card_title_view_title, "field 'mTitle'");
        target.mActionTitle = (TextView) finder.findRequiredView(source, R.id.card_action_view_title, "field 'mActionTitle'");
        target.mSeparatorView = finder.findRequiredView(source, R.id.card_title_separator, "field 'mSeparatorView'");
    }

    /**
     * Nulls the references so the title view no longer points at the child views.
     */
    public static void reset(final CardTitleView target) {
        target.mTitle = null;
        target.mActionTitle = null;
        target.mSeparatorView = null;
    }
}
