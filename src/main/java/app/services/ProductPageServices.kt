package app.services

// The product page fragment's injected helpers that nothing in the build calls yet: each is the
// type of one of its @Inject fields.

/** Builds the basket routes of the product page (the basket screen or sheet to open after adding). */
class CartRouterFactory

/** The product page's size guide (the guide of the product's size chart). */
class SizeGuideHelper

/** The product page's variant choice (the variations and options that go together). */
class VariantHelper
