package com.valvilio.tech.mobile.push

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push message carrying a rich template is shown as a notification whose collapsed and
 * expanded views are the template's layouts with the message's texts.
 */
@RunWith(RobolectricTestRunner::class)
class RichPushNotificationTest {

    @Test
    fun richTemplateIsShownWithItsBannerAndExtendedTexts() {
        val app = RuntimeEnvironment.getApplication()
        val template = """{"banner":{"id":"template_banner_01","text_01":{"content":"Weekend sale"}},""" +
            """"extended":{"id":"template_extended_01","text_01":{"content":"Up to half price"},""" +
            """"text_02":{"content":"Until Sunday"}}}"""
        val message = mapOf("_rich_template" to template, "request_id" to "pnp_client-1")

        val notification = RichPushNotification(app, 41, 1_000L)
        notification.setSmallIconId(R.drawable.push_notification_small_icon)
        notification.showRichPushNotification(message, "rich-channel")

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).getNotification(41)
        assertNotNull(posted)
        val banner = posted.contentView.apply(app, FrameLayout(app))
        assertEquals("Weekend sale", banner.findViewById<TextView>(R.id.text_01).text.toString())
        val extended = posted.bigContentView.apply(app, FrameLayout(app))
        assertEquals("Up to half price", extended.findViewById<TextView>(R.id.text_01).text.toString())
        assertEquals("Until Sunday", extended.findViewById<TextView>(R.id.text_02).text.toString())
    }

    @Test
    fun dismissingAPlayingAudioNotificationStopsItsProgressTicks() {
        val app = RuntimeEnvironment.getApplication()
        var managerLookups = 0
        // Each progress tick looks the notification manager up to see whether the notification is still there.
        val context = object : ContextWrapper(app) {
            override fun getSystemService(name: String): Any? {
                if (name == Context.NOTIFICATION_SERVICE) managerLookups++
                return super.getSystemService(name)
            }
        }
        val player = RichPushAudioPlayer(context, "42", Intent(), "audio-channel",
            R.drawable.push_notification_small_icon, -1, null, 1_000L)
        player.playAudio()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(shadowOf(manager).getNotification(42))

        // The user dismisses the notification; the next tick releases the player.
        manager.cancel(42)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val lookupsAtRelease = managerLookups
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(lookupsAtRelease, managerLookups)
    }
}
