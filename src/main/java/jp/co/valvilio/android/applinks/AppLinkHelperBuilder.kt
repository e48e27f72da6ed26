/*
 * Groups the fourteen collaborators that app link handling needs into one immutable value, so they
 * can be passed as a single argument. It holds no logic of its own.
 */
package jp.co.valvilio.android.applinks

import android.content.Context
import android.net.Uri
import com.android.volley.RequestQueue
import jp.co.valvilio.android.advertising.AdvertisingInfoManager
import jp.co.valvilio.android.applinks.affiliate.AffiliateService
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.ichiba.api.volley.IchibaClient
import jp.co.valvilio.ichiba.common.cookie.CookieHelper
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation
import jp.co.valvilio.sdtd.mock.MockService
import jp.co.valvilio.sdtd.user.LoginService

/**
 * As a data class, its equals, hashCode and copy cover every property, so copy can replace one
 * dependency and keep the rest.
 */
data class AppLinkHelperBuilder(
    val context : Context,
    val cookieHelper: CookieHelper,
    val loginService: LoginService,
    val deviceInformation: DeviceInformation,
    val advertisingInfoManager: AdvertisingInfoManager,
    val prefectureProvider: DefaultPrefectureProvider,
    val tracker: RatTracker,
    val referrer: Uri?,
    val client: IchibaClient,
    val queue: RequestQueue,
    val mockService: MockService,
    val affiliateService: AffiliateService,
    val itemScreenLauncher: ItemScreenLauncher,
    val itemDetailRepository: ItemDetailRepository,
)
