package blog.ui

/** What closes the blog's tag sheet ([themedSheet]'s close control calls [onCancel]). */
fun interface CancelActionHolder {
    fun onCancel()
}
