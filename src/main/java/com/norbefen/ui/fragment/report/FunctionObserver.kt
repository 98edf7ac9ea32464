/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash follow that function, so
 * two wrappers of one function count as one observer.
 */
package com.norbefen.ui.fragment.report

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val thisFunction = this.getFunctionDelegate()
        // This matches any Observer that exposes a function delegate, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            val otherFunction = other.functionDelegate

            return thisFunction == otherFunction
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }


}
