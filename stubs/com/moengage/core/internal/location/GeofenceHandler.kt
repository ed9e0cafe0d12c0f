// Stand-in for the MoEngage SDK's GeofenceHandler, the interface of its optional geofence module,
// which can't be had; only app.geofence.GeofenceLoader names it, and it calls no members.
package com.moengage.core.internal.location

interface GeofenceHandler
