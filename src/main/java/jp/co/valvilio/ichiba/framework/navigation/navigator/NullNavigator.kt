/*
 * A Navigator with an empty body: it adds nothing beyond what the Navigator interface defines.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class NullNavigator : Navigator
