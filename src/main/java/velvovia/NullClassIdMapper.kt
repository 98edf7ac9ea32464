/*
 * Maps every ClassId to zero; resolveClass uses it for one zero per level.
 */
package velvovia

import th.ClassId

internal object NullClassIdMapper : Function1<ClassId, Int> {
    override fun invoke(classId: ClassId): Int = 0
}
