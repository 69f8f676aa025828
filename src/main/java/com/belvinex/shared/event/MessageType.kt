/*
 * Message kinds that BaseActivity shows as toast, snackbar, progress or dialog.
 */
package com.belvinex.shared.event

enum class MessageType {
    TOAST,
    TOAST_TEXT,
    SNACKBAR,
    SNACKBAR_TEXT,
    PROGRESS_SHOW,
    PROGRESS_DISMISS,
    DIALOG_CONTENT_TIPS,
    DIALOG_CONTENT_TITLE_TIPS
}
