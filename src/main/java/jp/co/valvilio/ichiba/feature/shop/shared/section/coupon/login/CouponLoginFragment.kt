/*
 * Login prompt shown before bookmarking shop coupons. onCreate restores navigation parameters from
 * the host intent and presets a cancelled result, and the login button starts login through
 * LoginNavigator while a loading indicator replaces the form. Once the observed login state turns
 * true, the coupons are filtered and the bookmark screen is launched through resultLauncher. Its
 * OK result is copied to the host under EXTRA_RESULT before the host finishes. finishWithResult,
 * used by the host for back navigation, returns only the view model's coupons under the same key.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorResult
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.extensions.underline
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.util.DeviceUtil
import unnamed.FragmentWidgetsCouponLoginBinding
import unnamed.R

class CouponLoginFragment : Hilt_CouponLoginFragment() {

    /**
     * Scoped to the host activity, so the params restored in onCreate and the coupons read in
     * finishWithResult come from one shared instance.
     */
    private val viewModel: CouponLoginFragmentViewModel by activityViewModels()
    private lateinit var binding: FragmentWidgetsCouponLoginBinding

    /**
     * Registered as a property initializer, so registration happens before the fragment starts, as
     * the Activity Result API requires. On OK the bookmark result is forwarded to the host, but if
     * no BookmarkCouponNavigator exists or getResult returns null, nothing is set and the host
     * stays open. Any other result code finishes the host with the RESULT_CANCELED preset in
     * onCreate.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.navigatorFactory[BookmarkCouponNavigator::class.java]
                    ?.getResult(it.data)
                    ?.run {
                        activity?.setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                putExtra("EXTRA_RESULT", this@run)
                            }
                        )
                        activity?.finish()
                    }
            } else {
                activity?.finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.restoreParams(activity?.intent?.extras)
        // Default result, so leaving by any path that never sets RESULT_OK reports cancellation.
        activity?.setResult(Activity.RESULT_CANCELED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWidgetsCouponLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        // Horizontal padding is the larger of the two values, e.g. a 48px spacing_xxlarge with a
        // 32px screen margin gives 48px on each side.
        val packingSpacing = maxOf(
            resources.getDimensionPixelSize(R.dimen.spacing_xxlarge),
            DeviceUtil.getHorizontalMarginByScreen(requireContext())
        )
        binding.loginContainer.setPadding(
            packingSpacing,
            0,
            packingSpacing,
            0
        )

        binding.loginButton.onClick {
            binding.loginContainer.gone()
            binding.loadingIndicator.visible()

            // onError shows the form again so the user can retry, while onSuccess leaves both
            // views hidden and the login-state observer below continues the flow.
            viewModel.navigatorFactory[LoginNavigator::class.java]?.login(object : LoginCallback {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.loginContainer.visible()
                    binding.loadingIndicator.gone()
                }

                override fun onSuccess() {
                    super.onSuccess()
                    binding.loginContainer.gone()
                    binding.loadingIndicator.gone()
                }
            }) ?: return@onClick
            viewModel.logout()
        }

        binding.helpText.underline()
        binding.helpText.onClick {
            val hostActivity = activity ?: return@onClick
            viewModel.navigatorFactory
                .get(WebViewNavigator::class.java)
                ?.run {
                    createWebViewIntent(
                        context = hostActivity,
                        param = WebViewNavigatorParam(
                            url = "https://faq.shop.example/category/log-in-membership/log-in"
                        )
                    )?.run {
                        hostActivity.startActivity(this)
                    }
                }
        }

        // If observeLoginState returns null, nothing is observed and the bookmark screen is never
        // opened from here.
        viewModel.observeLoginState()
            ?.observe(viewLifecycleOwner) { isLoggedIn ->
                // Force to turn off loading indicator
                if (isLoggedIn == true) {
                    binding.loadingIndicator.gone()
                    // Each navigatorParam field is read with this?, so a missing param passes null
                    // for shopId and both tracking params while the filtered coupons are still
                    // sent.
                    viewModel.filterCoupons { filteredCoupons ->
                        viewModel.navigatorParam.run {
                            context?.let { ctx ->
                                viewModel.navigatorFactory[BookmarkCouponNavigator::class.java]
                                    ?.createIntent(
                                        context = ctx,
                                        param = BookmarkCouponNavigatorParam(
                                            shopId = this?.shopId,
                                            coupons = filteredCoupons,
                                            pvTrackingParam = this?.pvTrackingParam,
                                            acquireTrackingParam = this?.acquireTrackingParam
                                        )
                                    )?.run {
                                        resultLauncher.launch(this)
                                    }
                            }
                        }
                    }
                }
            }
    }

    fun finishWithResult() {
        activity?.run {
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    // Only the coupons slot is filled and the other three arguments are null. The
                    // result uses the same EXTRA_RESULT key as the launcher path, so the caller
                    // reads a single extra.
                    val bookmarkResult = BookmarkCouponNavigatorResult(
                        null,
                        null,
                        viewModel.coupons,
                        null
                    )
                    putExtra("EXTRA_RESULT", bookmarkResult)
                }
            )

            finish()
        }
    }
}
