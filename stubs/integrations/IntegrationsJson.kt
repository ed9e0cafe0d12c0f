// Stand-in for the MoEngage SDK's JSON of partner integrations (the SDK can't be had).
package integrations

import org.json.JSONArray
import org.json.JSONObject
import sdk.IntegrationMeta

object IntegrationsJson {
    /** One {"name", "version"} object per integration, in list order. */
    @JvmStatic
    fun toJsonArray(integrations: List<*>): JSONArray {
        val array = JSONArray()
        for (integration in integrations) {
            val meta = integration as IntegrationMeta
            array.put(JSONObject().put("name", meta.module.name).put("version", meta.version))
        }
        return array
    }
}
