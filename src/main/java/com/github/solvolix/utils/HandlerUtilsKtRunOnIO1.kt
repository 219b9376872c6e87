/*
 * Calls the given function directly in the current coroutine and returns once it finishes.
 */
package com.github.solvolix.utils

private suspend fun runOnIO(function: () -> Unit) {
    function()
}
