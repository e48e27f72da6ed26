/*
 * Binds the title row's container and title text view to the holder's fields from a source view,
 * and resets both to null. The holder's constructor reads these fields right after injection, so
 * injection has to come first.
 */
package jp.co.valvilio.android.item.sku;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class SkuOptionItemRecyclerAdapter$SkuTitleItemHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder,
            SkuOptionItemRecyclerAdapter.SkuTitleItemHolder target, Object source) {
        target.mTitleContainer = (LinearLayout) finder.findRequiredView(source,
                R.id.sku_item_container, "field 'mTitleContainer'");
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.sku_title, "field 'mTitle'");
    }

    public static void reset(SkuOptionItemRecyclerAdapter.SkuTitleItemHolder target) {
        target.mTitleContainer = null;
        target.mTitle = null;
    }
}
