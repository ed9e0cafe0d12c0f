// Stand-in for the Auth0 SDK's merged companion holder (R8 merged several `Companion` objects into
// one class whose int picks the role; 18 is the companion of com.auth0.android.request.internal.d_2).
// Auth0 is not rebuilt and the code calls no member of it: it only keeps the role.
package factories

class InstanceFactory(@JvmField val kind: Int)
