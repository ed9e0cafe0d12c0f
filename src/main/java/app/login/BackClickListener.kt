/*
 * Whatever the index, a click shows the owner's default route through AppHelpers.showDefaultRouter
 * with the owner's router.
 */
package app.login

import android.view.View
import app.support.AppHelpers

class BackClickListener (private val index: Int, private val owner: LoginFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when(index) {
            0 -> AppHelpers.showDefaultRouter(owner.router)
            else -> AppHelpers.showDefaultRouter(owner.router)
        }
    }
}
