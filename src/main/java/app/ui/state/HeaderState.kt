package app.ui.state

import switcher.SwitcherAction

/** The home header's switcher: what a tap on its icon does ([onSwitch]). */
class HeaderState(val onSwitch: SwitcherAction)
