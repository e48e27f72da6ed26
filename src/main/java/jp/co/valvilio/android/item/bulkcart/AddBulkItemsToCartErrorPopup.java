/*
 * Shows a centered popup listing errors from adding a group of items to the cart, and reports the
 * user's choice to a listener. show re-inflates and binds the layout, fills it from the error list
 * and displays it over an anchor view. Close, go-to-cart and a touch outside the error box each
 * dismiss it; close and outside touch call onPopupClosed only when no entry has isItemVisible set.
 * itemType and noParentError are set by show and read by these handlers and by getSectionId.
 */
package jp.co.valvilio.android.item.bulkcart;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.item.bulkcart.model.BulkItemsErrorInfoModel;
import jp.co.valvilio.android.item.bulkcart.type.BulkItemType;
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam;

/**
 * This class extends {@link AddToCartPopupWindow}, it represents the the popup for handling
 * add build to order/bundle recommended items to cart errors.
 */
public class AddBulkItemsToCartErrorPopup extends AddToCartPopupWindow {

    @InjectView(R.id.error_title)
    public TextView mTitleView;
    @InjectView(R.id.error_info_container)
    public View mContainer;
    @InjectView(R.id.error_items_container)
    public ViewGroup mErrorContainer;
    @InjectView(R.id.btn_go_to_cart)
    public View mGoToCartBtn;
    @InjectView(R.id.divider_right_line)
    public View mRightDivider;
    @InjectView(R.id.divider_top_line)
    public View mTopDivider;
    @InjectView(R.id.divider_bottom_line)
    public View mBottomDivider;
    @InjectView(R.id.error_info_scrollview)
    public ScrollView mScrollView;

    /**
     * Called without a null check from the button and outside-touch handlers, so it must not be
     * null.
     */
    public AddBulkItemErrorPopupListener listener;
    public BulkItemType itemType = BulkItemType.BUILD_TO_ORDER;
    public boolean noParentError; // true when the error list has no parent error
    public String pageName;

    public AddBulkItemsToCartErrorPopup(Context context, ViewGroup parent,
                                 AddBulkItemErrorPopupListener listener) {
        super(context, parent);
        this.listener = listener;
        // Overrides the base defaults, which leave the window untouchable, so buttons and outside
        // taps reach it.
        setOutsideTouchable(true);
        setTouchable(true);
    }

    @OnClick(R.id.btn_close)
    public void onCloseBtnClicked() {
        dismiss(true);
        if (noParentError) {
            listener.onPopupClosed(itemType);
        }
    }

    @OnClick(R.id.btn_go_to_cart)
    public void onGoToCartBtnClicked() {
        trackCartClick();
        listener.onGoToCartClicked(itemType);
        dismiss(false);
    }

