package com.dreamlin.data_core.model

/**
 * The server's envelope around every payload.
 */
class BaseEntity<T>(val code: Int, val msg: String?, val data: T)
