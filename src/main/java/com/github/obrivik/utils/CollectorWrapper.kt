package com.github.obrivik.utils

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value on to the wrapped collector. */
class CollectorWrapper(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
