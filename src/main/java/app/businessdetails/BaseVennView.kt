package app.businessdetails

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.LinearLayout
import app.di.generated.ActivityCImpl
import app.di.generated.ScopedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the app's injected views, as Hilt's generated view base: a LinearLayout laid out in
 * [orientation] whose subclass sets its @Inject fields once (guarded by [injected]) from
 * [generatedComponent].
 */
abstract class BaseVennView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    orientation: Int,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /** Whether the fields were injected already. */
    var injected = false

    init {
        this.orientation = orientation
    }

    /** The view's component, made in the component of the activity that the view is in. */
    fun generatedComponent(): Any {
        var host = context
        while (host !is GeneratedComponentManager<*> && host is ContextWrapper) host = host.baseContext
        val activityComponent = (host as GeneratedComponentManager<*>).generatedComponent() as ActivityCImpl
        return ScopedComponent(activityComponent.appComponent, activityComponent)
    }
}
