// Stand-in for the pointer interop filter's dispatch state (private to compose-ui): whether the
// current gesture's events go to the Android view (2) or not (3).
package interop

class DispatchTracker {
    var dispatchMode: Int = 0
}
