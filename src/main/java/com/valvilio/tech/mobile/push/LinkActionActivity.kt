package com.valvilio.tech.mobile.push

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/*
* This class is responsible to open up the URI of a notification button pressed
* with key `link_action` and to mark that button as pressed.
* */
internal class LinkActionActivity : Activity() {

    /**
     * The view intent is built from this intent's extra, which is what this suppression covers.
     */
    @SuppressLint("UnsafeIntentLaunch")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent == null) {
            return
        }
        // checks if it is a link action intent
        if (intent.action?.contains("link_action") != true) {
            return
        }
        // takes the value of given intent extra with Uri
        val uri = intent.getStringExtra("link_actionuri")
        val uriIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // allows to open up the URI in a new task
        uriIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(uriIntent)
        // The button is marked pressed only after the link activity has been started.
        showBtnChangeNotification(intent)
    }

    /**
     * To show the change of buttons in Notification UI when pressed
     * @param intent   the current intent carrying the `link_action` extra and the notification id
     */
    private fun showBtnChangeNotification(intent: Intent) {
        val link = intent.getStringExtra("link_action")
        val notificationId = intent.getIntExtra("link_actionnotification_id", 0)
        link?.apply {
            if (!RichPushComponentUtil.alreadyPressed(
                    this@LinkActionActivity,
                    link
                )
            ) {
                // The pressed state is stored under the link joined with the notification id, e.g.
                // link "a" and id 7 give "a7"; a missing id extra counts as 0.
                RichPushComponentUtil.cachePressBtnStatus(this@LinkActionActivity, link + notificationId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This activity has no UI of its own, so it closes as soon as it is resumed.
        this.finish()
    }
}
