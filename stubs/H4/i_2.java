// Stand-in, under its minified name, for Coil's ImageRequest.Listener: the same four callbacks on
// Coil's own types. It doesn't extend the library's interface, because Kotlin would then hold its
// implementers to non-null arguments, and the code takes them as nullable.
package H4;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

public interface i_2 {
    void onStart(ImageRequest request);

    void onCancel(ImageRequest request);

    void onError(ImageRequest request, ErrorResult result);

    void onSuccess(ImageRequest request, SuccessResult result);
}
