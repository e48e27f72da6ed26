/*
 * Supplies a property delegate that builds a fragment's ViewBinding the first time it is read. The
 * binding is cached only while the fragment's view lifecycle owner can be reached. In that case
 * the delegate also observes the view lifecycle, and it clears the cache after that lifecycle is
 * destroyed.
 */
package jp.co.valvilio.ichiba.framework.ui.fragment

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * [ViewBinding] delegate to [Fragment] that inflates the [ViewBinding] with the fragment's
 * [LayoutInflater] and clears the binding when the [Fragment] view lifecycle is destroyed.
 */
@MainThread
@Suppress("FunctionNaming")
fun <VB : ViewBinding> Fragment.inflate(
    factory: (inflater: LayoutInflater) -> VB
): ReadOnlyProperty<Fragment, VB> = object
    : ReadOnlyProperty<Fragment, VB>, DefaultLifecycleObserver {

    private var binding: VB? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    @MainThread
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): VB {
        // Later reads return the cached binding until onDestroy clears it.
        val current = binding
        if (current != null) {
            return current
        }
        // Reading viewLifecycleOwner throws when the fragment has no view. runCatching turns that
        // into null, and the fallback below handles it.
        val inflated = runCatching {

            factory(layoutInflater).also {
                // This is true in every state except DESTROYED.
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    viewLifecycleOwner.lifecycle.addObserver(this)
                    binding = it
                }
            }
        }.getOrNull()
        @Suppress("UNCHECKED_CAST")
        return inflated ?: run {
            // This fallback inflates a fresh binding on every read, and the result is neither
            // cached nor observed.
            factory(layoutInflater)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        // Posting delays the clear to a later main-thread message, so code still running in the
        // same destroy pass can read the binding.
        mainHandler.post {
            binding = null
        }
    }
}
