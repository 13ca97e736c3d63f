/*
 * Lets the driver enter a new phone number, request an SMS code for it and submit both. Each click
 * handler checks the input locally, copies it into the view model's LiveData and then calls the
 * matching view model method, so the values are always written before the call that reads them.
 * The fragment watches updateSuccess and, when it turns true, shows a dialog that cannot be
 * dismissed and whose button finishes the hosting activity. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.lanvavik.tmsdriverside.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentChangePhoneBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePhoneFragment : Hilt_ChangePhoneFragment() {

    private var _binding: FragmentChangePhoneBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so it must only be read while the
     * view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: ChangePhoneViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChangePhoneBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update with the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupClickListeners()
        observeViewModel()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setupClickListeners() {
        // 获取验证码
        binding.tvGetCode.setOnClickListener {
            val phone = binding.etNewPhone.text?.toString()?.trim()
            // The length check runs on the trimmed text, so spaces inside the number still count:
            // "138 0000 0000" is 13 characters and is rejected.
            if (phone.isNullOrBlank() || phone.length != 11) {
                Toast.makeText(requireContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // getSmsCode_2 reads newPhone.value, so it must be set before the call.
            viewModel.newPhone.value = phone
            viewModel.getSmsCode_2()
        }

        // 提交
        binding.btnSubmit.setOnClickListener {
            val phone = binding.etNewPhone.text?.toString()?.trim()
            val code = binding.etSmsCode.text?.toString()?.trim()

            if (phone.isNullOrBlank() || phone.length != 11) {
                Toast.makeText(requireContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (code.isNullOrBlank() || code.length != 6) {
                Toast.makeText(requireContext(), "请输入6位验证码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // submit returns silently if either value is blank, so both are written first.
            viewModel.newPhone.value = phone
            viewModel.smsCode.value = code
            viewModel.submit()
        }
    }

    private fun observeViewModel() {
        // The initial false is delivered at once and ignored. Because LiveData keeps the last
        // value, a recreated view with the same view model receives true again and shows the
        // dialog again.
        viewModel.updateSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                showSuccessDialog()
            }
        }
    }

    private fun showSuccessDialog() {
        // The dialog is not cancelable, so the button is the only way out, and it finishes the
        // whole activity instead of navigating back.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.change_phone_success_desc)
            .setCancelable(false)
            .setPositiveButton(R.string.go_login) { _, _ ->
                activity?.finish()
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold the destroyed view tree.
        _binding = null
    }
}
