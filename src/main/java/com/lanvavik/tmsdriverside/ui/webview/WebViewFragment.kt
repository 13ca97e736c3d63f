/*
 * Hosts a WebView page whose URL, title and mode come from the fragment arguments. Type 2 is a
 * face-recognition mode that adds extra settings, a JavaScript bridge, runtime camera and audio
 * permissions, and a native camera or gallery chooser. onCreate registers the permission launcher,
 * the file-chooser launcher and the back callback. onViewCreated then reads the URL, configures
 * the WebView and loads the page. In face mode the load waits for permissions, a page file input
 * is answered through mUploadCallbackAboveL, and the bridge's js2Native result either moves on to
 * the auth-result screen or pops back.
 */
package com.lanvavik.tmsdriverside.ui.webview

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController

import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentWebviewBinding
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {
    private lateinit var binding: FragmentWebviewBinding

    /**
     * Back handler registered in onCreate; the toolbar arrow re-enables it and sends the press
     * through dispatcher, so both back paths behave the same.
     */
    private lateinit var callback: OnBackPressedCallback
    private lateinit var dispatcher: OnBackPressedDispatcher
    /**
     * Asks for the camera and audio permissions that checkPermissions finds missing; its result
     * loads mUrl once everything is granted.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var fileChooserLauncher: ActivityResultLauncher<Intent>

    private var api: IWXAPI? = null
    /**
     * Pending WebView file-chooser callback, stored only in face mode; it is answered at most once
     * and then set to null, either in the chooser result or in onCapture when no media type
     * matches.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Output URI of the most recent capture intent, used when the camera returns no result data
     * because it wrote to EXTRA_OUTPUT.
     */
    private var imageUri: Uri? = null
    /**
     * Set in onViewCreated; the permission result, loadUrl and isOpenedSite all read it, and when
     * it is null nothing loads and every site check is false.
     */
    private var mUrl: String? = null

    // type=2 代表人脸识别模式
    private fun isFaceRecognitionMode(): Boolean = arguments?.getInt("type") == 2

    /**
     * Creates the WeChat API object for the hosting activity and registers the app ID with it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        api = WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WECHAT_APP_ID", false)
        api?.registerApp("YOUR_WECHAT_APP_ID")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty result map counts as granted, so the page still loads.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { perms ->
            val granted = perms.isEmpty() || perms.values.all { it }
            if (granted) mUrl?.let { binding.webview.loadUrl(it) }
            else Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show()
        }

        // The result is chosen in this order: no data means the camera file in imageUri, clipData
        // gives every picked item, for example three gallery images give an array of three URIs,
        // dataString gives a single URI, and anything else gives null.
        fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val uris: Array<Uri>? = when {
                    data == null -> imageUri?.let { arrayOf(it) }
                    data.clipData != null -> {
                        val clip = data.clipData!!
                        Array(clip.itemCount) { i -> clip.getItemAt(i).uri }
                    }
                    data.dataString != null -> arrayOf(Uri.parse(data.dataString))
                    else -> null
                }
                mUploadCallbackAboveL?.onReceiveValue(uris)
            } else {
                // A cancelled or failed pick still answers the page with null, so its chooser
                // request does not stay open.
                mUploadCallbackAboveL?.onReceiveValue(null)
            }
            // Clearing the callback keeps a later result from being delivered to the same page
            // request a second time.
            mUploadCallbackAboveL = null
        }

        dispatcher = requireActivity().onBackPressedDispatcher
        // Tied to this fragment's lifecycle. It walks the WebView history first and leaves the
        // screen only when there is no history left.
        callback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                // getInt returns 0 for a missing key, so arguments without "type" also go to the
                // main screen instead of popping.
                if (arguments != null && arguments?.getInt("type") == 0) {
                    findNavController().navigate(R.id.action_webview_to_main)
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Has to be read before setupWebView and loadUrl, because the permission checks and the
        // page load both depend on it.
        mUrl = arguments?.getString("url")
        setupUI()
        // The settings and clients are in place before loadUrl, so they already apply to the first
        // page load.
        setupWebView()
        loadUrl()
    }

    private fun setupUI() {
        binding.setLifecycleOwner(viewLifecycleOwner)
        arguments?.getString("title")?.let { binding.title.text = it }
        binding.toolbar.setNavigationOnClickListener {
            // Re-enables the callback before dispatching, so the press reaches the WebView-history
            // logic and not an earlier handler.
            callback.isEnabled = true
            dispatcher.onBackPressed()
        }
    }

    /**
     * Exposed to the page as "jsBridge" in face mode only. Its method runs off the main thread, so
     * the body posts to the UI thread before it shows toasts or navigates.
     */
    inner class JsBridge {

        @JavascriptInterface
        fun js2Native(code: String?, message: String?) {
            requireActivity().runOnUiThread {
                Log.i("JsBridge", "js2Native: code=$code, message=$message")

                // code: 200 表示成功，0 表示成功
                if (code == "200" || code == "0") {
                        Toast.makeText(context, "验证成功，正在提交资料...", Toast.LENGTH_SHORT).show()
                        
                        // 获取参数
                        val verifyToken = arguments?.getString("verifyToken") ?: ""
                        // pdfPath 是协议文件路径，需在启动时传入
                        // 如果启动 WebView 时没传 pdfPath，我们无法提交。
                        val pdfPath = arguments?.getString("pdfPath") ?: ""
                        
                        // Without pdfPath the result cannot be submitted, so the user is returned
                        // to the previous screen.
                        if (pdfPath.isNotEmpty()) {
                            val bundle = Bundle().apply {
                                putString("pdfPath", pdfPath)
                                putString("verifyToken", verifyToken)
                                // getLong returns 0 when "id" is absent, so the forwarded id falls
                                // back to 0.
                                arguments?.let { putLong("id", it.getLong("id")) }
                            }
                            findNavController().navigate(R.id.action_webview_to_auth_result, bundle)
                        } else {
                            Toast.makeText(context, "未找到协议文件", Toast.LENGTH_SHORT).show()
                            findNavController().popBackStack()
                        }
                } else {
                        Toast.makeText(context, "验证失败", Toast.LENGTH_SHORT).show()
                        findNavController().popBackStack()
               }
            }
        }
    }

    private fun setupWebView() {
        // These settings apply in both modes; the branch below adds the mode-specific ones.
        val webSettings: WebSettings = binding.webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.mediaPlaybackRequiresUserGesture = false

        if (isFaceRecognitionMode()) {
            // 人脸识别专用配置
            // 支持多窗口
            webSettings.setSupportMultipleWindows(true)
            // Face-mode viewport: a wide viewport without overview fitting, the narrow-columns
            // layout and an initial scale of 1.
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = false
            webSettings.setSupportZoom(true)
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false

            // 表单支持
            webSettings.saveFormData = true
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)

            // 文本渲染
            webSettings.defaultTextEncodingName = "utf-8"

            // 图片加载
            webSettings.loadsImagesAutomatically = true
            webSettings.blockNetworkImage = false  // 确保网络图片不被阻止
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW  // 总是允许混合内容
            }

            // 允许文件访问，加载本地资源
            webSettings.allowFileAccessFromFileURLs = true
            webSettings.allowUniversalAccessFromFileURLs = true

            // 设置 User-Agent，追加 BaiduFaceRecognition 标识
            val originalUserAgent = webSettings.userAgentString
            // Keeps the default user agent and appends the token after a space.
            webSettings.userAgentString = "$originalUserAgent BaiduFaceRecognition"

            // 初始缩放比例
            binding.webview.setInitialScale(1)

            // 启用硬件加速
            binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            // 普通模式
            // 支持自适应
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            // 支持缩放
            webSettings.setSupportZoom(true)
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
            // 混合内容
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        // Remote debugging of web contents is switched on in both modes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // 允许第三方 Cookie
        if (isFaceRecognitionMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are accepted only in face mode, for this WebView.
            android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webview, true)
        }

        // WebViewClient
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request becomes the string "null", which is not a tel link, so the
                // WebView loads it itself.
                val url = request?.url.toString()
                // Dialer links go to the system through ACTION_VIEW, and returning true stops the
                // WebView from loading them.
                if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
                return false
            }
        }

        // WebChromeClient
        binding.webview.webChromeClient = object : WebChromeClient() {
            // 只向本页打开的站点授予摄像头、麦克风和定位，其他站点一律拒绝
            override fun onPermissionRequest(request: PermissionRequest?) {
                requireActivity().runOnUiThread {
                    // Requests are granted only when the origin's scheme and authority match mUrl,
                    // for example https with host:8443 against https with host:8443. A different
                    // scheme, host or port is denied.
                    if (isOpenedSite(request?.origin)) request?.grant(request.resources) else request?.deny()
                }
            }

            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                // The same origin check decides location access, and retain is false, so the
                // choice is not remembered and the question comes back on the next request.
                callback?.invoke(origin, isOpenedSite(origin?.let(Uri::parse)), false)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true means this code now owns filePathCallback. In normal mode the
                // WebChromeClient default handles the request.
                if (isFaceRecognitionMode()) {
                    mUploadCallbackAboveL = filePathCallback
                    onCapture(fileChooserParams?.acceptTypes ?: arrayOf())
                    return true
                }
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }

            override fun onConsoleMessage(consoleMessage: android.webkit.ConsoleMessage?): Boolean {
                // 输出WebView控制台日志，帮助调试
                android.util.Log.d("WebView-Console", consoleMessage?.message() ?: "")
                // Returning true marks the console message as handled after it is logged.
                return true
            }
        }

        if (isFaceRecognitionMode()) {
            binding.webview.addJavascriptInterface(JsBridge(), "jsBridge")
        }
    }

    /**
     * Compares only the scheme and authority of mUrl with origin. When mUrl is null, or origin is
     * null against a URL that has a scheme, the result is false.
     */
    private fun isOpenedSite(origin: Uri?): Boolean =
        mUrl?.let(Uri::parse)?.let { it.scheme == origin?.scheme && it.authority == origin?.authority } == true

    private fun loadUrl() {
        mUrl?.let { url ->
            if (isFaceRecognitionMode()) {
                // 人脸识别模式，检查权限后再加载
                if (checkPermissions()) {
                    binding.webview.loadUrl(url)
                }
            } else {
                // 普通模式，直接加载
                android.util.Log.i("WebViewFragment", "Loading URL: $url")
                binding.webview.loadUrl(url)
            }
        }
    }

    /**
     * Collects only the permissions still missing. For example, with CAMERA held it requests just
     * RECORD_AUDIO and MODIFY_AUDIO_SETTINGS, and it returns true only when none are missing.
     */
    private fun checkPermissions(): Boolean {
        val perms = mutableListOf<String>()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) perms.add(Manifest.permission.CAMERA)
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) perms.add(Manifest.permission.RECORD_AUDIO)
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) perms.add(Manifest.permission.MODIFY_AUDIO_SETTINGS)

        return if (perms.isEmpty()) true else {
            permissionLauncher.launch(perms.toTypedArray())
            false
        }
    }

    private fun onCapture(acceptTypes: Array<String>) {
        val types = if (acceptTypes.isNotEmpty()) acceptTypes.joinToString(";") else "*/*"
        if (types.contains("image")) {
            // The gallery pick is the main choice and the camera capture is offered as an extra
            // option. Either result comes back through fileChooserLauncher.
            val contentSelectionIntent = Intent(Intent.ACTION_PICK)
            contentSelectionIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            val captureIntent = captureIntentTo(MediaStore.ACTION_IMAGE_CAPTURE, ".jpg")

            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Photo Chooser")
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(captureIntent))

            fileChooserLauncher.launch(chooserIntent)
        }

        if (types.contains("video")) {
            // Video goes straight to the camera; captureIntentTo sets imageUri, so a result with
            // no data resolves to the recorded file.
            fileChooserLauncher.launch(captureIntentTo(MediaStore.ACTION_VIDEO_CAPTURE, ".mp4"))
        }

        if (!types.contains("image") && !types.contains("video")) {
            mUploadCallbackAboveL?.onReceiveValue(null)
            mUploadCallbackAboveL = null
        }
    }

    /**
     * A camera intent for [action] that writes to a new cache file ending in [extension]; imageUri
     * points at that file.
     */
    private fun captureIntentTo(action: String, extension: String): Intent {
        // The file name is the current thread's time in milliseconds plus the extension, placed in
        // the app cache directory.
        val captureFile = File(requireContext().cacheDir.path + "/" + SystemClock.currentThreadTimeMillis() + extension)
        imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N and above a content URI comes from FileProvider with authority packageName +
            // ".fileprovider"; older versions use a file URI.
            FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", captureFile)
        } else Uri.fromFile(captureFile)

        val captureIntent = Intent(action)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // These grants let the camera app write to and read from the content URI in
            // EXTRA_OUTPUT.
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        return captureIntent
    }
}
