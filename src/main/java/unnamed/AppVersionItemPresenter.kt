package unnamed

import jp.co.valvilio.ichiba.feature.help.recyclerview.HelpItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.local.git.GitInformation
import jp.co.valvilio.ichiba.framework.util.VersionUtil
import jp.co.valvilio.lib.extensions.getString
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

/**
 * Binds the help menu's app-version row: its title, the installed version name with the build's
 * commit count when the git information is known, and the divider unless it is the last row.
 */
class AppVersionItemPresenter {

    fun bind(binding: ItemHelpAppVersionBinding, item: HelpItemAdapterItem, isLast: Boolean, gitInformation: GitInformation?) {
        val context = binding.root.context
        binding.title.text = context.getString(item.data.titleResName)
        val versionName = VersionUtil.getVersionName(context).orEmpty()
        val totalCommit = gitInformation?.totalCommit
        binding.appVersion.text = if (totalCommit.isNullOrEmpty()) versionName else "$versionName ($totalCommit)"
        binding.divider.visibleElseGone(!isLast)
    }
}
