// Adapter: the Compose runtime's currentCompositeKeyHash (Composer.compoundKeyHash) read off an explicit
// composer, under the name that the screen code reads it by.
@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/** composer.compoundKeyHash */
val Composer.currentCompositeKeyHash: Int get() = compoundKeyHash
