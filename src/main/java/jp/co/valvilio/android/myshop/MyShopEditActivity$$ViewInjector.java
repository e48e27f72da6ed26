/*
 * Binds the list and delete button of MyShopEditActivity to views in its layout through
 * ButterKnife, after the base class views; reset clears them in the same order. findRequiredView
 * fails when a view id is missing and names the field in the message.
 */
package jp.co.valvilio.android.myshop;

import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge$$ViewInjector;

public class MyShopEditActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, MyShopEditActivity activity, Object source)
    {
        BaseActivityWithCartBadge$$ViewInjector.inject(finder, activity, source);
        activity.mListView = ((ListView)finder.findRequiredView(source, R.id.list, "field 'mListView'"));
        activity.mDeleteButton = ((Button)finder.findRequiredView(source, R.id.btn_delete, "field 'mDeleteButton'"));
    }

    public static void reset(MyShopEditActivity activity)
    {
        BaseActivityWithCartBadge$$ViewInjector.reset(activity);
        activity.mListView = null;
        activity.mDeleteButton = null;
    }
}
