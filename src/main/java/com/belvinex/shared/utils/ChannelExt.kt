package com.belvinex.shared.utils

import kotlinx.coroutines.channels.SendChannel

/**
 * Sends without suspending; answers false where the channel is full or closed.
 */
fun <E> SendChannel<E>.tryOffer(element: E): Boolean = trySend(element).isSuccess
