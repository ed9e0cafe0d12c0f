package app.activity

import androidx.fragment.app.FragmentActivity
import config.VennConfig

/**
 * The shop's config as seen from one activity: made for the activity current when it is asked for.
 */
class ActivityScopedConfig(val activity: FragmentActivity, val vennConfig: VennConfig)
