// Stand-in for the LiveChat SDK's chat window configuration, under the name the app uses; the SDK
// isn't served on Maven Central. The licence number and the extra visitor parameters.
package livechat

class ChatConfig {
    var license: String? = null
    var params: HashMap<String, String> = HashMap()
}
