// Stand-in for the element type of the array that the merged com.auth0.android.request.internal.b_2's last
// role makes (as large as its input array, all null); no caller reads a member of it.
package outputs

class OutputItem
