// Adapter: kotlin-reflect's KotlinRetention (the Kotlin annotation retentions) under its minified name.
package fi

typealias m = kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention
