/*
 * Runs the update check for UpdateFragment. check maps the server's update data to a state and
 * shows it. For Download, it downloads and saves the APK on the IO dispatcher and then shows
 * Install. clear cancels the scope, which ends any check in progress.
 */
package com.mb.multibrand.presentation.update

import android.util.Log
import com.mb.multibrand.domain.update.usecase.*
import kotlinx.coroutines.*

class UpdateAppViewModel(
    private val updateApp: UpdateAppUseCase,
    private val dispatchers: DispatchersList,
    private val uiMapper: UiMapper,
    private val serverUpdateData: ServerUpdateDataUseCase,
    private val saveFile: SaveFileUseCase,
    private val handleError: HandleUiUpdateError,
    private val domainToUi: UpdateDomainToUiMapper,
) {
    // SupervisorJob keeps one failed child from cancelling the whole scope for later checks.
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.ui())

    /** Loading, then Site or Download → Install; Error on any failure. [show] runs on the ui dispatcher. */
    fun check(show: (UpdateState) -> Unit) {
        show(UpdateState.Loading)
        scope.launch {
            try {
                val state = uiMapper.map(domainToUi.apply(serverUpdateData.fetch()))
                show(state)
                if (state is UpdateState.Download) {
                    withContext(dispatchers.io()) { saveFile.save(updateApp.download(state.url)) }
                    show(UpdateState.Install)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.d("update", "update failed", e)
                show(UpdateState.Error(handleError.handle(e)))
            }
        }
    }

    fun clear() = scope.cancel()
}
