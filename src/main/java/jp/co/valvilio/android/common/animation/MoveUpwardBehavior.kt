/*
 * CoordinatorLayout behavior that watches snackbars and moves the attached view up along with
 * them.
 */
package jp.co.valvilio.android.common.animation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

class MoveUpwardBehavior(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View) = dependency is Snackbar.SnackbarLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // The offset is the snackbar's translation minus its height, capped at zero so the view
        // never moves down. Height 144 with translationY 0 gives -144, and translationY 144
        // (snackbar fully off screen) gives 0.
        child.translationY = Math.min(0f, dependency.translationY - dependency.height)
        return true
    }
}
