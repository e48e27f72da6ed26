/*
 * Shows login, register and help actions for coupons when the user is not signed in. A successful
 * login leads to the view model's coupon screen. That screen's result is turned into a
 * BookmarkCouponNavigatorResult and returned to the caller under "EXTRA_RESULT". The view model is
 * scoped to the activity, registered with the parent's broadcastRegister in onCreate, and loaded
 * from the activity intent's extras.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.section.coupon.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorResult
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.lib.extensions.underline
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.util.DeviceUtil
import kotlin.math.max
import unnamed.DimenResources
import unnamed.FragmentCouponLoginBinding

class CouponLoginFragment : Hilt_CouponLoginFragment() {

    /**
     * Scoped to the hosting activity, so the same instance and its coupons outlive this fragment's
     * view.
     */
    private val viewModel: CouponLoginFragmentViewModel by activityViewModels()

    lateinit var binding: FragmentCouponLoginBinding

    /**
     * Both launchers are registered as property initialisers, because registration must happen
     * before the fragment is created. This one refers to navigationLauncher, which is declared
     * later; that is fine because it is only read when the callback runs.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            activity?.let {
                viewModel.openCouponScreen(it, navigationLauncher)
            }
        }

    // Passes the bookmark result back to the caller, or closes the screen when cancelled
    private val navigationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                // Cancelling the coupon screen closes this activity too, without setting a result
                // here.
                activity?.finish()
                return@registerForActivityResult
            }
            // If the navigator is missing or getResult yields null, nothing is set and the
            // activity stays open.
            viewModel.navigatorFactory.get(BookmarkCouponNavigator::class.java)?.getResult(result.data)
                ?.let { itResult ->
                    activity?.let {
                        it.setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("EXTRA_RESULT", itResult)
                        )
                    }
                    activity?.finish()
                }
        }

    /**
     * Always reports RESULT_OK, even on back. The result carries only the view model's coupons,
     * with null in the other three positions.
     */
    internal fun finishWithResult() {
        activity?.let {
            it.setResult(
                Activity.RESULT_OK,
                Intent().putExtra(
                    "EXTRA_RESULT", BookmarkCouponNavigatorResult(
                        null, null, viewModel.coupons, null
                    )
                )
            )
            it.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (parentActivity as CoreActivity?)?.broadcastRegister?.register(viewModel)
        // Arguments come from the host activity's intent, not from the fragment's own arguments,
        // so a detached fragment passes null.
        viewModel.loadArguments(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCouponLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentActivity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        val defaultSpacing = resources.getDimensionPixelSize(DimenResources.spacing_xxlarge)
        // The larger of the two values wins. For example, with 48px spacing a screen margin of
        // 120px gives 120px, and a margin of 0 gives 48px.
        val horizontalPadding = max(defaultSpacing, DeviceUtil.getHorizontalMarginByScreen(activity))
        binding.contentContainer.setPadding(horizontalPadding, 0, horizontalPadding, 0)

        // Goes through loginLauncher so the login result can start the coupon flow.
        binding.couponLoginButtonLogin.onClick {
            activity?.let { context ->
                viewModel.navigatorFactory.get(LoginNavigator::class.java)?.createIntent(context)
                    ?.let { itIntent ->
                        loginLauncher.launch(itIntent)
                    }
            }
        }

        binding.couponLoginButtonRegister.onClick {
            val termsOfServiceUrl = "https://id.example/rms/nid/registfwd?" +
                "service_id=s240" +
                "&scid=wi_ich_androidapp_register" +
                "&page_version=1"
            // Uses plain startActivity, so no result comes back and this screen stays as it was.
            activity?.let { context ->
                viewModel.navigatorFactory.get(WebViewNavigator::class.java)?.let { navigator ->
                    navigator.createWebViewIntent(context, WebViewNavigatorParam(termsOfServiceUrl))
                        ?.let {
                            context.startActivity(it)
                        }
                }
            }
        }

        binding.couponLoginHelp.underline()
        // Like register, this opens a web page and does not wait for a result.
        binding.couponLoginHelp.onClick {
            activity?.let { context ->
                viewModel.navigatorFactory.get(WebViewNavigator::class.java)?.let { navigatorFactory ->
                    navigatorFactory.createWebViewIntent(
                        context,
                        WebViewNavigatorParam(
                            "https://faq.example/category/log-in-membership/log-in?" +
                                "scid=wi_ich_androidapp_help"
                        )
                    )?.let {
                        context.startActivity(it)
                    }
                }
            }
        }
    }
}
