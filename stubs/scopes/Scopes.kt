// Adapters for kotlin-reflect's resolution scopes (ResolutionScope.getContributedDescriptors, DescriptorKindFilter,
// MemberScope.ALL_NAME_FILTER) under the names the merged helper AppHelpers uses.
package scopes

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope
import reflectlib.ReflectLib

/** A scope whose declarations can be listed (the library's ResolutionScope). */
class CollectionFetcher(@JvmField val scope: ResolutionScope) {
    /** The scope's declarations of the kinds the filter takes and with names the name filter takes. */
    fun contents(filter: CollectionFilter?, nameFilter: (Name) -> Boolean): Collection<DeclarationDescriptor> =
        scope.getContributedDescriptors((filter ?: CollectionFilter.everything).filter, nameFilter)
}

/** The kinds of declarations to list (the library's DescriptorKindFilter). */
class CollectionFilter(@JvmField val filter: DescriptorKindFilter) {
    companion object {
        @JvmField
        val everything = CollectionFilter(DescriptorKindFilter.ALL)
    }
}

object NameFilters {
    @JvmField
    val acceptAll: (Name) -> Boolean = ReflectLib.allNameFilter()
}
