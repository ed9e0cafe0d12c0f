// Stand-ins for Compose foundation's interactions (androidx.compose.foundation.interaction) as the
// code reads them under their minified names: i_2 Interaction; g_2/h_2 HoverInteraction
// Enter/Exit, d_2/e_2 FocusInteraction Focus/Unfocus, m/n_2/l PressInteraction Press/Release/Cancel
// (the real ones are final, and an ending interaction's start is read as its member a).
package M

interface i_2

class g_2 : i_2

class h_2(@JvmField val a: g_2) : i_2

class d_2 : i_2

class e_2(@JvmField val a: d_2) : i_2

class m : i_2

class n_2(@JvmField val a: m) : i_2

class l(@JvmField val a: m) : i_2
