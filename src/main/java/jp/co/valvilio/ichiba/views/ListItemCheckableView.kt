package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.RadioButton
import jp.co.valvilio.android.common.view.ListItemView

/**
 * ListItemView with a CheckBox or a RadioButton.
 */
open class ListItemCheckableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ListItemView(context, attrs, defStyle), Checkable, View.OnClickListener {

  /**
   * Interface definition for a callback to be invoked when the checked state
   * of the view changed by a click.
   */
  interface OnCheckedChangeListener {
    /**
     * Called when the checked state of the view has changed.

     * @param view The view whose state has changed.
     * @param isChecked  The new checked state of view.
     */
    fun onCheckedChanged(view: ListItemCheckableView, isChecked: Boolean)
  }

  /**
   * Picks which control holds the checked state. Init calls setCheckBox, so the checkbox is the
   * default.
   */
  var checkboxActivated = false
  var checkBox: CheckBox
  var radioButton: RadioButton

  /**
   * Both controls must exist in contentView under their tag strings, and each must be of the cast
   * type.
   */
  init {
    checkBox = contentView
        .findViewWithTag(context.resources.getString(R.string.list_item_view_checkbox_tag)) as CheckBox
    radioButton = contentView
        .findViewWithTag(context.resources.getString(R.string.list_item_view_radiobutton_tag)) as RadioButton
    if (null == checkBox || null == radioButton) {
      throw NullPointerException()
    }
    setCheckBox()
    // Clicking anywhere on the row toggles the active control.
    super.setOnClickListener(this)
  }

  override fun getLayoutId(): Int = R.layout.list_item_checkable_view

  /**
   * Only the active control counts. The hidden one keeps its own state, which is ignored.
   */
  override fun isChecked(): Boolean = if (checkboxActivated) checkBox.isChecked else radioButton.isChecked

  /**
   * The listener fires only on clicks, never on programmatic setChecked.
   */
  override fun onClick(v: View) {
    this.toggle()
    if (null != checkListener) {
      checkListener?.onCheckedChanged(this, isChecked)
    }
  }

  var checkListener: OnCheckedChangeListener? = null

  override fun onCreateDrawableState(extraSpace: Int): IntArray {

    // One extra slot is reserved so state_checked can be merged into the returned array in place.
    val drawableStates = super.onCreateDrawableState(extraSpace + 1)
    val checkedStateSet = intArrayOf(android.R.attr.state_checked)
    if (isChecked) {
      mergeStates(drawableStates, checkedStateSet)
    }
    return drawableStates
  }

  fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
    checkListener = listener
  }

  override fun setChecked(checked: Boolean) {
    if (checkboxActivated) {
      checkBox.isChecked = checked
    } else {
      radioButton.isChecked = checked
    }
    // Makes onCreateDrawableState run again so state_checked follows the new value.
    refreshDrawableState()
  }

  override fun toggle() {
    isChecked = !isChecked
  }

  fun setCheckBox() {
    checkBox.visibility = View.VISIBLE
    radioButton.visibility = View.GONE
    checkboxActivated = true
  }

  /**
   * Switching controls does not carry the checked state across.
   */
  fun setRadioButton() {
    radioButton.visibility = View.VISIBLE
    checkBox.visibility = View.GONE
    checkboxActivated = false
  }

  companion object {
    /**
     * Layout resource id.
     */
    val layoutResId = R.layout.list_item_checkable_view

        /**
     * Merge your view's states with the ones specified.

     * @param baseStates BaseStates.
     * *
     * @param additionalStates A View's states.
     * *
     * @return Merged states.
     */
    @SuppressWarnings("FinalMethod")
    fun mergeStates(baseStates: IntArray, additionalStates: IntArray): IntArray {

      return View.mergeDrawableStates(baseStates, additionalStates);
    }
  }
}
