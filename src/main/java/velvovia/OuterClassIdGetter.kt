/*
 * Returns a ClassId's outer id; a null result ends the walk in resolveClass.
 */
package velvovia

import th.ClassId

internal object OuterClassIdGetter : Function1<ClassId, ClassId?> {
    override fun invoke(classId: ClassId): ClassId? = classId.outerClassId
}
