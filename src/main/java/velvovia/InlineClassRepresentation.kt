/*
 * Describes an inline class by its single underlying property, name and type: containsName matches
 * only that name, and getUnderlyingPairs returns a one-element list pairing it with its type.
 */
package velvovia

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import th.Name

class InlineClassRepresentation<Type : SimpleTypeMarker>(val underlyingPropertyName: Name, val underlyingType: Type) :
    InlineRepresentation<Type>() {

    override fun containsName(name: Name): Boolean = underlyingPropertyName == name
    override fun getUnderlyingPairs(): List<Pair<Name, Type>> = listOf(underlyingPropertyName to underlyingType)

    override fun toString(): String =
        "InlineClassRepresentation(underlyingPropertyName=$underlyingPropertyName, underlyingType=$underlyingType)"
}
