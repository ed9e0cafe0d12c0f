package pushbase

/**
 * The handler that sends device attributes to the server once, as
 * [device.DeviceAttributeMessage] logs it. Its operations come in with the code that calls them.
 */
interface RedirectionHandler
