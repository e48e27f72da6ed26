/*
 * Shows a dialog that cannot be cancelled, with affiliate terms text and three underlined links,
 * filled from the AffiliatedTermsAndConditions passed to setTerms. The chained setters return the
 * dialog itself. Call setTerms before bindLinkClicks and before showing the dialog, since both
 * read terms at that point.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedTermsAndConditions
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.extensions.underline
import jp.co.valvilio.lib.ui.view.extensions.onClick

class AffiliatedTermsDialog(context: Context, themeResId: Int) :
    AlertDialog(context, themeResId) {
    private val binding = TermsDialogBinding.inflate(LayoutInflater.from(context))
    private var terms: AffiliatedTermsAndConditions? = null

    fun bindLinkClicks(action: AlertDialog.(String?) -> Unit): AffiliatedTermsDialog {
        // This is read once here, so the two regulation-area links keep the terms set before this
        // call and a later setTerms does not reach them. The main-area link reads terms only when
        // it is clicked.
        val regulationArea = terms?.regulationArea
        binding.mainareaAffiliatedLink.onClick {
            // The action receives null when the terms or the URL is missing.
            action(terms?.mainArea?.affiliateLinkUrl)
        }
        binding.regularAreaAffiliatedTermsLink.onClick {
            action(regulationArea?.affiliateTermsLinkUrl)
        }
        binding.regularPrivacyProtectionLink.onClick {
            action(regulationArea?.privacyProtectionUrl)
        }
        return this
    }

    fun setOnNotNowClick(action: AlertDialog.() -> Unit): AffiliatedTermsDialog {
        binding.notNowButton.onClick {
            action()
        }
        return this
    }

    fun setOnAgreeClick(action: AlertDialog.() -> Unit): AffiliatedTermsDialog {
        binding.agreeButton.onClick {
            action()
        }
        return this
    }

    fun setTerms(param: AffiliatedTermsAndConditions?): AffiliatedTermsDialog{
        terms = param
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Terms are read only when the dialog is created, so changes made after that are not
        // displayed.
        val mainArea = terms?.mainArea
        val regulationArea = terms?.regulationArea


        // Back presses and outside taps cannot close the dialog, so dismissing it is left to the
        // button and link actions.
        setCancelable(false)
        binding.mainAreaText.showTextElseGone(mainArea?.text)
        binding.regularAreaText.showTextElseGone(regulationArea?.text)
        binding.mainareaAffiliatedLink.showTextElseGone(mainArea?.affiliateLinkText)
        binding.mainareaAffiliatedLink.underline()
        binding.regularAreaAffiliatedTermsLink.showTextElseGone(regulationArea?.affiliateTermsLinkText)
        binding.regularAreaAffiliatedTermsLink.underline()
        binding.regularPrivacyProtectionLink.showTextElseGone(regulationArea?.privacyProtectionLinkText)
        binding.regularPrivacyProtectionLink.underline()
    }
}
