/*
 * Shows search results in a RecyclerView by mixing special rows (hybrid header, smart coupon
 * carousel, prefecture info header, keyword banner, recommend filter, brand banner) with the
 * product rows of a wrapped adapter. getItemViewType maps each item's class to a number, and
 * onCreateViewHolder and onBindViewHolder switch on the same numbers; anything unmatched goes to
 * the wrapped adapter. Every list change (add, addAll, insert, remove, clear) is applied to both
 * this adapter and the wrapped one, so that a position means the same item in each. Context,
 * search state and listeners are plain fields that must be set before the rows that use them are
 * created, bound or clicked.
 */
package jp.co.valvilio.android.search;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseRecyclerArrayAdapter;
import jp.co.valvilio.android.common.adapter.HorizontalSeeMoreAdapter;
import jp.co.valvilio.android.config.models.DisclaimerMessageConfig;
import jp.co.valvilio.android.search.model.SmartCouponSearchItem;
import jp.co.valvilio.android.search.smartcoupon.HorizontalSmartCouponAdapter;
import jp.co.valvilio.android.search.smartcoupon.HorizontalSmartCouponAdapterFactory;
import jp.co.valvilio.ichiba.api.common.item.IchibaSmartCoupon;
import jp.co.valvilio.ichiba.api.common.response.IchibaAdapterItem;
import jp.co.valvilio.api.ichiba.model.type.HybridValueType;
import jp.co.valvilio.api.ichiba.model.IchibaTag;
import jp.co.valvilio.api.ichiba.model.IchibaTagGroup;
import jp.co.valvilio.ichiba.api.search.item.ItemSearchProduct;
import jp.co.valvilio.ichiba.bff.search.response.module.BannerImage;
import jp.co.valvilio.ichiba.common.utils.gridview.SizeAwareAdapter;
import jp.co.valvilio.ichiba.viewmodels.search.models.BrandBannerItem;
import jp.co.valvilio.ichiba.viewmodels.search.models.KeywordBannerItem;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.ichiba.views.CardTitleView;
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageLoader;
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageLoaderInterface;
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageRequest;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * T is the adapter that handles product rows and type 1 rows; subclasses supply it together with
 * the product layout and holder.
 */
public abstract class SearchResultBaseAdapter<T extends BaseRecyclerArrayAdapter> extends BaseRecyclerArrayAdapter<IchibaAdapterItem, RecyclerView.ViewHolder> implements SizeAwareAdapter, SearchResultRowInfo {

    /**
     * Last size given to applyGridSize: the cell width and the column count. Width starts at 0 and height at 1, so the first real size always
     * counts as a change.
     */
    public int width;
    public int height = 1;

    /**
     * Impression flags for the two brand banner parts: each is set once onBannerShown has fired
     * for its part, and setBrandBanner sets both to the value it is given.
     */
    public boolean nativeBannerTracked = false;
    public boolean visualBannerTracked = false;

    /**
     * Used for strings, colors and dimensions while binding, and handed to new smart coupon and
     * recommend holders when they are created.
     */
    public Context context;
    public HorizontalSmartCouponAdapterFactory smartCouponAdapterFactory;
    public HorizontalSeeMoreAdapter.HorizontalAdapterCallback smartCouponCallback;
    public SearchResultGenreTagGroupAdapter.Callback recommendCallback;
    /**
     * bindHeaderHolder reads isActive here, so this must be set before a hybrid header row is
     * bound.
     */
    public SearchManager searchManager;
    /**
     * Read when the prefecture header and hybrid header rows are bound, so it must be non-null by
     * then; setSearchParam also passes it on to the wrapped adapter.
     */
    public SearchParam searchParam;
    public ProductClickListener productClickListener;
    public HeaderClickListener headerClickListener;
    public HeaderInfoSectionClickListener headerInfoSectionClickListener;
    public KeywordBannerClickListener keywordBannerClickListener;
    public BrandBannerListener brandBannerListener;
    /**
     * Passed to the high relevance label builder on each info header bind; when the builder
     * returns null, the label view is hidden.
     */
    public String highRelevanceText;
    /**
     * The sort the last response offers instead of the one asked for; null when none.
     */
    public String sortAlternative;

    public boolean enabled;

    /**
     * The same adapter must be returned on every call, because list changes are mirrored into it
     * and unmatched rows are bound by it.
     */
    public abstract T getWrappedAdapter();

    /**
     * Binds a type 2 row, which is an ItemSearchProduct.
     */
    public abstract void bindProductViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Layout inflated for type 2 rows; the inflated view is handed to createViewHolder.
     */
    @LayoutRes
    public abstract int getLayoutResId();

    public abstract RecyclerView.ViewHolder createViewHolder(View view);

