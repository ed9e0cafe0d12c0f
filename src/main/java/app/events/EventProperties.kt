package app.events

/**
 * The attributes of a tracked event, as [app.properties.PropertiesLogMessage] logs them being
 * added. Its operations come in with the code that calls them.
 */
interface EventProperties
