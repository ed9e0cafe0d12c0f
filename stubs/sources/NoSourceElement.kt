// Adapter: kotlin-reflect's SourceElement.NO_SOURCE under the name the code uses.
package sources

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

val NoSourceElement: SourceElement = SourceElement.NO_SOURCE
