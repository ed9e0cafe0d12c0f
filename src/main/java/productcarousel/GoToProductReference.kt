package productcarousel

import app.navigation.Router
import kotlin.jvm.internal.FunctionReferenceImpl

/** The reference `router::goToProduct`: opens the product page of a product id, added to the back stack or not. */
class GoToProductReference(receiver: Router) :
    FunctionReferenceImpl(2, receiver, Router::class.java, "goToProduct", "goToProduct(Ljava/lang/String;Z)V", 0),
    Function2<String, Boolean, Any?> {
    override fun invoke(productId: String, addToBackStack: Boolean): Any? {
        (receiver as Router).goToProduct(productId, addToBackStack)
        return Unit
    }
}
