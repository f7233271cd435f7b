/*
 * Loads a URL passed as an intent extra into a WebView after configuring it. The page fits the
 * screen and zoom is off. DOM storage, geolocation and network images are on, and local file
 * access is off. On Lollipop and later, mixed content uses compatibility mode. The chrome client
 * routes every openFileChooser overload to a single empty method and reports onShowFileChooser as
 * handled.
 */
package com.caltezo

import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.zhongding.commonlibrary.R
import kotlinx.android.synthetic.main.activity_webview.*

class WebViewActivity : BaseActivity(){
    private lateinit var mWebSettings: WebSettings

    private var mUrl = ""
    override fun layoutId(): Int {
        return R.layout.activity_webview
    }

    override fun initView() {
        // The URL is read using this class's simple name as the extra key.
        mUrl = intent.getStringExtra(WebViewActivity::class.java.simpleName)
        mWebSettings = webview.settings
        //key1 获取焦点
        webview.requestFocusFromTouch()
        //自适应屏幕
        mWebSettings.useWideViewPort = true
        // Together with useWideViewPort, loadWithOverviewMode zooms out so that the page's wide
        // viewport fits the screen width.
        mWebSettings.loadWithOverviewMode = true
        //key2 设置支持缩放
        mWebSettings.setSupportZoom(false)
        //key3 设置出现缩放工具
        mWebSettings.displayZoomControls = false
        //key4 排序（缩放网页到适应屏幕）
        mWebSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        mWebSettings.supportMultipleWindows()
        // No onCreateWindow is handled, so links that target a new window open as ordinary links.
        mWebSettings.setSupportMultipleWindows(false)
        mWebSettings.allowFileAccess = false
        mWebSettings.setNeedInitialFocus(true)
        mWebSettings.domStorageEnabled = true
        (mWebSettings).setBlockNetworkImage(false)
        (mWebSettings).setBlockNetworkLoads(false)
        mWebSettings.loadsImagesAutomatically = true
        webview.isVerticalScrollBarEnabled = false
        webview.isHorizontalScrollBarEnabled = false
        mWebSettings.setGeolocationEnabled(true)
        mWebSettings.defaultTextEncodingName = "UTF-8"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some insecure subresources load on secure pages. The setting
            // only exists from Lollipop onward.
            mWebSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            // The three-argument and two-argument overloads both forward to the one-argument
            // version.
            override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
                openFileChooser(uploadMsg)
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
                openFileChooser(uploadMsg)
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning true tells the WebView that this client takes over the file chooser
                // request.
                return true
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {

            }
        }
        // Loading starts only after every setting and the chrome client are in place.
        webview.loadUrl(mUrl)
    }
}
