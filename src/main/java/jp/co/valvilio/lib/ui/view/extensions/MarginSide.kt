/*
 * A source-only IntDef that limits margin-side arguments to BOTH, LEFT or RIGHT, so lint can flag
 * other ints.
 */
package jp.co.valvilio.lib.ui.view.extensions

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(MarginSide.BOTH, MarginSide.LEFT, MarginSide.RIGHT)
annotation class MarginSide {
    companion object {
        const val BOTH = 0

        const val LEFT = 1

        const val RIGHT = 2
    }
}
