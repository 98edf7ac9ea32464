/*
 * Wraps reflective class loading, method lookup and invocation so that failures come back as null
 * instead of exceptions. Every method first asks CrashShieldHandler whether this object is marked
 * as crashing and returns null at once if it is. Expected lookup or call failures also return null
 * quietly. Any other Throwable is passed to CrashShieldHandler.handleThrowable before null is
 * returned. Callers therefore cannot tell a missing class or method apart from a shielded or
 * failed call.
 */
package reflect

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@Suppress("unused")
object ReflectUtils {

    @JvmField
    val DEFAULT_INT = 0

    @JvmStatic
    fun loadClass(className : String) : Class<*>? {
        if (CrashShieldHandler.isObjectCrashing(ReflectUtils::class.java)) return null
        return try {
            Class.forName(className)
        }catch (e : ClassNotFoundException){
            null
        }catch (t : Throwable){
            CrashShieldHandler.handleThrowable(t, ReflectUtils::class.java)
            null
        }
    }

    @JvmStatic
    fun findDeclaredMethod(clazz: Class<*>, methodName : String, vararg parameterTypes : Class<*>) : Method? {
        // getDeclaredMethod sees only methods declared by clazz itself, private ones included, and
        // not inherited ones. findPublicMethod below uses getMethod, which sees public methods,
        // inherited ones included.
        if (CrashShieldHandler.isObjectCrashing(ReflectUtils::class.java)) return null

        return try {
            clazz.getDeclaredMethod(methodName,*parameterTypes)
        }catch (e : NoSuchMethodException){
            null
        }catch (t : Throwable){
            CrashShieldHandler.handleThrowable(t, ReflectUtils::class.java)
            null
        }
    }

    @JvmStatic
    fun findPublicMethod(clazz : Class<*>, methodName : String, vararg parameterTypes: Class<*>) : Method? {
        if (CrashShieldHandler.isObjectCrashing(ReflectUtils::class.java)) return null
        return try {
            clazz.getMethod(methodName,*parameterTypes)
        }catch (e : NoSuchMethodException){
            null
        }catch (t : Throwable){
            CrashShieldHandler.handleThrowable(t, ReflectUtils::class.java)
            null
        }
    }

    @JvmStatic
    fun invokeMethod(clazz: Class<*>, obj : Any?,method: Method,vararg args : Any) : Any? {
        if (CrashShieldHandler.isObjectCrashing(ReflectUtils::class.java)) return null
        return try{
            // A non-null obj that is not an instance of clazz makes cast throw ClassCastException,
            // which the outer catch reports; a null obj passes through unchanged for static
            // methods. An exception thrown inside the invoked method arrives as
            // InvocationTargetException and is dropped without being reported.
            val cast = if (obj != null) clazz.cast(obj) else obj
            try {
                method.invoke(cast,*args)
            }catch (e : IllegalAccessException){
                null
            }catch (e : InvocationTargetException){
                null
            }
        }catch (t : Throwable){
            CrashShieldHandler.handleThrowable(t, ReflectUtils::class.java)
            null
        }
    }
}
