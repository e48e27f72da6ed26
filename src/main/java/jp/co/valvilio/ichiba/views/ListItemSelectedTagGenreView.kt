/*
 * A list item showing a selected tag or genre with a delete control. At construction it finds that
 * control through the view cache and attaches a click handler that reports to the registered close
 * listener.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import jp.co.valvilio.android.common.view.ListItemView
import java.util.HashMap

class ListItemSelectedTagGenreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ListItemView(context, attrs, defStyle) {

  companion object {
    /**
     * Layout resource id.
     */
    val layoutResId = R.layout.list_item_selected_tag_genre_view

  }

  override fun getLayoutId(): Int = layoutResId

  fun setOnCloseClickedListener(listener: ListItemSelectedTagGenreView.OnCloseClickedListener) {
    closeClickedListener = listener
  }

  private var closeClickedListener: OnCloseClickedListener? = null
  var deleteSelectedTagView: View

  interface OnCloseClickedListener {
    fun onCloseClicked(view: ListItemSelectedTagGenreView);
  }

  /**
   * This must stay declared above the `init` block. Initializers run in order, so a later null
   * initializer would wipe the cache filled during `init`.
   */
  private var viewCache: HashMap<Int, View>? = null;

  init {
    // The cast requires the layout's element with this id to be a RelativeLayout. Any other type
    // throws at construction.
    deleteSelectedTagView =
        findCachedView(R.id.ichiba_list_item_delete_selected_tag_view) as RelativeLayout;
    deleteSelectedTagView.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        // The listener field is read at click time, so it can be set after construction. With no
        // listener the click is ignored.
        if (null != closeClickedListener) {
          closeClickedListener!!.onCloseClicked(this@ListItemSelectedTagGenreView)
        }
      }
    })
  }

  fun findCachedView(id: Int): View {
    if (viewCache == null) {
      viewCache = HashMap<Int, View>();
    }
    var view: View? = viewCache!![id];
    if (view == null) {
      view = findViewById(id);
      viewCache!!.put(id, view);
    }
    return view;
  }
}