    /**
     * The checks run in order, so an item that matches several types gets the first. A
     * HybridSearchInfoHeader gets type 3 only at position 0; at position 3, for example, it falls
     * through to the later checks and ends as type 1 unless it matches one of them. Type 1 rows
     * are created and bound by the wrapped adapter.
     */
    @Override
    public int getItemViewType(int position) {
        IchibaAdapterItem adapterItem = getItem(position);
        if (adapterItem instanceof ItemSearchProduct) {
            return 2;
        }

        if (position == 0 && adapterItem instanceof HybridSearchInfoHeader) {
            return 3;
        }

        if (adapterItem instanceof SmartCouponSearchItem) {
            return 4;
        }

        if (adapterItem instanceof SearchInfoHeader) {
            return 5;
        }

        if (adapterItem instanceof KeywordBannerItem) {
            return 6;
        }
        if (adapterItem instanceof SearchRecommendItem) {
            return 7;
        }
        if (adapterItem instanceof BrandBannerItem) {
            return 8;
        }

        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own type, so each cast below matches the holder class that
        // onCreateViewHolder made for that number.
        switch (holder.getItemViewType()) {
            case 2:
                bindProductViewHolder(holder, position);
                break;
            case 3:
                bindHeaderHolder((HeaderHolder) holder);
                break;
            case 4:
                bindSmartCouponHolder(holder, position);
                break;
            case 5:
                bindSearchInfoHolder((SearchInfoViewHolder) holder, position);
                break;
            case 6:
                bindKeywordBannerHolder((KeywordBannerHolder) holder, position);
                break;
            case 7:
                bindRecommendFilterHolder(holder, position);
                break;
            case 8:
                bindBrandBannerHolder((BrandBannerHolder) holder, position);
                break;
            default:
                // Types with no case of their own, including 1, are bound by the wrapped adapter
                // at the same position, which is why the two lists must stay aligned.
                getWrappedAdapter().bindViewHolder(holder, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 2:
                // attachToRoot is false because RecyclerView adds the row view itself; the parent
                // is still passed so that layout params are generated for it.
                holder = createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false));
                break;

            case 3:
                View hybridHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.hybrid_search_header_info_bar, parent, false);
                holder = new HeaderHolder(hybridHeader);
                break;

