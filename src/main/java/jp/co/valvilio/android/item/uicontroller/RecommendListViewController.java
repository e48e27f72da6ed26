/*
 * Shows at most ten recommended items in a horizontal list, plus a see-more button that opens the
 * full recommendation list. Item and ad-item callbacks store the loaded items. The search-item
 * callback hides the button when neither stored item carries a shop id. Recommendation callbacks
 * either fill the adapter or hide the whole view, and they mark the controller ready on each path.
 * onCreate must run before createView, because createView attaches the adapter that onCreate
 * builds.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.view.CardTitleView;
import jp.co.valvilio.android.common.view.HorizontallyScrollableView;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.android.item.adapter.ItemDetailRecommendItemAdapter;
import jp.co.valvilio.android.item.adapter.ItemDetailRecommendItemAdapterFactory;
import jp.co.valvilio.android.item.repository.IchibaItemCallback;
import jp.co.valvilio.android.item.repository.RecommendItemCallback;
import jp.co.valvilio.android.recommend.RecommendListActivity;
import jp.co.valvilio.api.app.ichiba.model.IchibaAdItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemWithShopId;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;
import jp.co.valvilio.api.app.ichiba.model.RecommendedItem;
import jp.co.valvilio.api.app.ichiba.model.type.RecommendItemMediaType;

/**
 * Recommended items view.
 */
public class RecommendListViewController extends AbsItemDetailUiControllerWithItemInfo
        implements ItemDetailRecommendItemAdapter.ItemDetailRecommendItemAdapterCallback,
        IchibaItemCallback, RecommendItemCallback {

    @Inject
    ItemDetailRecommendItemAdapterFactory adapterFactory;

    @InjectView(R.id.recommend_item_list)
    HorizontallyScrollableView mHorizontalScrollView;

    @InjectView(R.id.recommend_item_see_more)
    TextView mSeeMoreButton;

    @InjectView(R.id.recommend_item_section_title)
    CardTitleView mRecommendTitleSection;

    private ItemDetailRecommendItemAdapter adapter;

    private IchibaItem ichibaItem;
    @Nullable
    private IchibaAdItem adItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts with an empty list; onRecommendedItemsLoaded fills it later.
        adapter = adapterFactory.createAdapter(getActivity(),
                new ArrayList<RecommendedItem>(), this);
    }

    @Nullable
    @Override
    public View createView(Context context) {
        View view = super.createView(context);
        mRecommendTitleSection.setSeparatorVisibility(View.GONE);
        // Uses the adapter from onCreate, so this fails if onCreate has not run.
        mHorizontalScrollView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDropView() {
        mHorizontalScrollView = null;
        mSeeMoreButton = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outInstanceState) { }

    @Override
    public void onTearDown() {
        // Empties the adapter and drops every loaded item, so later callbacks find no previous
        // state.
        adapter.clear();
        adapter = null;
        ichibaItem = null;
        adItem = null;
    }

    @Override
    public void onItemLoaded(IchibaItem item) {
        ichibaItem = item;
    }

    @Override
    public void onSearchItemLoaded(IchibaSearchItem item) {
        super.onSearchItemLoaded(item);

        // If it's not an ad item and I don't have the ShopID, remove the button
        if (!isAdItem()
                && !(ichibaItem instanceof IchibaItemWithShopId)) {
            mSeeMoreButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemDetailError(@Nullable Exception e) { }

    @Override
    public void onSearchError(Exception e) {
        // A failed search hides the section but still reports readiness.
        getView().setVisibility(View.GONE);
        markReady();
    }

    @Override
    public void onAdItemLoaded(@Nullable IchibaAdItem ichibaAdItem) {
        adItem = ichibaAdItem;
    }

    /** Whether the page's ad item is one the recommendations can be asked for by (its shop id). */
    private boolean isAdItem() {
        // instanceof is false for null, so a missing ad item counts as not an ad item.
        return adItem instanceof IchibaItemWithShopId;
    }

    @Override
    public void onRecommendedItemsLoaded(List<RecommendedItem> recommendedItems) {
        // A null list and an empty list are treated alike: the section is hidden.
        if (recommendedItems != null && !recommendedItems.isEmpty()) {
            getView().setVisibility(View.VISIBLE);
            // Caps the display at ten items. For example, 25 items give subList(0, 10) and 4 items
            // give subList(0, 4). subList is a view backed by the passed list, not a copy.
            adapter.setItems(recommendedItems.subList(0, Math.min(recommendedItems.size(), 10)));
        } else {
            getView().setVisibility(View.GONE);
        }
        markReady();
    }

    @Override
    public void onRecommendError(@Nullable Exception e) {
        getView().setVisibility(View.GONE);
        // As on the search error path, readiness is reported even when recommendations fail.
        markReady();
    }

    @Override
    public void onItemClicked(RecommendedItem recommendedItem, int position) {
        // The adapter position is sent as the tracking label, for example "2" for the third item.
        trackClick(AppEffectClickPointEnum.ITEM_RECOMMENDED_ITEM, String.valueOf(position));
        ((ItemDetailActivity) getActivity()).showItemDetail(recommendedItem, 3);
    }

    @OnClick(R.id.recommend_item_see_more)
    void onClickSeeMore() {
        Intent intent;
        // An ad item with a shop id takes precedence over the page's own item. If neither has a
        // shop id, the method returns before tracking or starting anything.
        if (isAdItem()) {
            intent = RecommendListActivity.newIntent(getActivity(),
                    RecommendItemMediaType.ITEM_DETAIL,
                    (IchibaItemWithShopId) adItem);
        } else if (ichibaItem != null && ichibaItem instanceof IchibaItemWithShopId){
            intent = RecommendListActivity.newIntent(getActivity(),
                    RecommendItemMediaType.ITEM_DETAIL,
                        (IchibaItemWithShopId) ichibaItem);
        } else {
            return;
        }

        trackClick(AppEffectClickPointEnum.ITEM_RECOMMENDED_ITEMS_SEE_ALL);
        getActivity().startActivity(intent);
    }
}
