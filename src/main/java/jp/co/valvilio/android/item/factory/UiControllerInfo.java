package jp.co.valvilio.android.item.factory;

import android.content.Context;

/**
 * UIコントローラを生成するために必要な情報
 * **/
public interface UiControllerInfo{

    /**
     * 対応するUIコントローラのクラス名を得る。
     * @param context activityContextなど
     * @return UIコントローラのクラス名
     */
    String getControllerClassName(Context context);

    /**
     * 対応するLayoutのリソースIDを得る。
     * @return Layout Resource ID
     */
    int getViewLayoutId();
}
