package services

/** The services that the paged wishlist and product details are handed; they read nothing of them. */
class ServiceProvider
