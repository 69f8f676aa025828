package com.belvinex.shared.event

import androidx.annotation.StringRes

/**
 * A message for the screen. message is a string resource, or the text itself for the _TEXT types.
 */
data class MessageEvent(
    val type: MessageType,
    val message: Any? = null,
    @StringRes val title: Int? = null
)
