/*
 * Assembles the MissionAdRequest for one banner slot. createAdRequest combines one Imp wrapping a
 * Banner, the App, the Device and the block lists. Settings come from the ad configuration, and
 * per-device data comes from the singleton modules. Each call makes new UUIDs and rescans the
 * network interfaces, and the helper keeps no state of its own.
 */
package com.valvilio.gap.ads.mission_core.helpers.ads

import android.os.Build

import com.valvilio.gap.ads.mission_ads.openrtb.request.App
import com.valvilio.gap.ads.mission_ads.openrtb.request.Banner
import com.valvilio.gap.ads.mission_ads.openrtb.request.Device
import com.valvilio.gap.ads.mission_ads.openrtb.request.Imp
import com.valvilio.gap.ads.mission_ads.openrtb.request.MissionAdRequest
import com.valvilio.gap.ads.mission_core.RakutenRewardAdConfiguration
import com.valvilio.gap.ads.mission_core.env.RakutenRewardEnv
import com.valvilio.gap.ads.mission_core.helpers.StringHelpers
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKAdInfoModule
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKAdModule
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKApiInfoModule
import com.valvilio.gap.ads.mission_core.settings.RakutenRewardSDKInternalSettings

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Enumeration
import java.util.Locale

/**
 * リクエストを生成するラッパークラス
 */
class AdRequestHelper {
    /**
     * Asks for a single w-by-h impression. wseat, bapp and wlang are sent empty, allimps is 0,
     * bcat and bseat come straight from configuration, and badv is merged by consolidateBadv.
     */
    fun createAdRequest(
        w: Int,
        h: Int
    ): MissionAdRequest {
        return MissionAdRequest.Builder
            .create(StringHelpers.getUUID())
            .withCur(curArray)
            .withTest(isTest())
            .withAt(1)
            .withWseat(mutableListOf())
            .withBadv(consolidateBadv())
            .withBapp(mutableListOf())
            .withBcat(RakutenRewardAdConfiguration.bcat)
            .withBseat(RakutenRewardAdConfiguration.bseat)
            .addImp(createImp(w, h))
            .withApp(createApp())
            .withDevice(createDevice())
            .withAllimps(0)
            .withWlang(mutableListOf())
            .build()
    }

    /**
     * Returns 1 for the INTER or LOCAL environment, or when the configuration's test flag is set.
     * Any other env with test false gives 0.
     */
    private fun isTest(): Int = RakutenRewardSDKInternalSettings.run {
        if (env == RakutenRewardEnv.INTER ||
            env == RakutenRewardEnv.LOCAL ||
            RakutenRewardAdConfiguration.test
        ) 1
        else 0
    }

    /**
     * These getters return fixed text on each access, so the currency list is always ["JPY"],
     * matching the bid floor currency.
     */
    private val cur: String get() = "JPY"

    private val curArray: List<String> get() = listOf(cur)

    private val bidFloorCur: String get() = "JPY"

    private val displayManager: String get() = "RMP for Apps"

    /**
     * Configuration entries come first, then the cached list if there is one, with no
     * deduplication. Config ["x"] and cache ["x", "y"] give ["x", "x", "y"], and a null cache
     * leaves only the configured entries.
     */
    fun consolidateBadv(): List<String> {
        return mutableListOf<String>().apply {
            RakutenRewardAdConfiguration.badv.forEach {
                this.add(it)
            }
            RewardSDKAdModule.getCachedBadv()?.forEach {
                this.add(it)
            }
        }
    }

    fun createBanner(
        w: Int,
        h: Int
    ): Banner {
        val topFrame = 0
        return Banner.Builder
            .create()
            .withW(w)
            .withH(h)
            .withId(StringHelpers.getUUID())
            .withTopframe(topFrame)
            .withAPI(mutableListOf())
            .build()
    }

    fun createImp(
        w: Int,
        h: Int
    ): Imp {
        // The impression id is fixed at "1" because createAdRequest adds just one Imp. The bid
        // floor is 0 in bidFloorCur.
        return Imp.Builder
                .create()
                .withId("1")
                .withBanner(createBanner(w, h))
                .withDisplaymanager(displayManager)
                .withDisplaymanagerver("3.4.1")
                .withInstl(0)
                .withBidfloor(0f)
                .withBidfllorcur(bidFloorCur)
                .build()
    }

