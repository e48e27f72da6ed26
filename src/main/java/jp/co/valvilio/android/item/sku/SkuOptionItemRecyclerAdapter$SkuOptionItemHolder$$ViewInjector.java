/*
 * Binds the five views of an option-section row to the holder's fields by looking up their
 * resource ids in a source view, and sets them back to null in reset. inject must run before any
 * of these fields are read, and reset reverses it.
 */
package jp.co.valvilio.android.item.sku;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class SkuOptionItemRecyclerAdapter$SkuOptionItemHolder$$ViewInjector {

    /**
     * findRequiredView fails with the given field description when an id is missing, so any layout
     * used for this holder needs all five ids.
     */
    public static void inject(ButterKnife.Finder finder,
            SkuOptionItemRecyclerAdapter.SkuOptionItemHolder target, Object source) {
        target.mOptionContainer = (LinearLayout) finder.findRequiredView(source,
                R.id.sku_option_container, "field 'mOptionContainer'");
        target.mHeader = finder.findRequiredView(source, R.id.sku_header, "field 'mHeader'");
        target.mHeaderTitle = (TextView) finder
                .findRequiredView(source, R.id.sku_header_title, "field 'mHeaderTitle'");
        target.mHeaderStatus = (TextView) finder
                .findRequiredView(source, R.id.sku_header_status, "field 'mHeaderStatus'");
        target.mSeparator = finder.findRequiredView(source, R.id.sku_row_separator, "field 'mSeparator'");
    }

    public static void reset(SkuOptionItemRecyclerAdapter.SkuOptionItemHolder target) {
        target.mOptionContainer = null;
        target.mHeader = null;
        target.mHeaderTitle = null;
        target.mHeaderStatus = null;
        target.mSeparator = null;
    }
}
