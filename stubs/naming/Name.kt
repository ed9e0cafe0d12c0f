// Adapter: kotlin-reflect's Name under the name the code uses.
package naming

typealias Name = kotlin.reflect.jvm.internal.impl.name.Name
