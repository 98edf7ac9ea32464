/*
 * Finds a class descriptor by ClassId, trying a module supplied through a capability before the
 * receiver module. resolveClass falls back to a not-found class when neither module has it.
 */
package velvovia

import ch.LookupLocation
import th.ClassId
import wh.ModuleCapabilities

fun ModuleDescriptor.findClassOrNull(classId: ClassId): ClassDescriptor? {
    return findClassInModules(classId) as? ClassDescriptor
}

// Looks in the module supplied by the capability first, then falls back to this module.
fun ModuleDescriptor.findClassInModules(classId: ClassId): ClassifierDescriptor? {
    val capabilityModule = getCapability(ModuleCapabilities.capabilityKey)?.value
    return capabilityModule?.lookupClassifier(classId) ?: lookupClassifier(classId)
}

private fun ModuleDescriptor.lookupClassifier(classId: ClassId): ClassifierDescriptor? {
    // The top-level name is looked up in the package scope, then each remaining segment in the
    // previous class's inner classes: for A.B.C that is A, then B in A, then C in B; once a step
    // misses or is not a class, curr becomes null and stays null.
    var curr: ClassifierDescriptor? =
        getPackage(classId.packageFqName).memberScope.getContributedClassifier(
            classId.relativeClassName.pathSegments().first(),
            LookupLocation.FROM_DESERIALIZATION
        )

    classId.relativeClassName.pathSegments().subList(1, classId.relativeClassName.pathSegments().size)
        .forEach {
            curr = (curr as? ClassDescriptor)?.unsubstitutedInnerClassesScope?.getContributedClassifier(
                it,
                LookupLocation.FROM_DESERIALIZATION
            ) as? ClassDescriptor
        }
    return curr
}

fun ModuleDescriptor.resolveClass(classId: ClassId, notFoundClasses: NotFoundClasses): ClassDescriptor {
    // A miss goes to notFoundClasses with one zero per nesting level: generateSequence walks
    // outerClassId until null, so A.B.C yields three ids and the list [0, 0, 0].
    return findClassOrNull(classId) ?: run {
        notFoundClasses.getOrCreateClass(
            classId,
            generateSequence(classId, OuterClassIdGetter).map(
                NullClassIdMapper
            ).toList()
        )
    }
}
