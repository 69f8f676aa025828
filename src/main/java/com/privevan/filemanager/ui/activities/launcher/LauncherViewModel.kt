/*
 * Decides at startup between going straight to the main activity and showing the privacy dialog.
 * On creation it queries the stored agreement: true sends a navigation action, and anything else
 * fires the dialog event. Accepting the dialog calls the agreement action with true, then sends
 * the same action through the conflated navigation channel.
 */
package com.privevan.filemanager.ui.activities.launcher

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.privevan.filemanager.ui.base.BaseViewModel
import com.belvinex.shared.domain.prefs.AgreePrivacyActionUseCase
import com.belvinex.shared.domain.prefs.AgreePrivacyUseCase
import com.belvinex.shared.event.Event
import com.belvinex.shared.result.data
import com.belvinex.shared.utils.tryOffer

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LauncherViewModel @Inject constructor(
    override val context: Application,
    val agreePrivacyActionUseCase: AgreePrivacyActionUseCase,
    val agreePrivacyUseCase: AgreePrivacyUseCase
) : BaseViewModel(context) {

    /**
     * Conflated, so an action not yet collected is replaced by a newer one, and sending never
     * waits for a collector.
     */
    private val _navigationActions = Channel<LaunchNavigationAction>(Channel.CONFLATED)
    val navigationActions: Flow<LaunchNavigationAction> = _navigationActions.receiveAsFlow()

    private val _showAgreePrivacyDialogEvent = MutableLiveData<Event<Unit>>()
    val showAgreePrivacyDialogEvent: LiveData<Event<Unit>>
        get() = _showAgreePrivacyDialogEvent

    private fun startNavigationAction(action: LaunchNavigationAction) {
        viewModelScope.launch {
            _navigationActions.tryOffer(action)
        }
    }

    fun clickAgreePrivacy() {
        viewModelScope.launch {
            agreePrivacyActionUseCase(true)
            // Sent only after the agreement call with true returns, so navigation follows the
            // user's choice being passed on.
            startNavigationAction(LaunchNavigationAction.NavigateToMainActivityAction)
        }
    }

    init {
        viewModelScope.launch {
            val result = agreePrivacyUseCase(Unit)
            // A false or a null result both show the dialog; only an explicit true skips it.
            if (result.data == true) {
                startNavigationAction(LaunchNavigationAction.NavigateToMainActivityAction)
            } else {
                _showAgreePrivacyDialogEvent.value = Event(Unit)
            }
        }
    }
}
