/*
 * List adapter for ranking items. Each row adds a 1-based rank badge and a free-shipping label
 * that shows only for postage-included items. The row text is the catch copy followed by the item
 * name, and the postage flag and point rate are hidden. An @AutoFactory factory creates it with a
 * Context.
 */
package jp.co.valvilio.android.ranking;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.InjectView;

import com.google.auto.factory.AutoFactory;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseItemListAdapter;
import jp.co.valvilio.api.app.ichiba.model.IchibaRankingItem;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;

@AutoFactory
public class RankingItemListAdapter extends BaseItemListAdapter<IchibaRankingItem> {

    /**
     * Each holder inflates its row's ranking and free-shipping stubs once.
     */
    public static class ItemHolder extends BaseItemListAdapter.ItemHolder {
        @InjectView(R.id.freeShippingImage)
        public TextView mFreeShipping;

        @InjectView(R.id.textBadge)
        public TextView mTextBadge;

        protected ItemHolder(View view) {
            // Inflating a ViewStub replaces it, so a second holder on the same view would fail.
            super(view);
            ((ViewStub) view.findViewById(R.id.ranking_stub)).inflate();
            ((ViewStub) view.findViewById(R.id.free_shipping_stub)).inflate();
        }
    }

    protected ItemHolder createItemHolder(View view) {
        return new ItemHolder(view);
    }

    RankingItemListAdapter(Context context) { // AutoFactory
        super(context);
    }

    @Override
    public void bindView(int position, IchibaRankingItem item, BaseItemListAdapter.ItemHolder holder) {
        super.bindView(position, item, holder);
        ItemHolder itemHolder = (ItemHolder) holder;

        // The general postage flag is always hidden; this adapter shows only the free-shipping
        // label.
        itemHolder.mPostageFlag.setVisibility(View.GONE);

        // Any postage value other than INCLUDED, including null, hides the label.
        boolean itemShippingIncluded = item.getPostage() == PostageType.INCLUDED;
        itemHolder.mFreeShipping.setVisibility(itemShippingIncluded ? View.VISIBLE : View.GONE);

        itemHolder.mItemDesc.setText(item.getCatchcopy() + item.getItemName());
        itemHolder.mPointRate.setVisibility(View.GONE);
        // For example, position 2 shows "3".
        itemHolder.mTextBadge.setText(String.valueOf(position + 1));
    }

    @Override
    public BaseItemListAdapter.ItemHolder createHolder(View view) {
        return createItemHolder(view);
    }

}
