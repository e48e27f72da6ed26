/*
 * Lets an implementer receive an activity's request code, result code and optional Intent.
 */
package jp.co.valvilio.ichiba.item.iteminfo.contracts

import android.content.Intent

interface ActivityResult {
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    )
}
