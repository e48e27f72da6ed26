/*
 * Defines the closed set of Firebase events, each pairing an event name with the Bundle of
 * parameters sent with it. Fixed events are singletons whose Bundle is built once. Commerce events
 * take a Bundle supplied by the caller, and their getBundle returns that same Bundle.
 */
package jp.co.valvilio.ichiba.analyics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.valvilio.ichiba.analyics.Constant
import jp.co.valvilio.ichiba.analyics.core.Param

sealed class FirebaseEventParam(
  private val eventName: String,
  private val bundle: Bundle
) : Param {

  fun getEventName(): String = eventName

  open fun getBundle(): Bundle = bundle

  /**
   * This is an object that implements UserId, so its one shared Bundle gets the easy ID rewritten
   * on each track call.
   */
  object Login : FirebaseEventParam(
    FirebaseAnalytics.Event.LOGIN,
    Bundle().apply {
      putString(Constant.Firebase.Key.getMethod(), Constant.Firebase.Method.getOthers())
    }
  ), UserId

  object Logout : FirebaseEventParam(
    Constant.Firebase.Method.getLogout(),
    Bundle().apply {
      /**
       * The value is the literal text null, not a missing value.
       */
      putString(Constant.Firebase.Key.getEasyId(), "null")
    }
  )

  class AddToCart(private val bundle: Bundle) :
    FirebaseEventParam(FirebaseAnalytics.Event.ADD_TO_CART, bundle) {
    override fun getBundle(): Bundle {
      return bundle
    }
  }

  class Purchase(private val bundle: Bundle) :
    FirebaseEventParam(FirebaseAnalytics.Event.PURCHASE, bundle) {
    override fun getBundle(): Bundle {
      return bundle
    }
  }

  class ItemView(private val bundle: Bundle) :
    FirebaseEventParam(FirebaseAnalytics.Event.VIEW_ITEM, bundle) {
    override fun getBundle(): Bundle {
      return bundle
    }
  }
}
