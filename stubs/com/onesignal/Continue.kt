// Stand-in for the push SDK's com.onesignal.Continue and ContinueResult: hands a suspend call's
// outcome to a Java Consumer.
package com.onesignal

import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ContinueResult<R>(val isSuccess: Boolean, val data: R?, val throwable: Throwable?)

object Continue {
    @JvmStatic
    fun <R> with(onFinished: Consumer<ContinueResult<R>>): Continuation<R> {
        return object : Continuation<R> {
            override val context: CoroutineContext = EmptyCoroutineContext

            override fun resumeWith(result: Result<R>) {
                onFinished.accept(ContinueResult(result.isSuccess, result.getOrNull(), result.exceptionOrNull()))
            }
        }
    }
}
