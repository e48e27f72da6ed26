/*
 * Declares building a controller from a class name, with null allowed on failure.
 */
package jp.co.valvilio.android.item.factory;

import android.support.annotation.Nullable;

import jp.co.valvilio.android.item.uicontroller.UiController;

/**
 * クラス名からUIコントローラを構築するFactoryのinterface
 * **/
public interface UiControllerFactory<T extends UiController>{
    @Nullable
    T createController(String controllerClassName);
}
