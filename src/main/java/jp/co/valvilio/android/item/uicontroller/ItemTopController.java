/*
 * Drives the top section of an item detail screen: an image gallery pager with a page indicator,
 * the title, a sold-out label and credit-card and asuraku icons. A plain item or a search item
 * seeds imageUrls, availability and the icons, and the search path or its error builds the gallery
 * adapter and calls markReady. A later item detail swaps in catalog images and reveals the
 * indicator. imageUrls is shared state read by the gallery, the pager listener and the click
 * handler, and the adapter must exist before any detail callback touches it. The active flag,
 * cleared on restore, chooses a delayed indicator reveal with layout transitions or an immediate
 * one without them.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.IntStreams;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.EmptyUtils;
import jp.co.valvilio.android.common.VersionCompatibleUtil;
import jp.co.valvilio.android.common.constants.AplConstants;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.view.PageIndicator;
import jp.co.valvilio.android.item.ItemDetailImageActivity;
import jp.co.valvilio.android.item.adapter.GalleryImageAdapterFactory;
import jp.co.valvilio.android.item.adapter.GalleryImagePagerAdapter;
import jp.co.valvilio.android.item.helper.CatalogHelper;
import jp.co.valvilio.android.item.helper.InventoryHelper;
import jp.co.valvilio.android.item.repository.IchibaItemCallback;
import jp.co.valvilio.api.app.ichiba.model.IchibaAdItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;
import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.CreditcardType;

/**
 * This ui controller prepares the item top gallery and the item title.
 * It updates the item title text based on the update of {@link AbsItemDetailUiControllerWithItemInfo#itemDetail}.
 */
public class ItemTopController extends AbsItemDetailUiControllerWithItemInfo implements IchibaItemCallback {

    @InjectView(R.id.item_top_container)
    ViewGroup mContainer;

    @InjectView(R.id.item_top_gallery)
    ViewGroup mGallery;

    @InjectView(R.id.sold_out_text)
    TextView mSoldOutText;

    @InjectView(R.id.page_indicator_container)
    View mPageIndicatorContainer;

    @InjectView(R.id.page_indicator)
    PageIndicator mPageIndicator;

    @InjectView(R.id.item_title)
    TextView mItemTitle;

    @InjectView(R.id.item_title_bottom_margin)
    View mItemTitleBottomMargin;

    @InjectView(R.id.purchase_option_container)
    View mPurchaseOptionContainer;

    @InjectView(R.id.asuraku_image)
    ImageView mAsuraku;

    @InjectView(R.id.credit_card_image)
    ImageView mCreditCard;

    @Inject
    GalleryImageAdapterFactory adapterFactory;

    /**
     * Null until setupGallery runs with a ViewPager gallery; the item detail callbacks use it
     * without a check, so a search callback must come first.
     */
    private GalleryImagePagerAdapter galleryAdapter;

    /**
     * Image URLs currently behind the gallery; each load callback replaces the list, and the pager
     * listener and onImageClicked read it when the event happens.
     */
    private List<String> imageUrls = new ArrayList<>();

    private Optional<IchibaItem> item = Optional.empty();

    /**
     * Taken from whichever of the plain item or the search item loaded last, and read by
     * updateSoldOut.
     */
    private AvailabilityType availability;

    /**
     * Set when an item detail loads and a helper provider exists; until then it is null, and
     * updateSoldOut does nothing.
     */
    private InventoryHelper inventoryHelper;

