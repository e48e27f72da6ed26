// Stand-in for the ad SDK maker's tracker module (not served): the holder its queries hang off.
package rakutenads.d

import com.valvilio.android.ads.runa.track.RunaTrackDataProvider

class AppComponent {
    val authority: String = RunaTrackDataProvider.Keys.AUTHORITY
}
