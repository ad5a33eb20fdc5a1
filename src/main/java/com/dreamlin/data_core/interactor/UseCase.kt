/*
 * Suspending run(params) contract whose result is either an Exception or a Type value.
 */
package com.dreamlin.data_core.interactor

import com.dreamlin.data_core.functional.Either

abstract class UseCase<Type, Params> {
    abstract suspend fun run(params: Params): Either<Exception, Type>
}
