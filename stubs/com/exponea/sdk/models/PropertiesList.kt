// Stand-in for the Exponea SDK's PropertiesList (com.exponea.sdk.models: an event's properties),
// which Maven Central doesn't serve.
package com.exponea.sdk.models

data class PropertiesList(var properties: HashMap<String, Any>)
