package com.dreamlin.data_core.interceptor

object Common {
    /**
     * The common request parameters, in insertion order; empty until a caller fills them.
     */
    val headers: MutableMap<String, String> = linkedMapOf()
}
