package com.valvilio.gap.ads.mission_core

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.sun.net.httpserver.HttpServer
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.data.MissionData
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.di.AppContainerHolder
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKApiInfoModule
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKModule
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus
import com.valvilio.gap.ads.mission_core.status.RakutenRewardTokentype
import java.net.InetSocketAddress
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Missions and rewards: the reward SDK, pointed at a reward server on this machine through its
 * domain setting, brings the user online with the host's token and lists the app's missions.
 */
@RunWith(RobolectricTestRunner::class)
class RewardMissionsTest {

    private lateinit var server: HttpServer
    private val authorizations = Collections.synchronizedList(mutableListOf<String>())
    private var memberStatus = 200

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/RWDSDK/rpg-api-rae/member/v3/app-1") { exchange ->
                authorizations.add(exchange.requestHeaders.getFirst("Authorization").orEmpty())
                val body = """{"unclaimed":1,"signin":true,"point":120}""".toByteArray()
                exchange.sendResponseHeaders(memberStatus, if (memberStatus == 200) body.size.toLong() else -1)
                if (memberStatus == 200) exchange.responseBody.write(body)
                exchange.close()
            }
            createContext("/RWDSDK/rpg-api-rae/actions/v3/app-1") { exchange ->
                authorizations.add(exchange.requestHeaders.getFirst("Authorization").orEmpty())
                val body = ("""{"content":[{"name":"Open the app","actionCode":"OPEN","point":10,""" +
                    """"reachedCap":false,"claimabledatestr":"20240102"}]}""").toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        AppContainerHolder.init(RuntimeEnvironment.getApplication())
        RakutenRewardConfig.customDomain = "http://localhost:${server.address.port}/"
        RewardSDKApiInfoModule.appCode = "app-1"
        RewardSDKModule.updateSDKStatus(RakutenRewardSDKStatus.OFFLINE)
        RewardSDKModule.setAccessToken("token-1", RakutenRewardTokentype.RAE)
    }

    @After
    fun tearDown() {
        server.stop(0)
        RakutenRewardConfig.customDomain = null
    }

    @Test
    fun memberInfoBringsTheSdkOnlineAndTheMissionsAreListed() {
        var user: RakutenRewardUser? = null
        RakutenReward.memberInfo({ user = it }, { throw AssertionError("member info failed: $it") })
        await { user != null }
        assertEquals(120, user!!.point)
        assertEquals(RakutenRewardSDKStatus.ONLINE, RewardSDKModule.status)

        var missions: List<MissionData>? = null
        RakutenReward.getMissions({ missions = it }, { throw AssertionError("missions failed: $it") })
        await { missions != null }
        val mission = missions!!.single()
        assertEquals("OPEN", mission.actionCode)
        assertFalse(mission.reachedCap)
        assertNotNull(mission.claimableDate)
        assertEquals(listOf("Bearer token-1", "Bearer token-1"), authorizations.toList())
    }

    @Test
    fun aRefusedTokenExpiresTheSdkAndOfflineCallsAreRefused() {
        memberStatus = 401
        var error: RakutenRewardAPIError? = null
        RakutenReward.memberInfo({ throw AssertionError("a refused token gave a member") }, { error = it })
        await { error != null }
        assertEquals(RakutenRewardAPIError.TOKENEXPIRE, error)
        assertEquals(RakutenRewardSDKStatus.TOKENEXPIRED, RewardSDKModule.status)

        RewardSDKModule.updateSDKStatus(RakutenRewardSDKStatus.OFFLINE)
        var offline: RakutenRewardAPIError? = null
        RakutenReward.getMissions({ throw AssertionError("an offline SDK listed missions") }, { offline = it })
        assertEquals(RakutenRewardAPIError.SDKNOTACTIVE, offline)
        assertTrue(authorizations.size == 1)
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no answer from the reward SDK" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
