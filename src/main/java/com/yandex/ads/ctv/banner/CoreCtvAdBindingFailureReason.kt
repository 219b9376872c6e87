/*
 * Lists the ways binding a CTV banner ad can fail. Each reason carries a default message, and
 * toFailure turns a reason into a new BindingFailure.
 */
package com.yandex.ads.ctv.banner

import frames.BindingFailure

enum class CoreCtvAdBindingFailureReason(private val defaultDetailedMessage: String) {
    NOT_LOADED("Cannot bind CTV banner ad before it is loaded"),
    NATIVE_INTEGRATION_FAILED("Native ad integration failed"),
    NATIVE_BIND_FAILED("Failed to bind native ad"),
    DIVKIT_RENDER_FAILED("Failed to render DivKit ad"),
    EMPTY_CONTAINER("Ad container is empty after render")
    ;

    fun toFailure(detailedMessage: String? = null): BindingFailure =
        BindingFailure()
}
