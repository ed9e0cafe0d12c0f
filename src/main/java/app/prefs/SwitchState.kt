package app.prefs

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.lazy.content.ActionLambda
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A live value delivered once: each value set marks it [pending], and an observer (through
 * ActionLambda 1) gets it only while it is still pending, so a value is not delivered again to a
 * new observer or after a configuration change.
 */
class SwitchState : MutableLiveData<Any?>() {
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        val once = ActionLambda(1, this, observer)
        super.observe(owner) { once.invoke(it) }
    }

    override fun setValue(value: Any?) {
        pending.set(true)
        super.setValue(value)
    }
}