            case 4:
                View smartRecyclerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_coupon_horizontal_view, parent, false);
                // Goes through the overridable factory method, so subclasses can supply a
                // different holder.
                holder = createSmartCouponViewHolder(smartRecyclerView);
                break;

            case 5:
                View searchHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.prefecture_header_info_bar, parent, false);
                holder = new SearchInfoViewHolder(searchHeader);
                break;

            case 6:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_keyword_banner, parent, false);
                holder = new KeywordBannerHolder(view);
                break;

            case 7:
                View recommendView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_result_recommend_filter, parent, false);
                holder = createRecommendFilterViewHolder(recommendView);
                break;

            case 8:
                View brandBannerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_brand_banner, parent, false);
                holder = new BrandBannerHolder(brandBannerView);
                break;

            default:
                holder = getWrappedAdapter().onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    /**
     * Captures context, factory and callback as they are now; changing those fields later does not
     * affect holders already created.
     */
    public RecyclerView.ViewHolder createSmartCouponViewHolder(View view) {
        return new SmartCouponHolder(view, context, smartCouponAdapterFactory, smartCouponCallback);
    }

    public RecyclerView.ViewHolder createRecommendFilterViewHolder(
            View view) {
        // The callback is handed to the holder's tag group adapter when the holder is created.
        return new RecommendFilterHolder(view, context, recommendCallback);
    }

    /**
     * Binds data to {@link SearchResultBaseAdapter.SmartCouponHolder}
     */
    public void bindSmartCouponHolder(RecyclerView.ViewHolder holder, int position) {
        // Without a factory the holder was built with no adapter, so this returns without touching
        // the view.
        if (smartCouponAdapterFactory == null) return;
        final SmartCouponHolder smartCouponHolder = (SmartCouponHolder) holder;
        // The holder keeps this item so its scroll listener can save the scroll state and the
        // see-more flag into it.
        SmartCouponSearchItem searchItem = (SmartCouponSearchItem) getItem(position);
        smartCouponHolder.setSearchItem(searchItem);
        final LinearLayoutManager layoutManager = smartCouponHolder.getLayoutManager();
        final HorizontalSmartCouponAdapter adapter = smartCouponHolder.getAdapter();
        final List<IchibaSmartCoupon> items = searchItem.getSmartCouponData().getItems();
        // The whole carousel is hidden when there are no coupons or the holder lacks an adapter or
        // layout manager.
        if (items == null || items.isEmpty() || adapter == null || layoutManager == null) {
            smartCouponHolder.mContainer.setVisibility(View.GONE);
            return;
        }

        // at most 10 coupons are shown
        adapter.setItems(items.size() > 10 ? items.subList(0, 10) : items, true);
        // The total count is the full list size, so with 14 coupons only 10 are shown but the
        // total is given as 14.
        adapter.setTotalCount(items.size(), false);
        adapter.setSeeAllText(context.getString(R.string.see_all), false);
        adapter.setSeeMoreVisible(searchItem.isSeeMoreVisible(), false);
        smartCouponHolder.mRecyclerView.setAdapter(adapter);
        // Restores the scroll position that the scroll listener saved into this item when
        // scrolling last went idle.
        if (searchItem.getRecyclerViewState() != null) {
            layoutManager.onRestoreInstanceState(searchItem.getRecyclerViewState());
        }
        if (!adapter.isEndReached()) {
            // Posted so the check runs after layout, when the visible positions reflect the new
            // items. The end counts as reached when the first and last items are both fully
            // visible, so 3 coupons that all fit (first 0, last 2, count 3) hide see-more.
            smartCouponHolder.mRecyclerView.post(() -> {
                boolean isEndReached = layoutManager.findFirstCompletelyVisibleItemPosition() == 0 &&
                        layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1;
                adapter.setSeeMoreVisible(!isEndReached, true);
            });
        }
        final Resources resources = context.getResources();
        final CardTitleView headerView = smartCouponHolder.mTitleView;
        headerView.setTitle(resources.getString(R.string.smart_coupon_search_result_title));
        headerView.setTitleTextSize(resources.getDimensionPixelOffset(R.dimen.text_size_small));
        headerView.setSeparatorVisibility(View.INVISIBLE);
        headerView.setActionViewTextColor(resources.getColor(R.color.rakuten_red));
        headerView.setActionIconVisible(false);
        // The click goes to onSeeMoreClick(true) only when a callback is set.
        headerView.setOnActionClick((View v) -> {
            if (smartCouponCallback != null)
                smartCouponCallback.onSeeMoreClick(true);
        });
        // With a single coupon the action title is cleared.
        if(items.size() > 1) {
            headerView.setActionViewTitle(context.getString(R.string.see_all));
        } else {
            headerView.setActionViewTitle(null);
        }
        // Once laid out, the action view stays visible unless the list ends on the last item after being scrolled.
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The view is hidden only when the last item is fully visible while the first is
                // not, which means the list has been scrolled to its end.
                boolean isActionViewVisible =
                        layoutManager.findLastCompletelyVisibleItemPosition() != layoutManager.getItemCount() - 1 || layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
                headerView.setActionViewVisible(isActionViewVisible);
                // The listener removes itself after one run, so repeated binds do not pile up
                // listeners on the shared title view.
                headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void addAll(Collection<? extends IchibaAdapterItem> list) {
        // Every list change is applied to this adapter first and then to the wrapped one, keeping
        // both lists in the same order.
        super.addAll(list);
        getWrappedAdapter().addAll(list);
    }

    /**
     * Binds data to {@link SearchResultBaseAdapter.RecommendFilterHolder}
     */
    public void bindRecommendFilterHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendFilterHolder viewHolder = (RecommendFilterHolder) holder;
        // The holder shows or hides its own parts from the item, and hides everything for a null
        // item.
        viewHolder.bind((SearchRecommendItem) getItem(position));
    }

    @Override
    public void insert(IchibaAdapterItem item, int position) {
        super.insert(item, position);
        // The item goes to the same position in both lists, so all later rows shift down one in
        // each.
        getWrappedAdapter().insert(item, position);
    }

    @Override
    public void add(IchibaAdapterItem item) {
        super.add(item);
        // Appends to both lists so the new item has the same position in each.
        getWrappedAdapter().add(item);
    }

    /**
     * Removes the item from this list and from the wrapped adapter's, so both keep equal
     * positions. An item not in the list changes nothing.
     */
    public void remove(IchibaAdapterItem item) {
        int position;
        // The lookup and the removal run under one lock, so no other change can move the item in
        // between; indexOf finds the first equal item.
        synchronized (lock) {
            position = items.indexOf(item);
            if (position >= 0) {
                items.remove(position);
            }
        }
        if (position < 0) {
            return;
        }
        // Only the wrapped adapter's list is changed here and it is not notified; this adapter
        // sends the single removal notice below.
        getWrappedAdapter().items.remove(position);
        // notifyOnChange is inherited from the base adapter; when it is false, the view is not
        // told about the removal.
        if (notifyOnChange) {
            notifyItemRemoved(position);
        }
    }

    /**
     * Puts the brand banner at the top. shown tells whether its impression was already reported,
     * so that onBannerShown does not fire for it again.
     */
    public void setBrandBanner(BrandBannerItem item, boolean shown) {
        nativeBannerTracked = shown;
        visualBannerTracked = shown;
        // Inserting at 0 moves every row down one in both lists, so an item that sat at position
        // 0, such as a HybridSearchInfoHeader, now sits at 1 and no longer gets type 3.
        insert(item, 0);
    }

    @Override
    public void clear() {
        // Empties both lists so that neither keeps rows the other no longer has.
        super.clear();
        getWrappedAdapter().clear();
    }

    public void setProductClickListener(SearchResultBaseAdapter.ProductClickListener productClickListener) {
        this.productClickListener = productClickListener;
    }

    public void setHeaderClickListener(SearchResultBaseAdapter.HeaderClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

    public void setHeaderInfoSectionClickListener(SearchResultBaseAdapter.HeaderInfoSectionClickListener listener) {
        this.headerInfoSectionClickListener = listener;
    }

    public void setKeywordBannerClickListener(SearchResultBaseAdapter.KeywordBannerClickListener keywordBannerClickListener) {
        this.keywordBannerClickListener = keywordBannerClickListener;
    }

    public void setBrandBannerListener(BrandBannerListener brandBannerListener) {
        this.brandBannerListener = brandBannerListener;
    }

    /**
     * The wrapped adapter receives the parameters only when it is a
     * SearchResultItemListRecyclerAdapter.
     */
    public void setSearchParam(SearchParam searchParam) {
        this.searchParam = searchParam;
        if (getWrappedAdapter() instanceof SearchResultItemListRecyclerAdapter) {
            ((SearchResultItemListRecyclerAdapter) getWrappedAdapter()).setSearchParam(searchParam);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void bindKeywordBannerHolder(SearchResultBaseAdapter.KeywordBannerHolder holder, int position) {
        // The subclass resets the container first, because holders are reused and may still show
        // the previous banner.
        resetContainer(holder.mContainer);
        IchibaAdapterItem item = getItem(position);

        if (item instanceof KeywordBannerItem) {
            // getContents() must be non-null for a keyword banner item; only its large image is
            // used.
            BannerImage large = ((KeywordBannerItem) item).getContents().getLarge();
            if (large == null) {
                holder.mContainer.setVisibility(View.GONE);
                return;
            }
            // With an empty image URL no load starts, and the container stays as resetContainer
            // left it, but the click listener below is still set.
            if (!TextUtils.isEmpty(large.getImage())) {
                ImageLoader.loadImage(
                        new ImageRequest.Builder(
                                large.getImage(),
                                holder.mBannerImageView.getContext())
                                .build(),
                        new ImageLoaderInterface.Callback() {
                            @Override
                            public void onLoadSucceeded(@NotNull Bitmap bitmap) {
                                // The container becomes visible only after the bitmap has arrived,
                                // and a failed load hides it.
                                holder.mContainer.setVisibility(View.VISIBLE);
                                // Posted to the image view's queue, so sizing and setting the
                                // bitmap run later on the view's thread.
                                holder.mBannerImageView.post(() -> {
                                    Resources resources = holder.mBannerImageView.getContext().getResources();
                                    int layoutPadding = resources.getDimensionPixelSize(R.dimen.spacing_medium);
                                    // The widest the banner can be on this screen: for example, a
                                    // 1080 px wide display with 48 px padding on each side gives
                                    // 984.
                                    int viewSizeMax = resources.getDisplayMetrics().widthPixels - (layoutPadding * 2);
                                    int viewSizeMin = resources.getDimensionPixelSize(R.dimen.search_keyword_banner_max_height);
                                    int viewWidthMax = resources.getDimensionPixelSize(R.dimen.search_keyword_banner_max_width);
                                    // The width limit is the smaller of the dimension value and
                                    // the screen-based limit.
                                    viewWidthMax = Math.min(viewWidthMax, viewSizeMax);

                                    // Both ratios are whole numbers because int division drops the
                                    // remainder. With a width limit of 984 and a height of 160 the
                                    // view ratio is 6. A 1600x200 image has ratio 8 and is sized
                                    // 984 by 123; a 600x200 image has ratio 3 and is sized 480 by
                                    // 160.
                                    int viewRatio = viewWidthMax / viewSizeMin;
                                    int imageRatio = bitmap.getWidth() / bitmap.getHeight();

                                    ViewGroup.LayoutParams layoutParams = holder.mBannerImageView.getLayoutParams();
                                    // An image taller than it is wide, for example 300x400, gives
                                    // a ratio of 0, and the view then wraps its content.
                                    if (viewRatio == 0 || imageRatio == 0) {
                                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    } else {
                                        // When the two ratios are equal, for example a 1200x200
                                        // image against 6, neither branch runs and the existing
                                        // layout params are kept.
                                        if (imageRatio > viewRatio) {
                                            layoutParams.width = viewWidthMax;
                                            layoutParams.height = viewWidthMax / imageRatio;
                                        } else if (imageRatio < viewRatio) {
                                            layoutParams.height = viewSizeMin;
                                            layoutParams.width = viewSizeMin * imageRatio;
                                        }
                                    }
                                    holder.mBannerImageView.setLayoutParams(layoutParams);
                                    holder.mBannerImageView.setImageBitmap(bitmap);
                                });
                            }

                            @Override
                            public void onLoadFailed() {
                                holder.mContainer.setVisibility(View.GONE);
                            }
                        }
                );
            }

            // The click listener is set whether or not an image was loaded, and
            // keywordBannerClickListener must be set before the banner is tapped.
            holder.mContainer.setOnClickListener((view) -> keywordBannerClickListener.onKeywordBannerClicked(view.getContext(), (KeywordBannerItem) item));
        }
    }

    /**
     * Called at the start of every keyword banner bind, before anything else touches the holder.
     */
    public abstract void resetContainer(FrameLayout container);

    /**
     * The visual image and the native shop banner are each shown or hidden on their own. Each
     * reports its impression at most once, until setBrandBanner resets the flags, even though
     * scrolling binds the row again.
     */
    public final void bindBrandBannerHolder(SearchResultBaseAdapter.BrandBannerHolder holder, int position) {
        IchibaAdapterItem item = getItem(position);

        if (item != null && item instanceof BrandBannerItem) {
            BrandBannerItem brandBannerItem = (BrandBannerItem) item;
            if (brandBannerItem.getContents() != null
                    && !TextUtils.isEmpty(brandBannerItem.getContents().getVisualBannerImgUrl())) {
                // The flag is set before the listener is called, so later binds do not report this
                // impression again.
                if (!visualBannerTracked) {
                    visualBannerTracked = true;
                    brandBannerListener.onBannerShown(BrandBannerListener.Type.VISUAL, brandBannerItem);
                }
                holder.mBanner.setVisibility(View.VISIBLE);
                holder.mBanner.setImageUrl(brandBannerItem.getContents().getVisualBannerImgUrl());
            } else {
                holder.mBanner.setVisibility(View.GONE);
            }

            // The native part needs contents, a native banner object and a non-empty shop URL; the
            // title and text lines inside it are each hidden when empty.
            if (brandBannerItem.getContents() != null
                    && brandBannerItem.getContents().getNativeBanner() != null
                    && !TextUtils.isEmpty(brandBannerItem.getContents().getNativeBannerShopUrl())) {
                if (!nativeBannerTracked) {
                    nativeBannerTracked = true;
                    brandBannerListener.onBannerShown(BrandBannerListener.Type.NATIVE, brandBannerItem);
                }
                holder.mNativeBanner.setVisibility(View.VISIBLE);
                holder.mShopIcon.setImageUrl(brandBannerItem.getContents().getNativeBannerShopUrl());
                if (!TextUtils.isEmpty(brandBannerItem.getContents().getNativeBannerShopTitle())) {
                    holder.mTitle.setVisibility(View.VISIBLE);
                    holder.mTitle.setText(brandBannerItem.getContents().getNativeBannerShopTitle());
                } else {
                    holder.mTitle.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(brandBannerItem.getContents().getNativeBannerShopText())) {
                    holder.mText.setVisibility(View.VISIBLE);
                    // The shop text gets a fixed suffix, so "Spring sale" is shown as "Spring sale
                    // [PR]".
                    String text = String.format("%s [PR]", brandBannerItem.getContents().getNativeBannerShopText());
                    holder.mText.setText(text);
                } else {
                    holder.mText.setVisibility(View.GONE);
                }
            } else {
                holder.mNativeBanner.setVisibility(View.GONE);
            }

            // Both click listeners are set even when their view is hidden, so brandBannerListener
            // must be set before either is tapped.
            holder.mBanner.setOnClickListener((view) -> brandBannerListener.onBannerClicked(BrandBannerListener.Type.VISUAL, (BrandBannerItem) item));
            holder.mNativeBanner.setOnClickListener((view) -> brandBannerListener.onBannerClicked(BrandBannerListener.Type.NATIVE, (BrandBannerItem) item));
        }
    }

    /**
     * Binds data to {@link SearchInfoViewHolder}
     */
    public void bindSearchInfoHolder(final SearchInfoViewHolder holder, int position) {
        IchibaAdapterItem item = getItem(position);
        if (item instanceof SearchInfoHeader) {
            holder.mContainer.setVisibility(View.VISIBLE);
            SearchInfoHeader header = (SearchInfoHeader) item;
            // A changed prefecture gets a colored span; otherwise the same formatted text is shown
            // plain.
            if (searchParam.isPrefectureChanged()) {
                String text = String.format(context.getString(R.string.search_result_delivery_area_format),
                        searchParam.getPrefectureName());
                Spannable spannable = new SpannableString(text);
                // colors the text from the fifth character on
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.detailed_search_switch_on)),
                        4, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mPrefectureName.setText(spannable);
            } else {
                holder.mPrefectureName.setText(String.format(context.getString(R.string.search_result_delivery_area_format),
                        searchParam.getPrefectureName()));
            }
            // The click action returns Unit.INSTANCE because the label builder takes a Kotlin
            // function that returns Unit.
            SpannableString label = HighRelevanceLabelKt.buildHighRelevanceLabel(holder.itemView.getContext(), highRelevanceText, () -> {
                headerInfoSectionClickListener.onHighRelevancyClicked();
                return Unit.INSTANCE;
            });
            if (label != null) {
                holder.mHighRelevancyTxt.setVisibility(View.VISIBLE);
                // LinkMovementMethod is what lets clickable spans in the label receive taps.
                holder.mHighRelevancyTxt.setMovementMethod(LinkMovementMethod.getInstance());
                holder.mHighRelevancyTxt.setText(label);
            } else {
                holder.mHighRelevancyTxt.setVisibility(View.GONE);
            }
        }
    }

    public final void bindHeaderHolder(HeaderHolder holder) {
        // The hybrid header shows only when the search manager is not active and the search's
        // hybrid type is SUPPORTED; in any other case it is hidden.
        if (!searchManager.isActive() && searchParam.getHybridType() == HybridValueType.SUPPORTED) {
            holder.mHybridHeaderView.setVisibility(View.VISIBLE);
            holder.mHybridHeaderView.setOnClickListener((view) -> headerClickListener.onHybridHeaderClicked());
        } else {
            holder.mHybridHeaderView.setVisibility(View.GONE);
        }
    }

    /**
     * An inner class, so the click lambda reads the enclosing adapter's
     * headerInfoSectionClickListener when the click happens, not when the holder is built.
     */
    public class SearchInfoViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.search_prefecture_label)
        public LinearLayout mPrefectureContainer;

        @InjectView(R.id.search_prefecture_name)
        public TextView mPrefectureName;

        @InjectView(R.id.search_header_layout_container)
        public ConstraintLayout mContainer;

        @InjectView(R.id.txt_high_relevancy_lbl)
        public AppCompatTextView mHighRelevancyTxt;

        public SearchInfoViewHolder(View view) {
            super(view);

            // Injection must come before the listener below, because it assigns
            // mPrefectureContainer.
            ButterKnife.inject(this, view);
            Context context = view.getContext();

            // The listener receives the whole row view, not the label that was tapped.
            mPrefectureContainer.setOnClickListener((v) ->
                    headerInfoSectionClickListener.onPrefectureClicked(view));
        }
    }

    @Override
    public void applyGridSize(int width, int height) {
        // Rows are rebound only when the size changes: a first call of (360, 2) forwards the size
        // and calls notifyDataSetChanged, and a repeated (360, 2) does nothing.
        boolean hasChanged = ((width != this.width) || (height != this.height));
        this.width = width;
        this.height = height;
        if (hasChanged) {
            // The size is forwarded only when the wrapped adapter is also a SizeAwareAdapter.
            if (getWrappedAdapter() instanceof SizeAwareAdapter) {
                ((SizeAwareAdapter) getWrappedAdapter()).applyGridSize(width, height);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the views for {@link SearchResultBaseAdapter}
     */
    public static class SmartCouponHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.horizontal_smart_coupon_scroll_view_container)
        public View mContainer;

        @InjectView(R.id.horizontal_smart_coupon_title_view)
        public CardTitleView mTitleView;

        @InjectView(R.id.horizontal_smart_coupon_buffer_view)
        public View mBufferView;

        @InjectView(R.id.horizontal_smart_coupon_scroll_view)
        public RecyclerView mRecyclerView;

        /**
         * The item most recently bound, which receives the saved scroll state and the see-more
         * flag when scrolling goes idle.
         */
        public SmartCouponSearchItem searchItem;

        /**
         * Stays null when no factory was given, and bindSmartCouponHolder then hides the carousel.
         */
        public HorizontalSmartCouponAdapter adapter;

        public LinearLayoutManager layoutManager;

        public SmartCouponHolder(View view, Context context, HorizontalSmartCouponAdapterFactory adapterFactory, HorizontalSeeMoreAdapter.HorizontalAdapterCallback smartCouponCallback) {
            super(view);
            // Views must be injected before setup, which reads their layout params.
            ButterKnife.inject(this, view);
            setup(context, adapterFactory, smartCouponCallback);
        }

        public HorizontalSmartCouponAdapter getAdapter() {
            return adapter;
        }

        public LinearLayoutManager getLayoutManager() {
            return layoutManager;
        }

        public void setSearchItem(SmartCouponSearchItem item) {
            this.searchItem = item;
        }

        public final void setup(Context context, HorizontalSmartCouponAdapterFactory adapterFactory, HorizontalSeeMoreAdapter.HorizontalAdapterCallback smartCouponCallback) {
            layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);

            //Adds margin to the outer main smart coupon ui
            ViewGroup.LayoutParams layoutParams = mContainer.getLayoutParams();
            final int margin = context.getResources().getDimensionPixelOffset(R.dimen.spacing_medium);
            final int marginTop = context.getResources().getDimensionPixelOffset(R.dimen.spacing_medium);
            ((GridLayoutManager.LayoutParams) layoutParams).setMargins(0, marginTop, 0, margin);

            adapter = adapterFactory != null ? adapterFactory.create(context, smartCouponCallback) : null;
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setLayoutManager(layoutManager);
            final Resources resources = context.getResources();
            final int mediumSpacing = resources.getDimensionPixelSize(R.dimen.spacing_medium);
            final int smallSpacing = resources.getDimensionPixelSize(R.dimen.spacing_small);
            //Height of the coupon image plus the spacing around it.
            final int totalHeight = smallSpacing + smallSpacing + smallSpacing + (mediumSpacing * 2) + resources.getDimensionPixelSize(R.dimen.top_smart_coupon_image_size);
            RelativeLayout.LayoutParams bufferParams = (RelativeLayout.LayoutParams) mBufferView.getLayoutParams();
            bufferParams.height = totalHeight;
            mBufferView.setLayoutParams(bufferParams);
            RelativeLayout.LayoutParams recyclerViewParams = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
            recyclerViewParams.height = totalHeight;
            // The list's top margin is cleared so it lines up with the buffer view.
            recyclerViewParams.topMargin = 0;
            mRecyclerView.setLayoutParams(recyclerViewParams);
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                final int spacing = mediumSpacing;

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    // This is the view's own adapter position, used to pick the first or last
                    // item.
                    int previousPosition = parent.getChildAdapterPosition(view);
                    outRect.top = spacing;
                    outRect.bottom = spacing + smallSpacing;
                    // Every coupon gets half the spacing on each side, so neighbours are a full
                    // spacing apart: with 16 px spacing, 8 px on each side.
                    outRect.right = outRect.left = spacing / 2;
                    // The first item gets the full spacing plus the buffer's left margin. When
                    // there is only one item it takes this branch, so the last-item right offset
                    // is not applied to it.
                    if (previousPosition == 0) {
                        outRect.left = spacing + bufferParams.leftMargin;
                    } else if (previousPosition == parent.getAdapter().getItemCount() - 1) {
                        //The last item gets the bufferView right margin
                        outRect.right = spacing + bufferParams.rightMargin;
                    }
                }
            });
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // On idle, the scroll state and the see-more flag (shown until the end is
                    // reached) are stored in the bound item so the next bind can restore them.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && getSearchItem(SmartCouponHolder.this) != null) {
                        getSearchItem(SmartCouponHolder.this).setRecyclerViewState(layoutManager.onSaveInstanceState());
                        getSearchItem(SmartCouponHolder.this).setSeeMoreVisible(!getAdapter(SmartCouponHolder.this).isEndReached());
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Reaching the end means the last item is fully visible while the first is
                    // not. The adapter then shows its edge, and the title's action view fades out
                    // over 100 ms; scrolling back brings the action view back.
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    if (adapter != null && adapter instanceof HorizontalSmartCouponAdapter && layoutManager != null) {
                        boolean isActionRequired = layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && layoutManager.findFirstCompletelyVisibleItemPosition() != 0;
                        ((HorizontalSmartCouponAdapter) adapter).setEdgeVisible(isActionRequired, true);
                        mTitleView.setActionViewVisibleWithAnimation(!isActionRequired, 100L);
                    }
                }
            });
        }

        /**
         * Static accessors through which the anonymous scroll listener reads the holder's current
         * item and adapter.
         */
        public static SmartCouponSearchItem getSearchItem(SmartCouponHolder smartCouponHolder) {
            return smartCouponHolder.searchItem;
        }

        public static HorizontalSmartCouponAdapter getAdapter(SmartCouponHolder holder) {
            return holder.adapter;
        }
    }

    /**
     * Holds the views needed for the {@link SearchResultBaseAdapter}
     */
    public static class KeywordBannerHolder extends RecyclerView.ViewHolder {

        /**
         * The container id comes from the other R class, so the layout must use that id for this
         * view.
         */
        @InjectView(jp.co.valvilio.sdtd.user.R.id.container)
        public FrameLayout mContainer;

        @InjectView(R.id.banner_image)
        public NetworkImageView mBannerImageView;

        public KeywordBannerHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holds the views for {@link SearchResultBaseAdapter}
     */
    public static class RecommendFilterHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.recommend_container)
        public ConstraintLayout recommendContainer;

        @InjectView(R.id.tag_groups)
        public RecyclerView recyclerView;

        @InjectView(R.id.disclaimer_container)
        public ConstraintLayout disclaimerContainer;

        @InjectView(R.id.message)
        public TextView message;

        public SearchResultGenreTagGroupAdapter tagGroupAdapter;

        public RecommendFilterHolder(@NonNull View view, Context context, SearchResultGenreTagGroupAdapter.Callback callback) {
            super(view);
            ButterKnife.inject(this, view);
            setup(context, callback);
        }

        /**
         * Must run after injection because it configures the injected tag-group list.
         */
        public void setup(Context context, SearchResultGenreTagGroupAdapter.Callback callback) {

            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
                    // Dimensions are looked up on each offset call; each group gets medium spacing
                    // on both sides, so two neighbouring groups sit two spacings apart.
                    final Resources resources = context.getResources();
                    final int spacing = resources.getDimensionPixelSize(R.dimen.spacing_medium);
                    outRect.right = spacing;
                    outRect.left = spacing;
                }
            });

            // One tag group adapter per holder, created once and refilled by showTagGroups on each
            // bind.
            tagGroupAdapter = new SearchResultGenreTagGroupAdapter(callback);
            recyclerView.setAdapter(tagGroupAdapter);
        }

        public void bind(SearchRecommendItem item) {
            // A null item hides the whole block; otherwise getConfig() must be non-null.
            if (null != item) {
                recommendContainer.setVisibility(View.VISIBLE);
                showTagGroups(item.getRecommendTags(), item.getSelectedTags());
                bindDisclaimer(item.getDisclaimerTagSelected(), item.getConfig().getDisclaimerMessage());
            } else {
                recommendContainer.setVisibility(View.GONE);
            }
        }

        public void showTagGroups(List<IchibaTagGroup> recommendTags, Map<IchibaTagGroup, List<IchibaTag>> selectedTages) {
            // A null or empty list hides the tag-group list; otherwise the adapter gets both the
            // groups and the selected tags.
            if (null != recommendTags && recommendTags.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                tagGroupAdapter.updateData(recommendTags, selectedTages);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        }

        public void bindDisclaimer(boolean disclaimerTagSelected, DisclaimerMessageConfig disclaimerMessageConfig) {
            // The box shows only when the disclaimer tag is selected, the config exists, the text
            // and color are both non-null and the display flag is true; in every other case it is
            // hidden.
            if (disclaimerTagSelected && null != disclaimerMessageConfig) {
                Boolean enable = disclaimerMessageConfig.getDisplayFlag();
                String disclaimerText = disclaimerMessageConfig.getMainText();
                String disclaimerBackgroundColor = disclaimerMessageConfig.getBackgroundColor();

                boolean shouldDisplay = disclaimerText != null && disclaimerBackgroundColor != null;
                // enable is a Boolean object, so a null flag counts as false.
                shouldDisplay = shouldDisplay && enable != null && enable;
                if (shouldDisplay) {
                    message.setText(disclaimerText);
                    // The color string must be one that Color.parseColor accepts, such as
                    // "#FFF0F0", or the call throws IllegalArgumentException.
                    disclaimerContainer.setBackgroundColor(Color.parseColor(disclaimerBackgroundColor));
                    disclaimerContainer.setVisibility(View.VISIBLE);
                } else {
                    disclaimerContainer.setVisibility(View.GONE);
                }
            } else {
                disclaimerContainer.setVisibility(View.GONE);
            }
        }
    }

    // click listeners
    public interface ProductClickListener {
        void onProductClicked(ItemSearchProduct product, int position, String label);
    }

    public interface HeaderClickListener {
        /**
         * Called when the visible hybrid header row is clicked.
         */
        void onHybridHeaderClicked();
    }

    public interface HeaderInfoSectionClickListener {
        /**
         * Called with the whole info header row view when the prefecture label is tapped.
         */
        void onPrefectureClicked(View view);
        /**
         * Called when the link in the high relevance label is tapped.
         */
        void onHighRelevancyClicked();
    }

    /**
     * Holds the hybrid header layout, which bindHeaderHolder shows or hides.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.hybrid_search_header)
        public LinearLayout mHybridHeaderView;

        public HeaderHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holds both parts of the brand banner: the visual image, and the native block with its shop
     * icon, title and text.
     */
    public static class BrandBannerHolder extends RecyclerView.ViewHolder {

        @InjectView(jp.co.valvilio.sdtd.user.R.id.container)
        public ConstraintLayout mContainer;

        @InjectView(R.id.iv_shop_icon)
        public NetworkImageView mShopIcon;

        @InjectView(R.id.iv_visual_banner)
        public NetworkImageView mBanner;

        @InjectView(R.id.title)
        public TextView mTitle;

        @InjectView(R.id.text)
        public TextView mText;

        @InjectView(R.id.native_banner_layout)
        public ConstraintLayout mNativeBanner;

        public BrandBannerHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    public interface KeywordBannerClickListener {
        void onKeywordBannerClicked(Context context, KeywordBannerItem item);
    }

    public interface BrandBannerListener {
        /**
         * Names which brand banner part an impression or click came from; each type has its own
         * impression flag.
         */
        enum Type {
            NATIVE, VISUAL;
        }

        /**
         * Called on bind at most once per type until setBrandBanner resets the flags.
         */
        void onBannerShown(Type type, BrandBannerItem item);
        /**
         * Called on every click of the matching part.
         */
        void onBannerClicked(Type type, BrandBannerItem item);
    }
}
