// Stand-in for the ad SDK maker's tracker module (not served): the URIs the tracking provider serves.
package rakutenads.d

import com.valvilio.android.ads.runa.track.RunaTrackDataProvider.Keys

class TrackQueries(component: AppComponent) {
    val authority: String = component.authority

    /** Path below the authority, and the code the provider answers it with. */
    val paths: List<Pair<String, Int>> = listOf(
        Keys.ADTRACKING_TABLE to Keys.RESULT_CODE_ADTRACKING_TABLE,
        Keys.ADTRACKING_TABLE + Keys.QUERY_NORMAL to Keys.RESULT_CODE_ADTRACKING_TABLE_NORMAL,
        Keys.ADTRACKING_TABLE + Keys.QUERY_COUNT_BY_START_TYPE to
            Keys.RESULT_CODE_ADTRACKING_TABLE_COUNT_BY_START_TYPE,
    )
}
