package com.belvinex.shared.result

/**
 * What a use case answers.
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
}

/**
 * The data of a Success, else null.
 */
val <T> Result<T>.data: T?
    get() = (this as? Result.Success<T>)?.data
