/*
 * Inflates the layout for a section, but only for sections in the list given at construction;
 * ItemDetailUiControllerFactory hands this provider to each item-detail controller it builds.
 */
package jp.co.valvilio.android.item.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

public class ItemDetailViewProvider implements ViewProvider {
    List<UiControllerInfo> controllerInfos = new ArrayList<>();

    public ItemDetailViewProvider(List<UiControllerInfo> uiControllerInfos) {
        // Copies the list, so later changes to the caller's list do not change which sections this
        // provider serves.
        controllerInfos = new ArrayList<>(uiControllerInfos);
    }

    @Override
    public View getView(UiControllerInfo uiControllerInfo, Context context) {
        // Matches by equals, which for the enum constants used here is identity; an info not in
        // the list yields null, and a match inflates a new view on every call.
        return StreamSupport.stream(controllerInfos)
                .filter(info -> isSameInfo(uiControllerInfo, info))
                .findFirst()
                .map(info -> inflateView(context, info))
                .orElse(null);
    }

    private static boolean isSameInfo(UiControllerInfo target, UiControllerInfo comp){
        return comp.equals(target);
    }

    private static View inflateView(Context context, UiControllerInfo uiControllerInfo){
        //ここの引数があっているかは要検討
        return LayoutInflater.from(context)
                .inflate(uiControllerInfo.getViewLayoutId(), null);
    }
}
