package com.belvinex.shared.event

/**
 * Content that is handed out once: after the first getContentIfNotHandled, it answers null.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.also { hasBeenHandled = true }
}
