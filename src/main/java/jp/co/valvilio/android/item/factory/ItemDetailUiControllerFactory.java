/*
 * Builds a UiController by reflection from a class name, such as one from
 * UiControllerInfo.getControllerClassName, and gives item-detail controllers the activity and view
 * provider passed to the constructor.
 */
package jp.co.valvilio.android.item.factory;

import android.app.Activity;

import jp.co.valvilio.android.item.uicontroller.AbsItemDetailUiController;
import jp.co.valvilio.android.item.uicontroller.UiController;

/**
 * クラス名からUiControllerを生成する。
 * 生成やキャストに失敗した場合はnullを返す。
 * **/
public class ItemDetailUiControllerFactory implements UiControllerFactory {

    private Activity activity;
    private ViewProvider viewProvider;

    public ItemDetailUiControllerFactory(Activity activity, ViewProvider viewProvider) {
        this.activity = activity;
        this.viewProvider = viewProvider;
    }

    @Override
    public UiController createController(String controllerClassName) {
        UiController controller;
        try {
            //noinspection unchecked
            Class<UiController> controllerClazz = (Class<UiController>) Class.forName(controllerClassName);
            // newInstance needs an accessible no-argument constructor; a missing class, a failing
            // constructor or a class that cannot be cast lands in the catch and yields null.
            controller = controllerClazz.newInstance();
            // Only AbsItemDetailUiController subclasses receive the activity and view provider;
            // other controllers are returned without them.
            if (controller instanceof AbsItemDetailUiController) {
                AbsItemDetailUiController uiController = (AbsItemDetailUiController) controller;
                uiController.setActivity(activity);
                uiController.setViewProvider(viewProvider);
            }
        } catch (Exception e) {
            //生成に失敗した場合はnullを返す
            controller = null;
        }
        return controller;
    }

}
