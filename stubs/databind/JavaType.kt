// Adapter: Jackson databind's JavaType under the short name the code uses.
package databind

typealias JavaType = com.fasterxml.jackson.databind.JavaType
