package jp.co.valvilio.android.common.base;

import android.widget.ListView;


/**
 * Base of the basket's list screens: an activity whose content holds a list (android.R.id.list),
 * which the subclass fills and listens to, in the legacy screens' frame with its toolbar.
 */
public class BaseListActivity extends BaseActivity {

    public ListView listView;

    /**
     * The content's list; the content view must be set first.
     */
    public ListView getListView() {
        if (listView == null) {
            listView = findViewById(android.R.id.list);
        }
        return listView;
    }
}
