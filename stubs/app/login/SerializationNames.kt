// kotlinx.serialization members under the minified names that the login's merged lambda
// (DispatchLambda) calls them by, without imports: a Json's configuration (a) and its
// case-insensitive enum decoding (m); a SerialDescriptor's kind (b), element count (e), element
// name (f) and element annotations (g); a JsonNames annotation's names.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.login

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonNames

val Json.a: JsonConfiguration get() = configuration

val JsonConfiguration.m: Boolean get() = decodeEnumsCaseInsensitive

fun SerialDescriptor.b(): SerialKind = kind

fun SerialDescriptor.e(): Int = elementsCount

fun SerialDescriptor.f(index: Int): String = getElementName(index)

fun SerialDescriptor.g(index: Int): List<Annotation> = getElementAnnotations(index)

fun JsonNames.names(): Array<out String> = names
