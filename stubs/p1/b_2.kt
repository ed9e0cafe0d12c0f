// Adapter: Compose UI text's ShaderBrushSpan (the span that paints text with a shader brush) under its
// minified name: a is its brush, c the state holding the size it is drawn at (private, read by
// reflection); a brush's b(size) is its shader for a packed Size.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package p1

import android.graphics.Shader
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.platform.style.ShaderBrushSpan

typealias b_2 = ShaderBrushSpan

private val sizeField = ShaderBrushSpan::class.java.getDeclaredField("size\$delegate").apply { isAccessible = true }

/** shaderBrush */
val b_2.a: ShaderBrush get() = shaderBrush

/** the size's state */
val b_2.c: MutableState<*> get() = sizeField.get(this) as MutableState<*>

/** createShader(Size(packed)) */
fun ShaderBrush.b(packed: Long): Shader = createShader(Size(packed))
