/*
 * Runs the change-password screen: three password fields, each with a show/hide toggle and a text
 * watcher that strips characters matched by its pattern and enables submit only when all three are
 * filled. The layout is bound to this screen's own MineViewModel, and its changePasswordResult
 * flow is collected here. A true result logs out through the activity-scoped model, clears the
 * stored login flag and navigates to login.
 */
package com.lanvavik.tmsdriverside.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentChangePasswordBinding
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.regex.Pattern

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    /**
     * Scoped to this fragment; it is handed to the layout binding and collected below for the
     * change result.
     */
    private val mineViewModel: MineViewModel by viewModels()
    // Logs out through the activity's view model: this screen's one is cleared, cancelling the call, as it leaves.
    private val activityMineViewModel: MineViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChangePasswordBinding.inflate(inflater, container, false).apply {
            // Lets the layout's bound expressions observe lifecycle-aware data for as long as this
            // view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = mineViewModel
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            setWatcher(this, etPassword)
            setWatcher(this, etNewPassword)
            setWatcher(this, etNewPasswordAgain)
            // Checked shows the typed text as plain characters and unchecked masks it again; the
            // other two toggles do the same for their own field.
            cbPasswordEye.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            cbNewPasswordEye.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    etNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    etNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            cbNewPasswordEyeAgain.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    etNewPasswordAgain.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    etNewPasswordAgain.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        }
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed. A
        // false result is ignored and leaves the user on this screen.
        viewLifecycleOwner.lifecycleScope.launch {
            mineViewModel.changePasswordResult.collect {
                if (it) {
                    // Logout comes first, then the isLogin flag in the mmkv_user_data store is set
                    // false, so the login screen reached next sees the user as signed out.
                    activityMineViewModel.logout()
                    val mmkv = MMKV.mmkvWithID("mmkv_user_data")
                    mmkv?.encode("isLogin", false)
                    Navigation.findNavController(binding.root).navigate(R.id.action_to_login)
                }
            }
        }
        return binding.root
    }


    private fun setWatcher(binding: FragmentChangePasswordBinding, editText: TextInputEditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val p = Pattern.compile("[\u4e00-\u9fa5]") //只是纯汉字
                val matcher = p.matcher(s.toString())
                // Matched characters become spaces, and any space then triggers removal, so spaces
                // the user typed are dropped too: "ab中 c" becomes "ab  c", then splits and rejoins
                // as "abc".
                val s2 = matcher.replaceAll(" ")
                if (s2.contains(" ")) {
                    val arr = s2.split(" ")
                    val sb = StringBuffer()
                    for (str in arr) {
                        sb.append(str)
                    }
                    // setText fires this watcher again, but the rewritten text has no spaces, so
                    // the second pass changes nothing and the recursion stops. The cursor is then
                    // put back at the start of the edit.
                    editText.setText(sb.toString())
                    editText.setSelection(start)
                }
                // Every field has this watcher, so the button state is rechecked after an edit to
                // any of them. Only emptiness is checked, not whether the new passwords match.
                if (binding.etPassword.text.toString().isNotEmpty() && binding.etNewPassword.text.toString().isNotEmpty() && binding.etNewPasswordAgain.text.toString().isNotEmpty()) {
                    binding.mbtnSubmit.isEnabled = true
                } else {
                    binding.mbtnSubmit.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }
}
