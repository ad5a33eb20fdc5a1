package com.dreamlin.data_core.functional

/**
 * The result of a use case: Left holds the failure, Right the value.
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()

    data class Right<out R>(val value: R) : Either<Nothing, R>()
}
