/*
 * Base fragment that logs every lifecycle event under its runtime class name, offers a typed cast
 * of the host activity, and exposes a back-press hook for subclasses.
 */
package jp.co.valvilio.lib.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
open class Fragment : androidx.fragment.app.Fragment() {

  @Suppress("UNCHECKED_CAST")
  fun <T : FragmentActivity> getParentActivity(): T? {
    // Any exception from reading activity is swallowed, so the caller gets null instead.
    val parent: FragmentActivity? = try {
      activity
    } catch (e: Exception) {
      null
    }
    // Unchecked cast: a wrong T fails only where the caller uses the result.
    return parent as T?
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    lifecycle.addObserver(object : LifecycleEventObserver {
      val fragmentName: String
        get() = this@Fragment.javaClass.simpleName + " "

      override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
      ) {
        Logger.d("${fragmentName} lifecycle ${event}")
      }
    })
  }

  open fun onBackPressed(): Boolean {
    return false
  }
}
