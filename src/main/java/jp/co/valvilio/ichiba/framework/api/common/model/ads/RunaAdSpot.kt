/*
 * Pairs an ad spot id with an optional branch, which defaults to null.
 */
package jp.co.valvilio.ichiba.framework.api.common.model.ads

import com.valvilio.android.ads.runa.key.AdSpotBranch

data class RunaAdSpot(val id: String, val branch: AdSpotBranch? = null)
