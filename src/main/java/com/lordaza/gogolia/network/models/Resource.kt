/*
 * Outcome of a request, either non-null data on success or an error message on failure.
 */
package com.lordaza.gogolia.network.models

sealed class Resource<out T : Any> {
    data class Success<T : Any>(val data: T) : Resource<T>()
    data class Error(val message: String) : Resource<Nothing>()
}
