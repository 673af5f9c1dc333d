/*
 * A full-screen dialog holding a WebView that loads the URL given to newInstance. The URL is kept
 * in the arguments, so it is there again when the fragment is recreated.
 */
package ai.moises.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** Shows the page at `arg_url` inside the app. */
class WebViewFragment : DialogFragment() {
    val url: String? get() = arguments?.getString("arg_url")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it is done in onCreate.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of passing
            // it to another app.
            webViewClient = WebViewClient()
            // With no URL argument the page stays blank; after recreation the page loads again
            // from the argument.
            url?.let(::loadUrl)
        }

    companion object {
        fun newInstance(url: String): DialogFragment = WebViewFragment().apply { arguments = bundleOf("arg_url" to url) }
    }
}
