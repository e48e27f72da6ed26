package jp.co.valvilio.ichiba.feature.review.item.medialist.details

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.MediaListDetailsNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ViewIds10

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@AndroidEntryPoint
internal class MediaListDetailsActivity : Hilt_MediaListDetailsActivity() {
    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    private val viewModel: MediaListDetailsActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the content first so the fragment container view exists before the transaction
        // below.
        setContentView(binding.root)
        // A null navigator or fragment leaves the container empty. This runs only on first
        // creation, keeping any restored fragment. commitAllowingStateLoss does not throw if
        // state was already saved.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(MediaListDetailsNavigator::class.java)
            ?.createMediaListDetailsFragment()?.let { fragment ->
                supportFragmentManager.beginTransaction().replace(
                    ViewIds10.fragment_container, fragment, MediaListDetailsFragment::class.java.canonicalName
                ).commitAllowingStateLoss()
            }
    }
}
