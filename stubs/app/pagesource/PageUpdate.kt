// Stand-in for paging's page event (androidx.paging PageEvent, internal to paging-common): one change
// to a paged list's pages (an insert, a drop or new load states) as it is handed on downstream.
package app.pagesource

abstract class PageUpdate
