package http

import com.dorravex.model.shared.defaultJson
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Answers whose type the API leaves open (`Response<Any>`): the body is read as a JSON element,
 * null when it is empty. Other types go on to the next converter.
 */
class UntypedBodyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        if (type != Any::class.java) null
        else Converter<ResponseBody, Any?> { body -> body.string().takeIf { it.isNotBlank() }?.let(defaultJson::parseToJsonElement) }
}
