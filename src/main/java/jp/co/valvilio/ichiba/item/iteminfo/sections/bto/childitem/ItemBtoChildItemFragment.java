/*
 * Shows one child item of a bundle in a full-screen bottom sheet: a horizontal image gallery with
 * a page counter, then the price, a postage flag, the name, the caption and a button that opens
 * the item's own detail screen. onViewCreated first calls refresh to reset every view and build
 * the gallery, then hands the arguments to the presenter, which calls back showImages and
 * showItemInfo. The gallery position and the tracking-sent flag are kept in the saved state and
 * restored when the fragment is recreated. getRatTrackerParam merges the incoming transition
 * parameter only until sendTrackerParam marks tracking as sent.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.bto.childitem;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.FullScreenBottomSheetDialogFragmentWithToolbar;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.databinding.ItemScreenBtoChildFragmentBinding;
import jp.co.valvilio.android.rat.ItemDetailBtoChildItemTrackerParam;
import jp.co.valvilio.ichiba.bff.itemx.features.bundleinfo.BundleItemsItem;
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam;
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.common.utils.CustomFontType;
import jp.co.valvilio.ichiba.common.utils.StringUtils;
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;

/**
 * Presentation layer to show each child item inside a bto bundle
 */
public class ItemBtoChildItemFragment extends FullScreenBottomSheetDialogFragmentWithToolbar implements ItemBtoChildItemPresenter.ItemBtoChildItemView {

    public ItemScreenBtoChildFragmentBinding mBinding;
    public ItemBtoChildItemPresenter mPresenter;
    public ItemBtoChildGalleryAdapter mGalleryAdapter;
    /**
     * Once true, getRatTrackerParam stops merging the transition parameter; it is saved and
     * restored, so a recreated fragment does not merge it again.
     */
    public boolean mAlreadySent = false;

    private static final String ARG_ALREADY_SENT = "already_sent";
    private static final String ARG_GALLERY_POSITION = "gallery_position";

    @Inject
    public ItemScreenLauncher mLauncher;

