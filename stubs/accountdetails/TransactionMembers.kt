// Adapter: androidx.fragment's FragmentTransaction.replace(containerViewId, fragment, tag) under the
// short name the account details container calls it by.
package accountdetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/** replace(containerViewId, fragment, tag): shows [fragment] in the container, in place of any there. */
fun FragmentTransaction.e(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
    replace(containerViewId, fragment, tag)
