/*
 * Merges the class members reported by a list of ClassPartsProvider delegates, asking them in list
 * order. Constructor and nested-class names are gathered into a new list on each call. Functions,
 * properties and property names are appended by each delegate straight into the caller's result
 * list. Duplicates across delegates are kept, and an empty delegate list gives an empty or
 * unchanged result.
 */
package scope

import descriptors.ClassDescriptor
import names.Name
import resolved.ResolvedClassDescriptor

/**
 * Combines several [ClassPartsProvider]s by asking each of [delegates] in turn.
 */
class CompositeClassScope(@JvmField val delegates: List<ClassPartsProvider>) : ClassPartsProvider {
    override fun collectConstructors(thisDescriptor: ClassDescriptor): ArrayList<Name> =
        ArrayList<Name>().apply {
            // Each delegate's names are appended after the previous delegate's, so the result
            // keeps delegate order.
            delegates.forEach { it.collectConstructors(thisDescriptor).toCollection(this) }
        }

    override fun collectFunctions(thisDescriptor: ClassDescriptor, name: Name, result: ArrayList<Any>) {
        delegates.forEach { it.collectFunctions(thisDescriptor, name, result) }
    }

    override fun collectProperties(thisDescriptor: ResolvedClassDescriptor, name: Name, result: ArrayList<Any>) {
        delegates.forEach { it.collectProperties(thisDescriptor, name, result) }
    }

    override fun collectNestedClasses(thisDescriptor: ResolvedClassDescriptor): ArrayList<Name> =
        ArrayList<Name>().apply {
            delegates.forEach { it.collectNestedClasses(thisDescriptor).toCollection(this) }
        }

    override fun collectPropertyNames(thisDescriptor: ResolvedClassDescriptor, result: ArrayList<Name>) {
        delegates.forEach { it.collectPropertyNames(thisDescriptor, result) }
    }
}
