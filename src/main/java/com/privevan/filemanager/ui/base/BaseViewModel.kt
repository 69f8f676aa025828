/*
 * Base for screen view models, giving them one shared stream of user-facing messages. Each post
 * method wraps a message type and an optional text or string resource in an Event and writes it to
 * a single StateFlow that the UI observes. The flow keeps only its latest value, so a message
 * posted before the previous one is collected replaces it.
 */
package com.privevan.filemanager.ui.base

import android.app.Application

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

import com.belvinex.shared.event.Event
import com.belvinex.shared.event.MessageEvent
import com.belvinex.shared.event.MessageType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class BaseViewModel(
    open val context: Application
) : AndroidViewModel(context) {

    /**
     * Null until the first post, meaning no message has been requested yet.
     */
    private val _messageEvent = MutableStateFlow<Event<MessageEvent>?>(null)
    val messageEvent: StateFlow<Event<MessageEvent>?>
        get() = _messageEvent

    fun postToastEvent(@StringRes message: Int) {
        _messageEvent.value = Event(
            MessageEvent(MessageType.TOAST, message)
        )
    }

    /**
     * String overload of the toast; the TOAST_TEXT type marks the payload as literal text rather
     * than a resource id, unlike the plain TOAST type.
     */
    fun postToastEvent(message: String) {
        _messageEvent.value = Event(
            MessageEvent(MessageType.TOAST_TEXT, message)
        )
    }

    fun postSnackbarEvent(@StringRes message: Int) {
        _messageEvent.value = Event(
            MessageEvent(MessageType.SNACKBAR, message)
        )
    }

    fun postSnackbarEvent(message: String) {
        _messageEvent.value = Event(
            MessageEvent(MessageType.SNACKBAR_TEXT, message)
        )
    }

    fun postShowLoadingEvent(@StringRes message: Int) {
        _messageEvent.value = Event(
            MessageEvent(MessageType.PROGRESS_SHOW, message)
        )
    }

    fun postDismissLoadingEvent() {
        _messageEvent.value = Event(
            MessageEvent(MessageType.PROGRESS_DISMISS)
        )
    }

    fun postDialogContentTipsEvent(@StringRes message: Int) {
        _messageEvent.value = Event(
            MessageEvent(MessageType.DIALOG_CONTENT_TIPS, message = message)
        )
    }

    /**
     * Both ids are passed by name, so their order here does not depend on the MessageEvent
     * constructor's parameter order.
     */
    fun postDialogContentTitleTipsEvent(@StringRes message: Int, @StringRes title: Int) {
        _messageEvent.value = Event(
            MessageEvent(
                MessageType.DIALOG_CONTENT_TITLE_TIPS,
                message = message,
                title = title
            )
        )
    }
}
