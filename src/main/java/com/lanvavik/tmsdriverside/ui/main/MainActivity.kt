/*
 * Hosts the app's navigation graph and reacts to app-wide flows. It turns progress events into a
 * blocking dialog, server version info into an update download, login failures into a prompt that
 * leads to the login screen, and toast messages into toasts. One lazily built AlertDialog is
 * shared by the progress and login-expired paths, so at most one of them is on screen at a time.
 * The activity also routes to the splash screen for ads on resume, registers a push-message
 * receiver, and hides the soft keyboard when a touch lands outside the focused text field.
 */
package com.lanvavik.tmsdriverside.ui.main

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.base.BaseRepository
import com.lanvavik.tmsdriverside.base.DataBindingActivity
import com.lanvavik.tmsdriverside.databinding.ActivityMainBinding
import com.lanvavik.tmsdriverside.databinding.DialogProgressbarBinding
import com.lanvavik.tmsdriverside.databinding.DialogSampleMessageWithTitleBinding
import com.lanvavik.tmsdriverside.jpush.JpushUtil
import com.lanvavik.tmsdriverside.jpush.LocalBroadcastManager
import com.lanvavik.tmsdriverside.model.UpdateBean
import com.lanvavik.tmsdriverside.ui.appupdate.manager.DownloadManager
import com.lanvavik.tmsdriverside.ui.appupdate.util.ApkUtil
import com.lanvavik.tmsdriverside.ui.appupdate.view.UpdateDialogFragment
import com.lanvavik.tmsdriverside.ui.mine.MineViewModel
import com.lanvavik.tmsdriverside.untilities.KEY_EXTRAS
import com.lanvavik.tmsdriverside.untilities.KEY_MESSAGE
import com.lanvavik.tmsdriverside.untilities.KEY_RESULT
import com.lanvavik.tmsdriverside.untilities.MESSAGE_RECEIVED_ACTION
import com.lanvavik.tmsdriverside.untilities.isMainActivityForceground
import com.lanvavik.tmsdriverside.untilities.progressInfo
import com.lanvavik.tmsdriverside.untilities.toastFlow
import com.tencent.mmkv.MMKV
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Top-level holder for the receiver instance; registerMessageReceiver assigns it and onDestroy
 * unregisters whatever it holds.
 */
