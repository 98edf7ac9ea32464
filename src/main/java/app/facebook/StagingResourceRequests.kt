/*
 * Builds a Graph API POST to me/staging_resources that uploads an image, choosing how to attach it
 * from the URI scheme. File URIs are opened as a read-only descriptor and content URIs are passed
 * as they are. Any other scheme throws.
 */
package app.facebook

import com.facebook.FacebookException
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import java.io.File
import java.io.FileNotFoundException

object StagingResourceRequests {

    @Throws(FileNotFoundException::class)
    @JvmStatic
    fun createStagingResourceRequest(
        accessToken: AccessToken?,
        imageUri: Uri,
        callback: GraphRequest.Callback?
    ): GraphRequest {
        val path = imageUri.path
        // Holds the HTTP method, not a MIME type; both branches send a POST.
        val mimeType = HttpMethod.POST
        // A file URI whose path is null skips this branch, fails the content check too, and ends
        // in the exception below.
        if ("file".equals(imageUri.scheme, ignoreCase = true) && path != null) {
            val file = File(path)
            // Opening throws FileNotFoundException when the file is missing, which the method
            // declares.
            val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            // The MIME type is fixed to image/png whatever the file holds.
            val parcelableResource = GraphRequest.ParcelableResourceWithMimeType(descriptor, "image/png")
            val stagingParameters = Bundle(1)
            stagingParameters.putParcelable("file", parcelableResource)
            return GraphRequest(
                accessToken,
                "me/staging_resources",
                stagingParameters,
                mimeType,
                callback
            )
        }
        if ("content".equals(imageUri.scheme, ignoreCase = true)) {
            val parcelableResource = GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png")
            val parameters = Bundle(1)
            parameters.putParcelable("file", parcelableResource)
            return GraphRequest(
                accessToken,
                "me/staging_resources",
                parameters,
                mimeType,
                callback
            )
        }
        throw FacebookException(
            "The image Uri must be either a file:// or content:// Uri"
        )
    }
}
