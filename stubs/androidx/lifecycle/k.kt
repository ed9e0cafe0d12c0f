// Minified name of MutableLiveData.postValue (androidx.lifecycle), handing on to the real member.
package androidx.lifecycle

fun <T> MutableLiveData<T>.k(value: T) = postValue(value)
