/*
 * Declares a factory that builds a descriptor of type T from a DescriptorSource.
 */
package velvovia

import ki.DescriptorSource

interface DescriptorFactory<T : Descriptor> {
    fun create(source: DescriptorSource): T
}
