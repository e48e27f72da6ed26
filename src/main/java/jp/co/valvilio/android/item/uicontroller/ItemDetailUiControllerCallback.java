/*
 * Declares two notifications, for when a UiController is attached and when it is detached.
 */
package jp.co.valvilio.android.item.uicontroller;

public interface ItemDetailUiControllerCallback {
    void onControllerAttached(UiController uiController);

    void onControllerDetached(UiController uiController);
}
