/*
 * Supplies a horizontal RecyclerView as the content of a SmartProgressView. The list is inflated
 * on the first getContentView call and reused after that.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.R

class HorizontallyScrollableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SmartProgressView(
    context, attrs, defStyleAttr) {

    var recyclerView: RecyclerView? = null
    private var adapter: RecyclerView.Adapter<*>? = null

    override fun getContentView(): View {
        if (null == recyclerView) {
            recyclerView = LayoutInflater.from(context).inflate(R.layout.horizontal_list, null) as RecyclerView
            // Not fixed size, so adapter changes may resize the list.
            recyclerView?.setHasFixedSize(false)
            recyclerView?.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
        }
        return recyclerView as RecyclerView
    }

    /**
     * The adapter reaches the list only once getContentView has run, because recyclerView is null
     * until then.
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        this.adapter = adapter
        recyclerView?.setAdapter(this.adapter)
    }
}
