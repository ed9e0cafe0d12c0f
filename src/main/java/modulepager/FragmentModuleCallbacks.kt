package modulepager

import app.ui.lambda.ProductActionPayload

/**
 * The paged modules' one-argument callbacks; [role] (0–8) is the module slot it fills. Each hands
 * the link or product id it is given on through [fragment].
 */
class FragmentModuleAction(private val fragment: PagedModulesFragment, val role: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) = fragment.open(target)
}

/** The paged modules' two-argument callback ([role] 0): a link with the product it was tapped for. */
class FragmentModuleCallback(private val fragment: PagedModulesFragment, val role: Int) : (Any?, Any?) -> Unit {
    override fun invoke(target: Any?, payload: Any?) = fragment.open(target, payload as? ProductActionPayload)
}

/**
 * The paged modules' four-argument callbacks ([role] 0 and 1): the first argument is the link or
 * product id handed on through [fragment].
 */
class FragmentModuleHandler(private val fragment: PagedModulesFragment, val role: Int) :
    (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(target: Any?, second: Any?, third: Any?, fourth: Any?) = fragment.open(target)
}

/** The paged modules' callbacks without an argument ([role] 0 and 1): they leave the page. */
class FragmentModuleListener(private val fragment: PagedModulesFragment, val role: Int) : () -> Unit {
    override fun invoke() = fragment.getRouter().goBack()
}
