/*
 * Shows the item page's mail inquiry menu, made of a document request entry and an ask-about-item
 * entry, and opens the matching mail intent when one is clicked. Item, ad item and item detail
 * arrive through the loader callbacks into Optional fields. The detail callback decides which
 * entries are visible and marks the controller ready, while a detail error hides the whole view.
 * Clicks act only after both item and detail have loaded, and the ad item, if one was loaded,
 * supplies the advertising URL.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.InjectView;
import butterknife.OnClick;

import java.io.UnsupportedEncodingException;

import java8.util.Optional;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.message.Messages;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.android.item.helper.MailInquiryHelper;
import jp.co.valvilio.android.item.repository.IchibaItemCallback;
import jp.co.valvilio.api.app.ichiba.model.IchibaAdItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;

public class MailInquiryMenuController extends AbsItemDetailUiControllerWithItemInfo
        implements IchibaItemCallback {

    /**
     * Each field starts empty and is filled only by its callback; the click handlers test these
     * instead of null.
     */
    private Optional<IchibaAdItem> adItem = Optional.empty();
    private Optional<IchibaItemDetail> itemDetail = Optional.empty();
    private Optional<IchibaItem> item = Optional.empty();

    @InjectView(R.id.mail_inquiry_menu_container)
    View mMenuContainer;

    @InjectView(R.id.item_document_request_menu)
    View mDocumentRequest;
    @InjectView(R.id.item_inquiry_menu)
    View mAskAboutItem;

    private MailInquiryHelper mailInquiryHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper stays null when there is no helper provider.
        mailInquiryHelper = getHelperProvider() != null ?
                getHelperProvider().getMailInquiryHelper() : null;
    }

    @Override
    public void onDropView() {

    }

    @Override
    public void onTearDown() {

    }

    @Override
    public void onItemLoaded(final IchibaItem item) {
        // Optional.of throws on null, so this callback expects an item, unlike the ad item
        // callback below.
        this.item = Optional.of(item);
    }

    @Override
    public void onAdItemLoaded(@Nullable final IchibaAdItem item) {
        // A null ad item leaves the field empty, and getAdvertisingUrl then returns null.
        adItem = Optional.ofNullable(item);
    }

    @Override
    public void onSearchError(@Nullable final Exception exception) {

    }

    @Override
    public void onItemDetailLoaded(final IchibaItemDetail itemDetail) {

        this.itemDetail = Optional.of(itemDetail);
        this.itemDetail.ifPresent(detail -> updateMenuVisibility(detail));
        // Ready is marked only after the entry visibility has been set.
        markReady();
    }

    private void updateMenuVisibility(final IchibaItemDetail itemDetail) {
        mDocumentRequest.setVisibility(itemDetail.isPanfButtonOn() ? View.VISIBLE : View.GONE);
        mAskAboutItem.setVisibility(itemDetail.isAskButtonOn() ? View.VISIBLE : View.GONE);
        // Hide the whole container when neither menu entry is shown
        mMenuContainer.setVisibility(mDocumentRequest.getVisibility() != View.GONE
                || mAskAboutItem.getVisibility() != View.GONE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemDetailError(@Nullable final Exception exception) {
        // Hides the controller's whole view instead of just the container, and still marks ready
        // as the success path does.
        getView().setVisibility(View.GONE);
        markReady();
    }

    @OnClick(R.id.item_document_request_menu)
    public void onDocumentRequestClick() {
        // The click is tracked even when nothing opens because item or detail has not loaded.
        trackClick(AppEffectClickPointEnum.ITEM_MERCHANT_DOCUMENT_REQUEST);

        if (item.isPresent()) {
            itemDetail.ifPresent(detail -> startDocumentRequest(detail));
        }
    }

    final void startDocumentRequest(IchibaItemDetail detail) {
        try {
        // item.get() relies on the callers having checked item.isPresent(); an encoding failure
        // while building the intent shows an error message instead.
        getActivity().startActivity(mailInquiryHelper.createPamphletIntent(detail,
                item.get(), getAdvertisingUrl()));
        } catch (UnsupportedEncodingException e) {
            Messages.create(getActivity())
                    .setMessageResId(R.string.item_mailinquiry_encode_exception_error)
                    .show((ItemDetailActivity) getActivity());
        }
    }

    @OnClick(R.id.item_inquiry_menu)
    public void onItemInquiryClick() {
        trackClick(AppEffectClickPointEnum.ITEM_INQUIRY);

        if (item.isPresent()) {
            itemDetail.ifPresent(detail -> startItemInquiry(detail));
        }
    }

    private void startItemInquiry(IchibaItemDetail detail) {

        try {
            getActivity().startActivity(mailInquiryHelper.createAskIntent(detail,
                    item.get(), getAdvertisingUrl()));
        } catch (UnsupportedEncodingException e) {
            Messages.create(getActivity())
                    .setMessageResId(R.string.item_mailinquiry_encode_exception_error)
                    .show((ItemDetailActivity) getActivity());
        }
    }

    @Nullable
    private String getAdvertisingUrl() {

        // With no ad item the intent is built with a null advertising URL.
        return adItem.isPresent() ? adItem.get().getAdvertisingUrl() : null;
    }

    /**
     * Nothing is written to the bundle, so the loaded Optionals are not kept here.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {

    }
}
