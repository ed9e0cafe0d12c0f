// Stand-in, under its minified name, for an action marker type; callers name it only as a type and
// call no members.
package s3

interface h_2
