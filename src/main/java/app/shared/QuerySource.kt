package app.shared

/** What a query reads from (a table or content source), as a query's spec ([app.storage.SessionInfo]) holds it. */
interface QuerySource
