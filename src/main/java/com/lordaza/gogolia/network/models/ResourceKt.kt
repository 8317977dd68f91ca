/*
 * Chainable callbacks on Resource. Each one returns the same Resource, so calls such as
 * doOnSuccess followed by doOnError can be chained. doOnSuccess and doOnError run only for their
 * own case, while onResponse runs for either outcome.
 */
@file:JvmName("ResourceKt")

package com.lordaza.gogolia.network.models

inline fun <T : Any> Resource<T>.onResponse(
    doOnResponse: () -> Unit
): Resource<T> {
    doOnResponse()
    return this
}

inline fun <T : Any> Resource<T>.doOnError(
    doOnError: (String) -> Unit
): Resource<T> {
    if (this is Resource.Error) doOnError(this.message)
    return this
}

inline fun <T : Any> Resource<T>.doOnSuccess(
    doOnSuccess: (T) -> Unit
): Resource<T> {
    if (this is Resource.Success) doOnSuccess(this.data)
    return this
}