    /**
     * Starts active; onCreate clears this when the controller is being restored.
     */
    public ItemTopController() {
        setActive(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means a restore, which puts the controller in inactive mode: no layout
        // transitions and an immediate page indicator.
        if (savedInstanceState != null) {
            setActive(false);
        }
    }

    @Nullable
    @Override
    public View createView(Context context) {
        View view = super.createView(context);

        if (!isActive()) {
            // Removing the LayoutTransition stops visibility changes inside the container from
            // animating during a restore.
            mContainer.setLayoutTransition(null);
        }

        return view;
    }

    /**
     * Does not call super, so this controller writes nothing to the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDropView() {
        // showPageIndicator and the layout listener check mPageIndicatorContainer for null, so
        // callbacks that arrive after this point do nothing.
        mGallery = null;
        mPageIndicatorContainer = null;
        mPageIndicator = null;
        mItemTitle = null;
        mPurchaseOptionContainer = null;
        mAsuraku = null;
        mCreditCard = null;
    }

    @Override
    public void onTearDown() {
        item = null;
        imageUrls = null;
        galleryAdapter = null;
    }

    @Override
    public void onItemLoaded(IchibaItem item) {

        // Cache item
        this.item = Optional.ofNullable(item);
        this.availability = item.getAvailability();

        // Update UI
        imageUrls = Collections.singletonList(item.getImageUrl());
        updateTitle();
        // A plain item has no asuraku flag, so only the credit card icon is updated, and the
        // gallery is not built here.
        updateCreditCard(item);
    }

    @Override
    public void onSearchItemLoaded(IchibaSearchItem item) {
        super.onSearchItemLoaded(item);

        // Cache data source
        this.availability = item.getAvailability();
        // Arrays.asList wraps the returned array as a fixed-size list.
        imageUrls = Arrays.asList(item.getMediumImageUrls());
        if (EmptyUtils.isEmptyList(imageUrls)) {
            // The empty-string placeholder keeps imageUrls.get(0) below from failing when the
            // search item has no images.
            imageUrls = Collections.singletonList("");
        }

        // Setup UI
        updateTitle();
        updateCreditCard(item);
        updateAsuraku(item);
        // Only the first image is shown until an item detail supplies catalog images or the detail
        // error path widens the gallery to the full list.
        setupGallery(Collections.singletonList(imageUrls.get(0)));

        // Mark ready for calling back.
        markReady();
    }

    @Override
    public void onSearchError(@Nullable Exception e) {
        // Exceptionally, show all images on error.
        setupGallery(imageUrls);
        markReady();
    }

    @Override
    public void onAdItemLoaded(@Nullable IchibaAdItem adItem) {

    }

    @Override
    public void onItemDetailLoaded(IchibaItemDetail itemDetail) {
        super.onItemDetailLoaded(itemDetail);

        // Update UI
        updateTitle();

        // Without a helper provider the title still updates, but the images, inventory and
        // sold-out state stay as they are.
        if (getHelperProvider() != null) {
            inventoryHelper = getHelperProvider().getInventoryHelper(itemDetail);
            CatalogHelper catalogHelper = getHelperProvider().getCatalogHelper(itemDetail.getCatalog());

            // Update Sold out text
            updateSoldOut();

            // An empty catalog list falls back to the images already cached from the item or
            // search item.
            if (catalogHelper.getCatalogImageUrls().isEmpty()) {
                // Without catalog images, handle it as an error.
                onItemDetailError(null);
            } else {

                // From here on imageUrls holds the catalog images, so clicks and the page
                // indicator use them.
                imageUrls = catalogHelper.getCatalogImageUrls();

                // Indices 0 to size-1 are mapped back to URLs; three catalog URLs give the adapter
                // three params, each built by createParam.
                galleryAdapter.setImages(
                        IntStreams.range(0, imageUrls.size())
                                .boxed()
                                .map(this::getGalleryImageParam)
                                .collect(Collectors.toList())
                );
                setupPageIndicator();
            }
        }
    }

    /**
     * Wraps the URL at this index of the current imageUrls with createParam.
     */
    private GalleryImagePagerAdapter.GalleryImageParam getGalleryImageParam(Integer integer) {
       return createParam(imageUrls.get(integer));
    }

    @Override
    public void onItemDetailError(@Nullable Exception e) {
        // Show all available image url on error
        galleryAdapter.setImages(
                StreamSupport.stream(imageUrls)
                        .map(ItemTopController::createGalleryParam)
                        .collect(Collectors.toList())
        );
        setupPageIndicator();
    }

    /**
     * Differs from createParam only in the second flag passed to GalleryImageParam.create (false
     * here, true there); in this class it is used only on the detail error path.
     */
    static GalleryImagePagerAdapter.GalleryImageParam createGalleryParam(String string) {
        return GalleryImagePagerAdapter.GalleryImageParam.create(string, false, false);
    }

    private void onImageClicked(int position) {

        // Without both a root controller and an activity the click is ignored and nothing is
        // tracked.
        if (getRootViewController() != null && getActivity() != null) {
            trackClick(AppEffectClickPointEnum.ITEM_IMAGE, String.valueOf(position));

            Intent intent = new Intent(getActivity(), ItemDetailImageActivity.class);

            Optional<String> itemName = getItemName();
            // Falls back to an empty title when no source has a name yet.
            intent.putExtra("DETAIL_ITEM_TITLE", itemName.isPresent() ? itemName.get() : "");
            // putStringArrayListExtra takes an ArrayList, so the list is copied; imageUrls may be
            // a singleton list or an Arrays.asList view.
            intent.putStringArrayListExtra(
                    AplConstants.imageUrls,
                    new ArrayList<>(imageUrls)
            );
            // The position travels as a String, not an int.
            intent.putExtra("DETAIL_BITMAP_SELECT_POSITION", String.valueOf(position));

            getActivity().startActivity(intent);
        }
    }

    public Optional<String> getItemName() {
        // Priority: the search item's name, then the detail's catalog name when a catalog exists,
        // then the plain item's name, otherwise empty.
        return searchItem.isPresent() ? Optional.of(searchItem.get().getItemName()) :
                itemDetail.isPresent() && itemDetail.get().getCatalog() != null ?
                        Optional.of(itemDetail.get().getCatalog().getItemName()) :
                        item.isPresent() ? Optional.of(item.get().getItemName()) :
                                Optional.empty();
    }

    private void updateTitle() {
        // Same priority as getItemName. The detail branch also needs a non-null catalog, and the
        // plain item shows no catch copy.
        if (searchItem.isPresent()) {
            mItemTitle.setText(buildTitle(searchItem.get().getItemName(), searchItem.get().getCatchcopy()));

        } else if (itemDetail.isPresent() && itemDetail.get().getCatalog() != null) {
            mItemTitle.setText(buildTitle(
                    itemDetail.get().getCatalog().getItemName(),
                    itemDetail.get().getMobileCatchCopy()));

        } else if (item.isPresent()) {
            mItemTitle.setText(item.get().getItemName());
        }
    }

    /**
     * A catch copy goes on its own line above the name: "Sale" and "Shoes" give "Sale" and "Shoes"
     * on two lines, and a null or empty catch copy returns the name alone.
     */
    private String buildTitle(String itemName, @Nullable String catchcopy) {
        return TextUtils.isEmpty(catchcopy) ? itemName : catchcopy + "\n" + itemName;
    }

    private void updateSoldOut() {
        if (inventoryHelper != null) {
            // Shown only when the sale button is on and the cached availability is OUT_OF_STOCK.
            if (inventoryHelper.isSaleButtonOn() && availability == AvailabilityType.OUT_OF_STOCK) {
                mSoldOutText.setVisibility(View.VISIBLE);
            } else {
                mSoldOutText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The purchase option row stays visible while either icon is visible; it is hidden only when
     * this icon goes GONE while the asuraku icon is already GONE.
     */
    private void updateCreditCard(IchibaItem item) {
        if (item.getCreditCard() == CreditcardType.AVAILABLE) {
            mCreditCard.setVisibility(View.VISIBLE);
            updatePurchaseOption(true);
        } else {
            mCreditCard.setVisibility(View.GONE);

            if (mAsuraku.getVisibility() == View.GONE) {
                updatePurchaseOption(false);
            }
        }
    }

    /**
     * Mirrors updateCreditCard. onSearchItemLoaded calls updateCreditCard first, so the row
     * reflects both icons after this runs: with a card and no asuraku, the card is VISIBLE,
     * asuraku is GONE and the row stays VISIBLE.
     */
    private void updateAsuraku(IchibaSearchItem item) {
        if (item.isAsuraku()) {
            mAsuraku.setVisibility(View.VISIBLE);
            updatePurchaseOption(true);
        } else {
            mAsuraku.setVisibility(View.GONE);

            if (mCreditCard.getVisibility() == View.GONE) {
                updatePurchaseOption(false);
            }
        }
    }

    private void setupGallery(List<String> mediumImageUrls) {

        // Only a ViewPager gallery gets an adapter; for any other ViewGroup, galleryAdapter is
        // left as it was.
        if (mGallery instanceof ViewPager) {
            ViewPager pager = (ViewPager) mGallery;
            // A fresh adapter is built on each call, wired to onImageClicked so that a tap opens
            // the image activity at the tapped position.
            galleryAdapter = adapterFactory.createAdapter(getActivity(), this::onImageClicked);
            galleryAdapter.setImages(
                    StreamSupport.stream(mediumImageUrls)
                            .map(ItemTopController::createParam)
                            .collect(Collectors.toList())
            );

            pager.setAdapter(galleryAdapter);
        }
    }

    private static GalleryImagePagerAdapter.GalleryImageParam createParam(String string) {
        return GalleryImagePagerAdapter.GalleryImageParam.create(string, true, false);
    }

    private void setupPageIndicator() {

        if (mGallery instanceof ViewPager) {
            ViewPager pager = (ViewPager) mGallery;

            // The indicator appears only for two or more images; a single image, including the
            // empty-string placeholder, hides it.
            if (imageUrls.size() > 1) {
                mPageIndicator.setTotalPages(imageUrls.size());

                // Keeps the indicator's page in step with the pager; the size check reads
                // imageUrls at the moment of selection.
                pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                        if (imageUrls.size() > 1) {
                            mPageIndicator.setPage(position, true);
                        }
                    }
                });

                if (isActive()) {
                    // Active mode reveals the indicator after 500 ms and notifies at once;
                    // inactive mode shows it immediately and notifies only after layout.
                    mPageIndicatorContainer.postDelayed(this::showPageIndicator, 500);
                } else {
                    setPageIndicatorVisibility(View.VISIBLE);
                }
            } else {
                setPageIndicatorVisibility(View.GONE);
            }
        }
    }

    final void showPageIndicator() {
        // The view may have been dropped before the delayed post ran; in that case neither the
        // visibility nor the callback is touched.
        if (mPageIndicatorContainer != null) {
            mPageIndicatorContainer.setVisibility(View.VISIBLE);

            notifyCallbackDone();
        }
    }

    /**
     * Changes the visibility of mPageIndicatorContainer and notifies the callback once the
     * container has been laid out with its expected height.
     */
    private void setPageIndicatorVisibility(int visibility) {
        mPageIndicatorContainer.setVisibility(visibility);

        // The target height is 0 when hidden and otherwise the row height dimension in pixels; the
        // listener compares the container's measured height with it.
        final int containerHeight = visibility == View.GONE ? 0 :
                getActivity().getResources().getDimensionPixelSize(R.dimen.item_detail_item_top_row_height);

        mContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // While the height does not match, each layout pass leaves the listener
                        // installed; on the first match it notifies once and removes itself.
                        if (mPageIndicatorContainer != null &&
                                mPageIndicatorContainer.getHeight() == containerHeight) {

                            // Notify done
                            notifyCallbackDone();

                            // Remove listener
                            VersionCompatibleUtil.removeOnGlobalLayoutListener(mContainer.getViewTreeObserver(), this);
                        }
                    }
                });
    }

    /**
     * Update visibility for Purchase option
     *
     * @param show - flag to indicate update status for the purchase option
     */
    private void updatePurchaseOption(boolean show) {
        // The title's bottom margin view is the inverse of the row: it is shown exactly when the
        // purchase option row is hidden.
        mPurchaseOptionContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        mItemTitleBottomMargin.setVisibility(!show ? View.VISIBLE : View.GONE);
    }

}
