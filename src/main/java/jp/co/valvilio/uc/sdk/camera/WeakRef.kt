/*
 * Wraps WeakReference; get returns null after the referent is garbage-collected.
 */
package jp.co.valvilio.uc.sdk.camera

import java.lang.ref.WeakReference

class WeakRef<T>(referent: T) {
  private val ref = WeakReference<T>(referent)
  fun get(): T? {
    return ref.get()
  }
}
