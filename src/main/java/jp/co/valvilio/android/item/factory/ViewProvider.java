/*
 * Declares lookup of the view belonging to a given UiControllerInfo.
 */
package jp.co.valvilio.android.item.factory;

import android.content.Context;
import android.view.View;

/**
 * infoに対応するviewを提供する
 **/
public interface ViewProvider {

    View getView(UiControllerInfo uiControllerInfo, Context context);

}
