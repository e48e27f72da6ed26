/*
 * Adds caller-supplied callbacks that run on the title and subtitle TextViews once they have real
 * sizes. Construction runs `setUpListeners`, which does two things. It registers a one-time global
 * layout listener that runs both actions on the first layout pass where this view has non-zero
 * width. It also adds a subtitle text watcher that runs the subtitle action again after every text
 * edit. Any action set after that first layout pass reaches the title never, and reaches the
 * subtitle only through later text changes.
 */
package jp.co.valvilio.ichiba.views

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import jp.co.valvilio.android.common.view.ListItemView
import java8.util.function.Consumer

class ListItemActionOnLayoutView : ListItemView {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

  private var titleLayoutAction: Consumer<TextView>? = null
  private var subtitleLayoutAction: Consumer<TextView>? = null

  override fun getLayoutId(): Int = R.layout.list_item_action_on_layout_view

  init {
    setUpListeners()
  }

  /**
   * Only stores the action. It runs on the first laid-out pass if not yet passed, and after each
   * later subtitle text change.
   */
  fun setActionOnSubtitleLayout(action: Consumer<TextView>) {
    subtitleLayoutAction = action
  }

  fun setActionOnTitleLayout(action: Consumer<TextView>) {
    this.titleLayoutAction = action
  }

  fun setTitleColor(@ColorRes color: Int) {
    mTitle.setTextColor(ContextCompat.getColor(context, color))
  }

  /**
   * Besides limiting the line count, this also makes overflowing subtitle text end with an
   * ellipsis.
   */
  fun setSubTitleMaxLines(line: Int) {
    mSubtitle?.maxLines = line
    mSubtitle?.ellipsize = TextUtils.TruncateAt.END
  }

  fun setUpListeners() {
    // Listen the layout of the view to be created to be able to trigger actions on it
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      @RequiresApi(24)
      override fun onGlobalLayout() {
        // A zero-width pass returns before the listener is removed, so it waits for a later pass
        // that has a real size.
        if (width == 0) {
          return
        }

        // Skips the title action while the title has not been measured.
        if (mTitle.getWidth() != 0 && titleLayoutAction != null) {
          titleLayoutAction?.accept(mTitle)
        }

        // If the subtitle is null, the width check still passes (null is not 0), but the `let`
        // below then skips the call.
        if (mSubtitle?.getWidth() != 0 && subtitleLayoutAction != null) {
          this@ListItemActionOnLayoutView.mSubtitle?.let { subtitleLayoutAction!!.accept(it) }
        }

        // Unregistering here makes the layout path run at most once. Later layouts do not run the
        // actions again.
        removeGlobalLayoutListener(this)
      }
    })

    // Listen the subtitle changes to be able to trigger actions on it
    this.mSubtitle?.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

      }

      @TargetApi(Build.VERSION_CODES.N)
      override fun afterTextChanged(s: Editable) {
        // The watcher detaches itself while the action runs, so text the action sets does not
        // trigger this callback recursively. It re-attaches afterward.
        this@ListItemActionOnLayoutView.mSubtitle?.removeTextChangedListener(this)
        if (this@ListItemActionOnLayoutView.mSubtitle?.getWidth() != 0 && subtitleLayoutAction != null) {
          subtitleLayoutAction!!.accept(this@ListItemActionOnLayoutView.mSubtitle!!)
        }
        this@ListItemActionOnLayoutView.mSubtitle?.addTextChangedListener(this)
      }
    })
  }

  /**
   * Chooses the removal method by SDK level, because the older name is the one available before
   * Jelly Bean.
   */
  fun removeGlobalLayoutListener(listener: ViewTreeObserver.OnGlobalLayoutListener) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
      viewTreeObserver.removeGlobalOnLayoutListener(listener)
    } else {
      viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
  }
}
