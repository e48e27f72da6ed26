package jp.co.valvilio.ichiba.feature.review.item.medialist.gallery

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.MediaGalleryNavigator
import jp.co.valvilio.ichiba.framework.ui.widget.SystemBarStyle
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds10

@AndroidEntryPoint
class MediaGalleryActivity : Hilt_MediaGalleryActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    val viewModel: MediaGalleryActivityViewModel by viewModels()

    override val systemBarStyle: SystemBarStyle
        get() = SystemBarStyle(ResourcesCompat.getColor(resources, android.R.color.black, null), false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val mediaGalleryNavigator = viewModel.navigatorFactory.get(MediaGalleryNavigator::class.java)
        // A missing navigator or fragment leaves the container empty. Only the first creation
        // adds it; a fragment restored after recreation is kept. The commit allows state
        // loss, so it does not throw if state was already saved.
        if (savedInstanceState == null) mediaGalleryNavigator?.let { navigator ->
            navigator.createMediaGalleryFragment()
                ?.let { fragment ->
                    supportFragmentManager
                        .beginTransaction()
                        .replace(ViewIds10.fragment_container, fragment, MediaGalleryFragment::class.java.canonicalName)
                        .commitAllowingStateLoss()
                }
        }
    }
}
