package jp.co.valvilio.ichiba.common.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class DaggerViewModelFactory @Inject constructor(
        viewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> = viewModelsMap

    /**
     * Creates a new instance of the given `Class`.
     *
     *
     *
     * @param modelClass a `Class` whose instance is requested
     * @param <T>        The type parameter for the ViewModel.
     * @return a newly created ViewModel
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key match is tried first, so a registered class always gets its own provider.
        var creator: Provider<ViewModel>? = viewModels[modelClass]
        if (creator == null) {
            // The fallback takes the first registered class that is a subtype of modelClass. If
            // several match, map iteration order decides.
            creator =
                    viewModels.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
                            ?: throw IllegalArgumentException("unknown model class $modelClass")
        }
        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
