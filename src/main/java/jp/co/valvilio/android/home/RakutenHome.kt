/*
 * Launch screen that keeps the splash screen up until its view model reports ready, then asks the
 * main navigator for an intent built from the incoming intent, starts it and finishes itself.
 */
package jp.co.valvilio.android.home

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.RakutenHomeBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class RakutenHome : Hilt_RakutenHome() {

    private val binding: RakutenHomeBinding by lazy { RakutenHomeBinding.inflate(layoutInflater) }

    private val viewModel: RakutenHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {

        // Installed before super.onCreate, as the splash screen library requires.
        val splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel.readyLiveData.observe(this) { isReady ->
            if (isReady == true) {
                // If the factory has no MainNavigator or it returns no intent, nothing starts and
                // this screen stays open once the splash screen is released.
                viewModel.navigatorFactory.get(MainNavigator::class.java)?.let { mainNavigator ->
                    mainNavigator.createIntent(this, this.intent)?.let { intent ->
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
        // Keep the splash screen visible until the view model reports it is ready
        splashScreen.setKeepOnScreenCondition { viewModel.readyLiveData.value != true }
        // Sets the flag to true, which both releases the splash screen and fires the observer
        // above.
        viewModel.prepare()
    }
}
