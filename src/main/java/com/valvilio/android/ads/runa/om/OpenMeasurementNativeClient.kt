/*
 * Builds everything for a native-display Open Measurement session in the constructor: a partner,
 * one verification script resource, a native session context around the downloaded service script,
 * a configuration, and Omid activation. The session and its events are created later, on request.
 * createAdSession must run before createAdEvents, start, register or finish, and createAdEvents
 * before loadedAd or impressionOccurred, because reading an unset lateinit field throws.
 */
package com.valvilio.android.ads.runa.om

import android.content.Context
import android.view.View
import com.iab.omid.library.rakuten.Omid
import com.iab.omid.library.rakuten.adsession.AdEvents
import com.iab.omid.library.rakuten.adsession.AdSession
import com.iab.omid.library.rakuten.adsession.AdSessionConfiguration
import com.iab.omid.library.rakuten.adsession.AdSessionContext
import com.iab.omid.library.rakuten.adsession.CreativeType
import com.iab.omid.library.rakuten.adsession.ImpressionType
import com.iab.omid.library.rakuten.adsession.Owner
import com.iab.omid.library.rakuten.adsession.Partner
import com.iab.omid.library.rakuten.adsession.VerificationScriptResource
import com.valvilio.android.ads.runa.om.infrastructure.IOmNativeClient
import com.valvilio.android.ads.runa.om.model.OmNativeParameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Manage IOmNativeClient's business logic.
 *
 * @property context needed to activate the Omid internal function.
 * @property params required parameters for the verification script.
 */
class OpenMeasurementNativeClient(
    context: Context,
    params: OmNativeParameter
) : IOmNativeClient {

    private var _adSessionContext: AdSessionContext

    private var _adSessionConfiguration: AdSessionConfiguration

    private lateinit var _adSession: AdSession

    private lateinit var _adEvents: AdEvents

    private var _partner: Partner

    private val _verificationScriptResources = arrayListOf<VerificationScriptResource>()

    init {
        try {
            _partner = Partner.createPartner(
                /* name = */ "ExamplePartner", // TODO: Hard code
                /* version = */ "1.4.2" // TODO: Hard code
            )

            // The vendor key, URL and parameter go into one resource, the only entry this class
            // ever puts in the list.
            _verificationScriptResources.add(
                VerificationScriptResource.createVerificationScriptResourceWithParameters(
                    /* vendorKey = */ params.vendorKey,
                    /* vendorURL = */ params.vendorUrl,
                    /* params = */ params.vendorParameter
                )
            )

            // runBlocking holds the calling thread until the IO-dispatcher read of the script
            // finishes, so a constructor called on the UI thread blocks it for the whole download.
            // A failed read propagates out of the constructor.
            runBlocking {
                nativeSessionBlock(params)
            }.also {

                // The downloaded script text is passed as the OMID JS service, with no custom
                // reference data.
                _adSessionContext = AdSessionContext.createNativeAdSessionContext(
                    /* partner = */ _partner,
                    /* OMIDJSService = */ it,
                    /* verificationScriptResources = */ _verificationScriptResources,
                    /* customReferenceData = */ null,
                    /* contentURL = */ "" // TODO: Hard code
                )
            }

            _adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(
                /* creativeType = */ CreativeType.NATIVE_DISPLAY,
                /* impressionType = */ ImpressionType.BEGIN_TO_RENDER,
                /* impressionOwner = */ Owner.NATIVE,
                /* videoEventsOwner = */ Owner.NONE,
                /* isolateVerificationScripts = */ false
            )

            // Activation comes last, so an exception in any earlier step leaves Omid unactivated
            // by this constructor.
            Omid.activate(context)
        } catch (e: Throwable) {
            throw e
        }
    }

    /** The OM SDK's service script (the OMID JS service) that the native session context runs, read from the script URL. */
    private suspend fun nativeSessionBlock(params: OmNativeParameter): String =
        withContext(Dispatchers.IO) { params.scriptUrl.readText() }


    /**
     * The events are bound to whichever session exists now; if createAdSession runs again later,
     * these events stay tied to the earlier session.
     */
    override fun createAdEvents() {
        _adEvents = AdEvents.createAdEvents(_adSession)
    }

    override fun createAdSession() {
        _adSession =
            AdSession.createAdSession(_adSessionConfiguration, _adSessionContext)
    }

    override fun finish() {
        _adSession.finish()
    }

    override fun impressionOccurred() {
        _adEvents.impressionOccurred()
    }

    override fun loadedAd() {
        _adEvents.loaded()
    }

    /**
     * The view is registered with the session first and then appended to the observer's shared
     * list, where it counts toward count() until it is unregistered.
     */
    override fun register(view: View) {
        _adSession.registerAdView(view)

        OpenMeasurementNativeObserver.register(view)
    }

    override fun start() {
        _adSession.start()
    }
}
