package app.lazylist

/** The zoom gesture's hold on its zoomable node ([ComposeContentLambda] case 1 reads [node]). */
class ZoomableNodeRef(@JvmField val node: Bj.B_2)
