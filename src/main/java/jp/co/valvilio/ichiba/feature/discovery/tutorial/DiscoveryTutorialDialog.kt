/*
 * Shows a tutorial as a titleless, alert-styled dialog that closes through its button or the back
 * key but not by a tap outside it. Style and cancelability are set in onCreate, before the dialog
 * window is built in onCreateDialog. The layout is inflated into a binding in onCreateView and
 * wired up in onViewCreated, where the tutorial image is loaded only on devices not flagged as
 * tablets.
 */
package jp.co.valvilio.ichiba.feature.discovery.tutorial

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide

import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.DiscoveryBoolResources
import unnamed.DiscoveryDrawableResources
import unnamed.DiscoveryStyleResources
import unnamed.DiscoveryTutorialDialogBinding

@IgnoreTestReportGenerated
class DiscoveryTutorialDialog : Hilt_DiscoveryTutorialDialog() {
    private lateinit var binding: DiscoveryTutorialDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog, so it is called here in
        // onCreate.
        setStyle(STYLE_NO_TITLE, DiscoveryStyleResources.Theme_AppCompat_Light_Dialog_Alert)
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With isCancelable true, the back key still closes the dialog, but a touch outside it no
        // longer does.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DiscoveryTutorialDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load tutorial image only for mobile
        val isTablet = resources.getBoolean(DiscoveryBoolResources.isTablet)
        if (!isTablet) {
            // Glide.with(this) ties the image load to this fragment's lifecycle; on tablets the
            // image view keeps whatever the layout gives it.
            Glide.with(this)
                .load(DiscoveryDrawableResources.discovery_tutorial_mobile)
                .into(binding.discoveryTutorialImage)
        }

        binding.discoveryTutorialButton.onClick {
            dismiss()
        }
    }
}
