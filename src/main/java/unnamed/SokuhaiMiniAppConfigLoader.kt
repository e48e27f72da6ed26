package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.framework.api.repository.sokuhai.SokuhaiMiniAppRepository
import jp.co.valvilio.ichiba.framework.api.www.config.sokuhai.SokuhaiMiniAppConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.sokuhai.SokuhaiMiniAppConfigResponse
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.sokuhai.SokuhaiMiniAppConfigHelper
import jp.co.valvilio.lib.coroutine.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Sokuhai Mini App Config Loader is used to load the sokuhai mini app config from the API.
 * Loading starts as soon as the loader is created (see [preloadConfig]). Two requests run in parallel:
 * a non-refreshing one and a refreshing one. A successful refresh cancels the other request.
 */
class SokuhaiMiniAppConfigLoader(
  appPreferences: AppEnvironmentPreferences,
  private val configRepository: SokuhaiMiniAppRepository,
  private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.IO),
) : SokuhaiMiniAppConfigHelper {
  private val preloadStarted = AtomicBoolean(false)
  private val configParam: SokuhaiMiniAppConfigParam =
    SokuhaiMiniAppConfigParam(appPreferences.appEnvironment.sokuhaiMiniAppConfigEndpoint)
  /**
   * Stays null until one of the two requests succeeds.
   */
  private val configState = MutableStateFlow<SokuhaiMiniAppConfigResponse?>(null)

  init {
    preloadConfig()
  }

  override fun canOpenMiniAppBlocking(): Boolean = runBlocking {
    // Uses the current config value; false until a config has been loaded
    config.firstOrNull()?.sokuhai?.canOpenMiniApp == true
  }

  override val config: Flow<SokuhaiMiniAppConfigResponse?>
    get() = configState

  override fun preloadConfig() {
    // getAndSet lets only the first call start loading; init already calls it, so later calls
    // return at once.
    if (preloadStarted.getAndSet(true)) return

    val coldJob: Job = scope.launch {
      // Failures are dropped, so the state keeps its previous value, which is null if nothing has
      // loaded yet.
      runCatching {
        configRepository.getSokuhaiMiniAppConfig(configParam, forceRefresh = false)
      }.onSuccess { response ->
        configState.emit(response)
      }
    }
    scope.launch {
      runCatching {
        configRepository.getSokuhaiMiniAppConfig(configParam, forceRefresh = true)
      }.onSuccess { response ->
        coldJob.cancel()
        configState.emit(response)
      }
    }
  }
}
