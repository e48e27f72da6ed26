/*
 * An action-icon list item that inflates a larger layout. It keeps a per-instance map from view id
 * to child view, created on first use, so repeated lookups avoid searching the view tree again.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import jp.co.valvilio.android.common.view.ListItemActionIconView
import java.util.HashMap

/**
 * ListItemActionIconView with a large layout.

 * @see ListItemView
 */
class ListItemLargeActionIconView : ListItemActionIconView {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

  override fun getLayoutId(): Int = R.layout.list_item_large_action_icon_view

  private var viewCache: HashMap<Int, View>? = null;

  /**
   * Looks the id up in the map. On a miss it falls back to `findViewById` and stores the result
   * for later calls.
   */
  fun findCachedView(id: Int): View {
    if (viewCache == null) {
      viewCache =  HashMap<Int, View>();
    }
    var view: View? = viewCache!![id];
    if (view == null) {
      view = findViewById(id);
      viewCache!!.put(id, view);
    }
    return view;
  }
}
