package app.flowadapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import rk.a0_2
import rk.e0_2

class FlowCallAdapterFactory(@Suppress("UNUSED_PARAMETER") flags: Int) : rk.c.a_2() {
    override fun a(returnType: Type, annotations: Array<Annotation?>, retrofit: a0_2): rk.c<*, *>? {
        // Returning null declines any return type that isn't Flow.
        return if (e0_2.e(returnType) != Flow::class.java) {
            null
        } else {
            // Casts to ParameterizedType, so a raw Flow with no type argument fails here.
            val containerType = e0_2.d(0, returnType as ParameterizedType) // Flow<*>中包含的类型
            FlowCallAdapter<Any>(containerType)
        }
    }
}
