/*
 * Retrofit factory that claims only methods returning Flow and builds a FlowCallAdapter for Flow's
 * type argument; other return types get null, so Retrofit moves on to the next factory.
 */
package app.flowadapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Retrofit

class FlowCallAdapterFactory(@Suppress("UNUSED_PARAMETER") flags: Int) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        return if (getRawType(returnType) != Flow::class.java) {
            null
        } else {
            // For a return type of Flow<out User> the upper bound User is used; a raw Flow fails
            // this cast.
            val containerType = getParameterUpperBound(0, returnType as ParameterizedType) // Flow<*>中包含的类型
            FlowCallAdapter<Any>(containerType)
        }
    }
}