    /**
     * The arguments are stored under the presenter's keys, so that readArguments can read them
     * back in onViewCreated.
     */
    public static ItemBtoChildItemFragment newInstance(BundleItemsItem item, TransitionTrackerParam trackerParam, boolean isSearchHidden) {

        ItemBtoChildItemFragment fragment = new ItemBtoChildItemFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable(ItemBtoChildItemPresenter.ARG_BTO_BUNDLE_ITEM_INFO, item);
        arguments.putParcelable(ItemBtoChildItemPresenter.ARG_TRANS_PARAM, trackerParam);
        arguments.putBoolean(ItemBtoChildItemPresenter.ARG_IS_SEARCH_HIDDEN, isSearchHidden);

        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Gives every gallery page a right offset of spacing_small; setupGallery removes it before
     * adding it, so calling refresh again does not stack the offset.
     */
    public RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.right = getResources().getDimensionPixelOffset(R.dimen.spacing_small);
        }
    };

    @Override
    @NonNull
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_screen_bto_child_fragment, container, false);
    }

    @NonNull
    public ItemBtoChildItemPresenter createPresenter() {
        return new ItemBtoChildItemPresenter(this);
    }

    @Override
    public void injectDependencies() {
        super.injectDependencies();
        SingletonComponentFactory.getSubcomponent().itemDetailComponent().injectItemBtoChildItemFragment(this);
    }

    @Override
    @NonNull
    public View createDialogView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = super.createDialogView(inflater, container, savedInstanceState);
        // The binding covers only main_container inside the view built by the superclass, and it
        // must exist before refresh runs in onViewCreated.
        mBinding = ItemScreenBtoChildFragmentBinding.bindView(contentView.findViewById(R.id.main_container));
        return contentView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before onViewCreated, where readArguments and later
        // getRatTrackerParam use it.
        mPresenter = createPresenter();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_GALLERY_POSITION, mBinding.galleryView.getCurrentPosition());
        outState.putBoolean(ARG_ALREADY_SENT, mAlreadySent);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // refresh must run first: it creates mGalleryAdapter, which showImages needs when the
        // presenter binds the item on the next call.
        refresh();

        if (getArguments() != null) {
            mPresenter.readArguments(getArguments());
        }

        if (savedInstanceState != null) {
            // The restored position is applied after the images have been set, so the gallery
            // scrolls to a page that exists.
            mBinding.galleryView.setSmoothScrollTargetPosition(savedInstanceState.getInt(ARG_GALLERY_POSITION, 0));
            mAlreadySent = savedInstanceState.getBoolean(ARG_ALREADY_SENT, false);
        }
    }

    @Override
    public void showImages(@NonNull List<String> images) {
        // Replaces the adapter's whole list, then shows the page as 1-based, so position 0 reads
        // as page 1.
        mGalleryAdapter.clear();
        mGalleryAdapter.addAll(images);
        updatePageIndicator(mBinding.galleryView.getCurrentPosition() + 1);
    }

    public final void setupGallery() {

        // The left padding is spacing_medium plus the left/right margin; the right padding is that
        // total minus spacing_small, and adding the decoration's spacing_small offset brings it
        // back to the left value.
        final int padding = getResources().getDimensionPixelSize(R.dimen.spacing_medium) + getResources().getDimensionPixelOffset(R.dimen.bto_childitem_margin_left_right);

        mBinding.galleryView.setPadding(padding, 0,
                padding - getResources().getDimensionPixelOffset(R.dimen.spacing_small), 0);

        final int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The screen width is read once here, so the offset callback keeps the width from when the
        // gallery was set up.
        mBinding.galleryView.setPageOffsetListener((position) -> computePageOffset(screenWidth, padding, position));
        mGalleryAdapter = new ItemBtoChildGalleryAdapter(getContext());
        mBinding.galleryView.setAdapter(mGalleryAdapter);
        mBinding.galleryView.setClipToPadding(false);
        mBinding.galleryView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        mBinding.galleryView.addOnPageChangedListener((oldPosition,newPosition) -> onPageScrolled(oldPosition,newPosition));
        mBinding.galleryView.removeItemDecoration(mItemDecoration);
        mBinding.galleryView.addItemDecoration(mItemDecoration);
    }

    /**
     * With more than one page, the first and last pages get offset 0; every other page, or a lone
     * page, is centred. For example, a width of 1080, a gallery height of 800 and padding of 60
     * give (1080 − 800) / 2 − 60 = 80.
     */
    private int computePageOffset(int screenWidth, int padding, int position) {

        if (mGalleryAdapter.getItemCount() > 1 && (position == 0 || position == mGalleryAdapter.getItemCount() - 1)) {
            return 0;
        }

        return (screenWidth - mGalleryAdapter.getGalleryHeight()) / 2 - padding;
    }

    private void onPageScrolled(int oldPosition, int newPosition) {
        updatePageIndicator(newPosition + 1);
    }

    /**
     * Writes the page number and the image count into their views, then hides both when the
     * adapter holds a single empty or null entry, which is the placeholder the presenter adds when
     * there are no images.
     */
    public synchronized void updatePageIndicator(int currentPosition) {
        String currentPage = String.format(getString(R.string.bto_image_current_page), currentPosition);
        SpannableString currentPageStr = StringUtils.applyFont(getContext(), new SpannableString(currentPage), currentPage, CustomFontType.REGULAR);
        mBinding.currentPage.setText(currentPageStr);
        mBinding.imageCount.setText(String.format(getString(R.string.bto_image_count_format), mGalleryAdapter.getItemCount()));

        int visibility = View.VISIBLE;
        if (mGalleryAdapter.getItemCount() == 1 && TextUtils.isEmpty(mGalleryAdapter.getItem(0))) {
            visibility = View.GONE;
        }

        mBinding.imageCount.setVisibility(visibility);
        mBinding.currentPage.setVisibility(visibility);
    }

    /**
     * Builds the text views that the currentPage switcher gets from the factory set in refresh;
     * the colour is set only while an activity is attached.
     */
    private View createPageTextView() {
        TextView textView = new TextView(getActivity(), null, R.style.CustomFont_Regular_ExtraMicro);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_extra_micro));
        if (getActivity() != null) {
            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.bto_tax_included_text_color));
        }
        return textView;
    }

    @Override
    public void showItemInfo(@NonNull BundleItemsItem item, boolean isSearchHidden) {

        // Undoes the hiding done in refresh, now that there is an item to show.
        mBinding.priceViewContainer.setVisibility(View.VISIBLE);

        if (isSearchHidden) {
            mBinding.productScreen.setVisibility(View.GONE);
        } else {
            mBinding.productScreen.setVisibility(View.VISIBLE);
        }

        // A missing price is shown as 0, and a missing postage flag hides the postage label.
        int price = item.getTaxIncludedPrice() != null ? item.getTaxIncludedPrice().intValue() : 0;
        mBinding.itemPrice.setText(String.format(getResources().getString(R.string.price_format_without_yen), price));

        boolean includePostage = item.getIncludedPostage() != null ? item.getIncludedPostage().booleanValue() : false;
        mBinding.postageFlag.setVisibility(includePostage ? View.VISIBLE : View.GONE);

        mBinding.btoItemName.setText(stripHtmlTags(item.getItemName()));

        // An empty or null caption keeps the whole description block hidden.
        if (TextUtils.isEmpty(item.getSmartItemCaption())) {
            mBinding.descContainer.setVisibility(View.GONE);
        } else {
            mBinding.descContainer.setVisibility(View.VISIBLE);
            mBinding.captionContent.showHtml(getActivity(), item.getSmartItemCaption(), null);
        }

        // Each call sets a new listener bound to the latest item.
        mBinding.productScreen.setOnClickListener(v -> {
            openItemDetail(item, v);
        });
    }

    /**
     * Returns "" for null and removes every run from < to the next >, so "<b>Red</b> cup" becomes
     * "Red cup"; entities such as &amp; are left unchanged.
     */
    public final String stripHtmlTags(@Nullable String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("<[^>]+>", "");
    }

    private void openItemDetail(@NonNull BundleItemsItem item, View view) {

        // Does nothing once the fragment is detached, because the launch needs an activity.
        if (getActivity() == null) {
            return;
        }

        // The transition parameter describes this fragment's section through its getRatSsc and
        // getRatPgn values.
        TransitionTrackerParam param = new TransitionTrackerParam();
        param.openSection(new RatFullSectionTrackable() {
            @Override
            public String getFullSectionId() {
                return getRatSsc();
            }

            @Override
            public String getFullSectionName() {
                return getRatPgn();
            }

            @NonNull
            @Override
            public String getSectionId() {
                return ItemBtoChildItemFragment.this.getRatPgn();
            }

            @Override
            public String getSectionName() {
                return ItemBtoChildItemFragment.this.getRatSsc();
            }
        }, null);

        // Without both ids no detail screen is opened, and the parameter built above is dropped.
        if (item.getItemId() == null || item.getShopId() == null) {
            return;
        }

        Intent intent = new ItemDetailBuilder()
                .setShopId(item.getShopId().longValue())
                .setItemId(item.getItemId().longValue())
                .setItemUrl(item.getItemUrl())
                .setTrackingParam(param)
                .setSearchFrom(25)
                .buildIntent(getContext());

        mLauncher.launch(getActivity(), intent);
    }

    @Override
    public String getRatPgn() {
        return "BTOPreview_item";
    }

    /**
     * Resets the screen to its empty state: it sets the titles, the fade animations of the page
     * switcher (1200 ms in, 100 ms out) and the view factory, then builds the gallery. Every item
     * section stays hidden until showItemInfo reveals it.
     */
    public void refresh() {
        mTitleView.setText(getString(R.string.item_detail));
        mBinding.captionTitle.setTitle(getString(R.string.bto_item_desc));

        Animation inAnimation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
        inAnimation.setDuration(1200);
        Animation outAnimation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);
        outAnimation.setDuration(100);

        mBinding.currentPage.setInAnimation(inAnimation);
        mBinding.currentPage.setOutAnimation(outAnimation);

        mBinding.currentPage.setFactory(this::createPageTextView);

        setupGallery();

        // The adapter is still empty here, so the counter reads page 1 of 0 images; the image
        // count is hidden on the next line until showImages runs.
        updatePageIndicator(mBinding.galleryView.getCurrentPosition() + 1);

        mBinding.imageCount.setVisibility(View.GONE);
        mBinding.priceViewContainer.setVisibility(View.GONE);
        mBinding.productScreen.setVisibility(View.GONE);
        mBinding.itemNumber.setVisibility(View.GONE);

        mBinding.descContainer.setVisibility(View.GONE);
    }


    @Override
    public RatTrackerParam getRatTrackerParam() {
        // When no item is set, or its ids are missing, the item and shop ids are reported as 0.
        final ItemDetailBtoChildItemTrackerParam param = new ItemDetailBtoChildItemTrackerParam();
        param.setPageName(getRatPgn());

        mPresenter.getItem().ifPresent((item) -> {
            param.setItemId(item.getItemId() != null ? item.getItemId().intValue() : 0,
                    item.getShopId() != null ? item.getShopId().intValue() : 0);
        });

        // The transition parameter is attached only to the first event that is sent.
        if (!mAlreadySent) {
            mPresenter.getTrackerParam().ifPresent((transParam) -> {
                param.mergeTransition(transParam);
            });
        }

        return param;
    }

    @Override
    public void sendTrackerParam(RatTrackerParam param) {
        super.sendTrackerParam(param);
        // Marked after the superclass has sent the parameter, so later parameters leave the
        // transition data out.
        mAlreadySent = true;
    }
}
