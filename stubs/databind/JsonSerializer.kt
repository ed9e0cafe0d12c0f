// Adapter: Jackson databind's JsonSerializer under the short name the code uses.
package databind

typealias JsonSerializer = com.fasterxml.jackson.databind.JsonSerializer<Any?>
