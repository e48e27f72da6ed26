/*
 * Looks up the menu controller's container and two menu entries in the given source through the
 * finder, stores them in its fields, and routes clicks on the two entries to the controller's
 * click handlers; reset later clears the same three fields.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class MailInquiryMenuController$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MailInquiryMenuController target, Object source) {
        // The third argument is the description ButterKnife reports when the required view is not
        // found, naming the field and, for the entries below, the handler that depends on it.
        target.mMenuContainer = finder.findRequiredView(source, R.id.mail_inquiry_menu_container, "field 'mMenuContainer'");
        View view;
        view = finder.findRequiredView(source, R.id.item_document_request_menu, "field 'mDocumentRequest' and method 'onDocumentRequestClick'");
        target.mDocumentRequest = view;
        // The listener holds the final target, so each click calls the handler on the controller
        // that was injected.
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override public void onClick(
                    android.view.View clickedView
                ) {
                    target.onDocumentRequestClick();
                }
            });
        view = finder.findRequiredView(source, R.id.item_inquiry_menu, "field 'mAskAboutItem' and method 'onItemInquiryClick'");
        target.mAskAboutItem = view;
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override public void onClick(
                    android.view.View clickedView
                ) {
                    target.onItemInquiryClick();
                }
            });
    }

    /**
     * After this the controller holds no view references and must be injected again before its
     * menu views are used.
     */
    public static void reset(MailInquiryMenuController target) {
        target.mMenuContainer = null;
        target.mDocumentRequest = null;
        target.mAskAboutItem = null;
    }
}