    /**
     * Returns true, consuming the event, when the raw screen point lies outside mContainer's
     * on-screen rectangle; touches inside return false so child views get them. Example: a
     * container at (100, 400) sized 800x600 spans x 100 to 899 and y 400 to 999, so a tap at (50,
     * 500) dismisses.
     */
    private boolean onOutsideTouch(AddBulkItemsToCartErrorPopup popupWindow, View view, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();

        int[] location = new int[2];
        mContainer.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + mContainer.getWidth(),
            location[1] + mContainer.getHeight());
        if (!rect.contains(x, y)) {
            popupWindow.dismiss(true);
            if (noParentError) {
                listener.onPopupClosed(itemType);
            }
            return true;
        }
        return false;
    }

    /**
     * set all dividers visibility.
     *
     * @param isVisible
     */
    public final void updateDividers(boolean isVisible) {
        mRightDivider.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        mTopDivider.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        mBottomDivider.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * show the popup window.
     *
     * @param type
     * @param resourceView
     * @param errorMsgList
     */
    public void show(final BulkItemType type, final View resourceView,
              final List<BulkItemsErrorInfoModel> errorMsgList, String pageName,
              @Nullable TransitionTrackerParam transParam, boolean shouldTrack) {
        // A null or empty list returns before anything changes, so the popup stays hidden and
        // keeps its earlier state.
        if (errorMsgList == null || errorMsgList.size() < 1) {
            return;
        }

        this.itemType = type;
        // Inflation must come first because populateErrors writes into the newly bound views, and
        // setContentView must follow so that the filled view is the one shown.
        inflateAndBind();
        populateErrors(errorMsgList);

        setContentView(contentView);
        this.pageName = pageName;

        BulkItemsErrorInfoModel parentError = findParentError(errorMsgList);
        // Whether the list has no parent error.
        noParentError = parentError == null;
        // Transition tracking runs only when asked for, and only for lists without a parent error.
        if (shouldTrack && noParentError) {
            trackTransition(transParam);
        }

        // Showing is skipped for a missing or detached anchor, though the content is already
        // prepared.
        if (resourceView != null && ViewCompat.isAttachedToWindow(resourceView)) {
            showAtLocation(resourceView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * inflate the contentView and bind ButterKnife injectViews.
     */
    public final void inflateAndBind() {
        // Replaces the view inflated in the base constructor, so each show starts from fresh,
        // empty views.
        contentView = inflater.inflate(getLayoutId(), null);
        ButterKnife.inject(this, contentView);
        contentView.setOnTouchListener((view, event) -> onOutsideTouch(this, view, event));
        // Runs once after the first layout. A scroll view taller than the max-height dimension is
        // capped to it and the dividers are shown; otherwise the dividers are hidden. The listener
        // removes itself so the new height does not trigger it again.
        mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = context.getResources().
                    getDimensionPixelSize(R.dimen.item_detail_add_bulk_items_err_popup_scrollview_max_height);
                if (mScrollView.getHeight() > height) {
                    setDividersVisible(AddBulkItemsToCartErrorPopup.this, true);
                    mScrollView.getLayoutParams().height = height;
                } else {
                    setDividersVisible(AddBulkItemsToCartErrorPopup.this, false);
                }
                mScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public static void setDividersVisible(AddBulkItemsToCartErrorPopup addBulkItemsToCartErrorPopup, boolean visible) {
        addBulkItemsToCartErrorPopup.updateDividers(visible);
    }

    /**
     * populate the error msg information from the list.
     *
     * @param errorMsgList
     */
    public final void populateErrors(List<BulkItemsErrorInfoModel> errorMsgList) {
        mErrorContainer.removeAllViews();

        BulkItemsErrorInfoModel parentError = findParentError(errorMsgList);
        // With a parent error, only that one entry is listed under the parent title and the others
        // are dropped. Otherwise every entry is listed under the child title; none has
        // isItemVisible set, so each row shows its item and the go-to-cart button stays visible.
        if (parentError != null) {
            mTitleView.setText(context.getResources().
                getString(R.string.item_bulk_add_to_cart_popup_parent_err_title));
            addErrorItem(parentError);
        } else {
            mTitleView.setText(context.getResources().
                getString(R.string.item_bulk_add_to_cart_popup_child_err_title));
            StreamSupport.stream(errorMsgList).forEach(this::addErrorItem);
        }
    }

    /**
     * add error item information as a BulkItemsErrorInfoView to mErrorContainer.
     *
     * @param errorModel
     */
    public final void addErrorItem(BulkItemsErrorInfoModel errorModel) {
        BulkItemsErrorInfoView infoView = new BulkItemsErrorInfoView(context);
        String errorStr = context.getResources().
            getString(errorModel.getErrorType().getMessageId());
        infoView.setErrorMessage(errorStr);
        // The last row added decides the go-to-cart button's visibility. An isItemVisible entry
        // hides both its item details and the button.
        if (errorModel.isItemVisible()) {
            infoView.setItemVisibility(false);
            mGoToCartBtn.setVisibility(View.GONE);
        } else {
            infoView.setItemName(errorModel.getItemName());
            infoView.setItemImage(errorModel.getItemUrl());
            infoView.setItemVisibility(true);
            mGoToCartBtn.setVisibility(View.VISIBLE);
        }
        mErrorContainer.addView(infoView);
    }

    /**
     * find the first parent error in the given list.
     *
     * @param errorMsgList
     * @return
     */
    public final BulkItemsErrorInfoModel findParentError(List<BulkItemsErrorInfoModel> errorMsgList) {
        // Returns the first entry with isItemVisible set, or null when none has it, as for an
        // empty list.
        return StreamSupport.stream(errorMsgList).filter(BulkItemsErrorInfoModel::isItemVisible).findFirst().orElse(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_bulk_items_to_cart_error_popup;
    }

    @Override
    public String getSectionId() {
        // Every other type, including the default BUILD_TO_ORDER, maps to the BTO section id.
        if (BulkItemType.BUNDLE_RECOMMEND == itemType) {
            return "BundleItemAddError";
        } else {
            return "BTOItemAddError";
        }
    }

    public interface AddBulkItemErrorPopupListener {
        void onGoToCartClicked(BulkItemType type);

        void onPopupClosed(BulkItemType type);
    }

    @Override
    public String getDismissTrackerName() {
        return pageName;
    }

}
