// Stand-in for the MoEngage SDK's session/source JSON mapper (the SDK can't be had), under the name
// the code uses.
package jsonmapper

import org.json.JSONArray
import org.json.JSONObject
import session.TrafficSource
import session.UserSession

object ProductFormatter {
    /** The source's set values under the UTM keys, with its extras; null for no source. */
    @JvmStatic
    fun sourceToJson(source: TrafficSource?): JSONObject? {
        if (source == null) return null
        val json = JSONObject()
        source.source?.let { json.put("source", it) }
        source.medium?.let { json.put("medium", it) }
        source.campaignName?.let { json.put("campaign_name", it) }
        source.campaignId?.let { json.put("campaign_id", it) }
        source.content?.let { json.put("content", it) }
        source.term?.let { json.put("term", it) }
        if (source.extras.isNotEmpty()) {
            val extras = JSONObject()
            for ((key, value) in source.extras) extras.put(key, value)
            json.put("extras", extras)
        }
        return json
    }

    /** The session as stored: id, start time, last interaction and its sources. */
    @JvmStatic
    fun sessionToJson(session: UserSession): JSONObject? {
        val json = JSONObject()
            .put("session_id", session.sessionId)
            .put("start_time", session.startTime)
            .put("last_interaction_time", session.lastInteractionTime)
        val sources = JSONArray()
        sourceToJson(session.source)?.let { sources.put(it) }
        json.put("source_array", sources)
        return json
    }
}
