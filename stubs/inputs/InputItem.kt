// Stand-in for the element type of the array that the merged com.auth0.android.request.internal.b_2's last
// role sizes its new array by; no caller reads a member of it.
package inputs

class InputItem
