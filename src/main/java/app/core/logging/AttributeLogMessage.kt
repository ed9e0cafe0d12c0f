/*
 * Builds an attribute-lookup log line on demand from attributeName, choosing its text by
 * caseIndex; any index other than 0 or 1 gives the cache-check text.
 */
package app.core.logging

import repository.LocalRepository

class AttributeLogMessage(
    val repository: LocalRepository,
    val attributeName: String,
    val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any =
        when (caseIndex) {
            // Example: caseIndex 1 with attributeName "city" gives the getDeviceAttributeByName
            // text ending in "Attribute Name: city".
            0 -> "Core_LocalRepositoryImpl getAttributeByName() : Attribute name: $attributeName"
            1 -> "Core_LocalRepositoryImpl getDeviceAttributeByName() : Attribute Name: $attributeName"
            else -> "Core_LocalRepositoryImpl isAttributePresentInCache() : Checking if Attribute is present in cache: $attributeName"
        }
}