@SuppressLint("UnsafeBroadcastReceiver")
private var mMessageReceiver: MainActivity.MessageReceiver? = null

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private val mineViewModel: MineViewModel by viewModels()
    /**
     * Reading this property the first time calls setContentView, so it must happen before
     * navController is used, because the nav host fragment only exists once the layout is
     * inflated.
     */
    private val binding: ActivityMainBinding by lazy {
        DataBindingUtil.setContentView<ActivityMainBinding>(this@MainActivity, R.layout.activity_main)
    }
    private val progressbarBinding: DialogProgressbarBinding by lazy {
        DialogProgressbarBinding.inflate(layoutInflater)
    }
    private val navController: NavController by lazy {
        Navigation.findNavController(
            this,
            R.id.nav_host_fragment
        )
    }
    /**
     * Shared by the progress flow and the login-expired flow. The transparent background lets each
     * inflated layout supply its own visuals.
     */
    private val materialAlertDialog: AlertDialog by lazy {
        val materialAlertDialog = MaterialAlertDialogBuilder(this@MainActivity)
        materialAlertDialog.let { alertDialog ->
            alertDialog.setBackground(
                ContextCompat.getDrawable(
                    this@MainActivity,
                    android.R.color.transparent
                )
            )
        }
        materialAlertDialog.create()
    }

    private var manager: DownloadManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarOnly {
            this.fitWindow = false
            this.light = true
        }
        // First access to binding here inflates the layout, which is why it comes before any
        // collector that reads navController.
        binding.lifecycleOwner = this@MainActivity

        // The first element of each event picks the action. For example, (1, "text") shows the
        // dialog with that text, (2, "text") only changes the text, and any other code dismisses
        // it.
        lifecycleScope.launch {
            progressInfo.collect {
                when (it.first) {
                    1 -> {
                        //显示进度弹窗
                        progressbarBinding.apply {
                            mtvDes.text = it.second
                            materialAlertDialog.setCancelable(false)
                            materialAlertDialog.show()
                            // setContentView runs after show() so the binding's root replaces the
                            // content the dialog installs when it is first shown.
                            materialAlertDialog.setContentView(root)
                        }
                    }

                    2 -> {
                        //更新弹窗内容
                        progressbarBinding.mtvDes.text = it.second
                    }

                    else -> {
                        //关闭
                        materialAlertDialog.dismiss()
                    }
                }
            }
        }
        // Nothing happens when the bean or its versionCode is null. A server code of 12 against an
        // installed 11 opens the update flow, while 11 against 11 shows the up-to-date toast.
        lifecycleScope.launch {
            mineViewModel.updateResult.collect { bean ->
                bean?.versionCode?.let { versionCode -> //服务端版本
                    if (versionCode > ApkUtil.getVersionCode(this@MainActivity)) {
                        showUpdateDialog(this@MainActivity, bean)
                    } else {
                        Toast.makeText(this@MainActivity, "当前已是最新版本", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // Only an explicit false under KEY_RESULT triggers the prompt. It is skipped while the
        // activity is finishing, while the shared dialog is already showing (for example the
        // progress dialog), or when the user is already on the login screen.
        lifecycleScope.launch {
            BaseRepository.loginStatusFlow.collect { loginResult ->
                if (loginResult.getValue(KEY_RESULT) == false) {
                    if (!this@MainActivity.isFinishing && !materialAlertDialog.isShowing) {
                        val currentDestination = navController.currentDestination
                        if (currentDestination?.id == R.id.fragment_login) {
                            return@collect
                        }
                        val binding: DialogSampleMessageWithTitleBinding =
                            DialogSampleMessageWithTitleBinding.inflate(layoutInflater)
                        binding.apply {
                            tvMessage.text = loginResult[KEY_MESSAGE].toString()
                            // Confirming clears the stored login flag and navigates to login
                            // before the dialog closes.
                            tvConfirm.setOnClickListener {
                                toLogin()
                                materialAlertDialog.dismiss()
                            }
                        }
                        materialAlertDialog.setCancelable(false)
                        materialAlertDialog.show()
                        materialAlertDialog.setContentView(binding.root)
                    }
                }

            }
        }
        registerMessageReceiver() // used for receive msg

        this.lifecycleScope.launch {
            // Two exact message strings are dropped here, and every other emitted string becomes a
            // short toast.
            toastFlow.collect {
                if (it != "当前手机号无登录权限，请联系管理员!"
                    && it != "手机号或密码错误，请重新输入"
                ) {
                    Toast.makeText(this@MainActivity, it, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    //for receive custom msg
    private fun registerMessageReceiver() {
        // The filter matches only MESSAGE_RECEIVED_ACTION, registered at high priority on the
        // LocalBroadcastManager from the push package.
        mMessageReceiver = MessageReceiver()
        val filter = IntentFilter()
        filter.priority = IntentFilter.SYSTEM_HIGH_PRIORITY
        filter.addAction(MESSAGE_RECEIVED_ACTION)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(mMessageReceiver, filter)
    }


    /**
     * The foreground flag is set before the ad check so other code sees the activity as visible
     * during navigation.
     */
    override fun onResume() {
        super.onResume()
        isMainActivityForceground.value = true
        // The check runs on every resume. When ads are due and the current screen is not login,
        // splash or the web view, the splash screen opens with type 0.
        if (mineViewModel.isShowAd() == true) {
            val currentDestination = navController.currentDestination
            when (currentDestination?.id) {
                R.id.fragment_login, R.id.fragment_splash, R.id.webview -> {
                    Log.i("msg", "此界面不显示广告")
                }
                else -> {
                    val bundle = Bundle()
                    bundle.apply {
                        putInt("type", 0)
                    }
                    navController.navigate(
                        R.id.action_to_splash, bundle
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isMainActivityForceground.value = false
    }

    /**
     * Any previous manager is released first, so only the newest build owns the download.
     */
    private fun showUpdateDialog(activity: MainActivity, userBean: UpdateBean) {
        manager?.release()
        val versionCode = userBean.versionCode!!.toInt()
        manager =
            DownloadManager.Builder(activity).run {
                apkName("捷运达.apk")
                userBean.downloadUrl?.let {
                    apkUrl(it)
                }
                smallIcon(R.mipmap.small_logo)
                apkVersionCode(versionCode)
                userBean.releaseContent?.let {
                    apkDescription(it)
                }
                enableLog(true)
                jumpInstallPage(true)
                dialogButtonTextColor(Color.WHITE)
                showNotification(true)
                showBgdToast(false)
                // Forced upgrade is enabled only when forceFlag equals 1. A null or any other
                // value leaves the builder's default.
                userBean.forceFlag?.let {
                    if (it == 1) {
                        forcedUpgrade(true)
                    }
                }
                build()
            }
        // The listener callback shows a non-cancelable UpdateDialogFragment.
        manager?.setListener {
            val dialogFragment = UpdateDialogFragment()
            dialogFragment.isCancelable = false
            dialogFragment.show(activity.supportFragmentManager, "updateDialogFragment")
        }
        manager?.download()

    }

    /**
     * Writes isLogin = false to the "mmkv_user_data" store. Navigation is skipped on the login
     * screen, so repeated calls do not stack login destinations.
     */
    fun toLogin() {
        MMKV.mmkvWithID("mmkv_user_data")?.encode("isLogin", false)
        val currentDestination = navController.currentDestination
        if (currentDestination?.id != R.id.fragment_login) {
            navController.navigate(R.id.action_to_login)
        }
    }

    /**
     * The keyboard check runs only on ACTION_DOWN, and the event is always passed to super, so
     * views still receive the touch.
     */
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        if (me.action == MotionEvent.ACTION_DOWN) {  //把操作放在用户点击的时候
            val v = currentFocus      //得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (isShouldHideKeyboard(v, me)) { //判断用户点击的是否是输入框以外的区域
                hideKeyboard(v?.windowToken);   //收起键盘
            }
        }
        return super.dispatchTouchEvent(me)
    }

    /**
     * 判断用户是否点击了输入框以外的区域
     *
     * @param v     输入框
     * @param event 焦点
     * @return 对否隐藏
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // The bounds come from the view's position in the window, and the edges are exclusive. For
        // a field at left 40 with width 200, right is 240, so a touch at x = 240 counts as outside
        // and hides the keyboard. A null or non-text focus returns false.
        if (v is EditText || v is TextInputEditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     * [token]：软键盘Window Token
     */
    private fun hideKeyboard(token: IBinder?) {
        // A null token, meaning no focused view, leaves the keyboard alone. HIDE_NOT_ALWAYS does
        // not close a keyboard that was opened with a forced request.
        if (token != null) {
            val im =
                this@MainActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same instance stored by registerMessageReceiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
    }

    /**
     * Acts only on intents whose action is MESSAGE_RECEIVED_ACTION. Any exception during handling
     * is logged instead of propagating out of onReceive.
     */
    class MessageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION == intent.action) {
                    val messge = intent.getStringExtra(KEY_MESSAGE)
                    val extras = intent.getStringExtra(KEY_EXTRAS)
                    if (!JpushUtil.isEmpty(extras)) {
                        // extras 目前不做处理
                    }
                }
            } catch (e: Exception) {
                Log.e("Error", e.message.toString())
            }
        }
    }
}
