// Adapter: Sentry's Breadcrumb.Deserializer (io.sentry:sentry) under its minified name; kind 0 is the one role
// the code asks for: each element of a cached breadcrumb list is read as a Breadcrumb.
package io.sentry

class c_2(@JvmField val kind: Int) : JsonDeserializer<Breadcrumb> {
    override fun deserialize(reader: ObjectReader, logger: ILogger): Breadcrumb =
        Breadcrumb.Deserializer().deserialize(reader, logger)
}
