/*
 * Grid adapter for ranking items. It adds a rank badge and a title to the base grid cell and hides
 * review count and point rate. An @AutoFactory factory creates it with a Context.
 */
package jp.co.valvilio.android.ranking;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.google.auto.factory.AutoFactory;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseItemGridAdapter;
import jp.co.valvilio.api.app.ichiba.model.IchibaRankingItem;

@AutoFactory
public class RankingItemGridAdapter extends BaseItemGridAdapter<IchibaRankingItem> {

    /**
     * Each holder is made for one cell view and inflates that view's ranking and title stubs
     * exactly once.
     */
    public static class ItemHolder extends BaseItemGridAdapter.ItemHolder {

        @InjectView(R.id.descContainer)
        LinearLayout mDescPart;

        @InjectView(R.id.textBadge)
        TextView mTextBadge;

        @InjectView(R.id.item_title)
        TextView mTitleText;

        protected ItemHolder(View view) {
            super(view);
            ((ViewStub) view.findViewById(R.id.ranking_stub)).inflate();
            ((ViewStub) view.findViewById(R.id.title_stub)).inflate();
        }

    }

    protected ItemHolder createItemHolder(View view) {
        return new ItemHolder(view);
    }

    RankingItemGridAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindView(int position, IchibaRankingItem item, BaseItemGridAdapter.ItemHolder holder) {
        super.bindView(position, item, holder);
        ItemHolder rankingItemGridHolder = (ItemHolder) holder;
        // Enforces the larger description height so cells keep a minimum size even when the text
        // is short.
        rankingItemGridHolder.mDescPart.setMinimumHeight(context.getResources().
                getDimensionPixelOffset(R.dimen.grid_row_desc_height_large));

        // The rank is 1-based: position 0 shows "1" and position 9 shows "10".
        rankingItemGridHolder.mTextBadge.setText(String.valueOf(position + 1));

        // Puts the catch copy directly in front of the item name with no separator.
        rankingItemGridHolder.mTitleText.setText(item.getCatchcopy() + item.getItemName());

        rankingItemGridHolder.mReviewCount.setVisibility(View.GONE);
        rankingItemGridHolder.mPointRate.setVisibility(View.GONE);
        rankingItemGridHolder.mPointRateContainer.setVisibility(View.GONE);
    }

    @Override
    public BaseItemGridAdapter.ItemHolder createHolder(View view) {
        return createItemHolder(view);
    }

}