    /**
     * Runs in RewardSDKAdInfoModule's scope, so appDisplayName and appVersion come from that
     * module. The bundle comes from RewardSDKApiInfoModule.appName, and the id is an empty string.
     */
    fun createApp(): App = RewardSDKAdInfoModule.run {
        val builder = App
            .Builder
            .create()
            .withName(appDisplayName)
            .withBundle(RewardSDKApiInfoModule.appName)
            .withCat(mutableListOf())
            .withSectioncat(mutableListOf())
            .withPagecat(mutableListOf())
            .withVer(appVersion)
            .withPrivacypolicy(RakutenRewardAdConfiguration.privacyPolicy)
            .withPaid(RakutenRewardAdConfiguration.paid)
            .withId("")
        // Domain and store URL are set only when configured; null leaves the builder's default.
        RakutenRewardAdConfiguration.appDomain?.let {
            builder.withDomain(it)
        }
        RakutenRewardAdConfiguration.storeUrl?.let {
            builder.withStoreurl(it)
        }

        builder.build()
    }

    fun createDevice(): Device {
        // Read once because the getter rescans every interface on each access. A second read would
        // scan again and could pair addresses from different moments.
        val ipAddress = ipAddress
        val deviceBuilder = Device
            .Builder
            .create()
            .withUa(RewardSDKAdInfoModule.ua)
            .withDnt(0)
            .withLmt(RewardSDKAdInfoModule.lmt)
            .withIp(ipAddress.v4)
            .withIpv6(ipAddress.v6)
            // OpenRTB の devicetype: 5 = タブレット, 4 = 電話
            .withDeviceType(
                if (RewardSDKApiInfoModule.deviceType == 2) {
                    // Only deviceType 2 maps to 5; every other value, such as 0 or 1, falls to 4.
                    5
                } else {
                    4
                }
            )
            .withMake(Build.MANUFACTURER)
            .withModel(Build.MODEL)
            .withOs("Android")
            .withOsv(Build.VERSION.RELEASE)
            .withHwv(Build.HARDWARE)
            .withW(RewardSDKAdInfoModule.w)
            .withH(RewardSDKAdInfoModule.h)
            .withJs(1)
            .withGeofetch(0)
            .withLanguage(Locale.getDefault().language.toString())
            .withIfa(RewardSDKApiInfoModule.adid)
        // Carrier and MCC/MNC are added only when the module's values are non-null.
        RewardSDKAdInfoModule.carrer?.let {
            deviceBuilder.withCarrier(it)
        }
        RewardSDKAdInfoModule.mccmnc?.let {
            deviceBuilder.withMccmnc(it)
        }

        return deviceBuilder.build()
    }

    /**
     * Visits every address of every interface and skips loopback ones. Later matches overwrite
     * earlier ones, so the last non-loopback IPv4 and IPv6 addresses in enumeration order win.
     */
    private val ipAddress: IpAddress
        get() {
            var v4 = ""
            var v6 = ""
            // Any exception ends the scan silently. Addresses found before it are kept, and a
            // family with no match stays an empty string.
            try {
                val networkInterfaces: Enumeration<NetworkInterface> =
                    NetworkInterface.getNetworkInterfaces()

                // 全てのネットワークインターフェース
                while (networkInterfaces.hasMoreElements()) {
                    val networkInterface = networkInterfaces.nextElement()

                    // インターフェース上の全てのIPアドレス
                    val addressElements = networkInterface.inetAddresses

                    // 全てのIPアドレス
                    while (addressElements.hasMoreElements()) {
                        val address: InetAddress = addressElements.nextElement()
                        // IPアドレスがループバックアドレスでない場合処理を行う
                        if (!address.isLoopbackAddress) {
                            if (address is Inet4Address) {
                                v4 = address.getHostAddress().toString()
                            } else if (address is Inet6Address) {
                                v6 = address.getHostAddress().toString()
                            }
                        }
                    }
                }
            } catch (_: Exception) {
            }

            return IpAddress(v4, v6)
        }

    /**
     * Holds the chosen addresses as text; a field is empty when no address of that family was
     * found.
     */
    data class IpAddress(
        var v4: String,
        var v6: String
    )
}
