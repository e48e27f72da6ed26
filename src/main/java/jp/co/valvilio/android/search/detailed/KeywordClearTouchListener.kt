/*
 * Clears the keyword field when a touch is released over the field's right compound drawable.
 */
package jp.co.valvilio.android.search.detailed

import android.view.MotionEvent
import android.view.View
import jp.co.valvilio.android.databinding.FragmentDetailedSearchBinding

class KeywordClearTouchListener(private val binding: FragmentDetailedSearchBinding) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event != null) {
            val action = event.action
            if (action == MotionEvent.ACTION_UP) {
                val compoundDrawables = binding.searchKeyword.compoundDrawables
                // Index 2 of compoundDrawables is the right drawable, and the size check guards
                // that array access.
                if (compoundDrawables.size > 2) {
                    // The hit zone starts at view width minus right padding minus drawable width.
                    // For example, 400 - 16 - 48 = 336, so a release at x of 336 or more clears
                    // the text. A missing drawable counts as width 0.
                    val drawableWidth = compoundDrawables[2]?.bounds?.width() ?: 0
                    // Clear the keyword when the touch ends on the right-hand drawable
                    if (compoundDrawables[2] != null &&
                            event.x >= binding.searchKeyword.width - binding.searchKeyword.paddingRight - drawableWidth) {
                        binding.searchKeyword.setText("")
                    }
                }
            }
        }

        // Returning false leaves the event unconsumed, so the field's own touch handling still
        // runs.
        return false
    }
}
