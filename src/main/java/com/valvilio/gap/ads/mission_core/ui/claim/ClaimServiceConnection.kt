package com.valvilio.gap.ads.mission_core.ui.claim

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/**
 * Keeps the claim view's bound flag in step with its ad service connection.
 */
internal class ClaimServiceConnection(private val view: MissionClaimView) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        view.bound = true
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        view.bound = false
    }
}
