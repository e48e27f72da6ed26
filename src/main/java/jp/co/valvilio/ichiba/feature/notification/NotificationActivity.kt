package jp.co.valvilio.ichiba.feature.notification

import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels

import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

import unnamed.ViewIds6

internal class NotificationActivity : Hilt_NotificationActivity() {

    private val binding: ActivityFragmentHolderBinding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }

    val viewModel: NotificationActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If no navigator or fragment is found, the container stays empty. Allowing state loss
        // means the commit does not throw after state is saved. On recreation the restored
        // fragment is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(NotificationNavigator::class.java)?.createFragment()?.let {
            supportFragmentManager.beginTransaction()
                .replace(ViewIds6.fragment_container, it)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
