/*
 * Dagger module that binds the analytics helper and service interfaces to their implementations,
 * keeping each as a single instance per AppScope. It also pulls in the bindings of FirebaseModule.
 */
package jp.co.valvilio.ichiba.analyics.dagger

import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager
import jp.co.valvilio.android.common.di.scope.AppScope
import jp.co.valvilio.ichiba.analyics.core.helper.AnalyticsHelper
import jp.co.valvilio.ichiba.analyics.core.helper.AnalyticsHelperImpl
import jp.co.valvilio.ichiba.analyics.firebase.FirebaseTracker
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService
import jp.co.valvilio.ichiba.analyics.service.AnalyticsServiceImpl
import jp.co.valvilio.ichiba.analytics.dagger.FirebaseModule
import jp.co.valvilio.sdtd.user.LoginService

@Module(
  includes = [
    FirebaseModule::class
  ]
)
class AnalyticsModule {

  @AppScope
  @Provides
  fun provideAnalyticsHelper(
    loginService: LoginService,
    easyIdManager: EncryptedEasyIdManager
  ): AnalyticsHelper {
    return AnalyticsHelperImpl(loginService, easyIdManager)
  }

  @AppScope
  @Provides
  fun provideAnalyticsService(
    firebaseTracker: FirebaseTracker
  ): AnalyticsService {
    return AnalyticsServiceImpl(firebaseTracker)
  }
}
