/*
 * Builds the account-settings screen by inflating a data-bound layout that reads from a
 * MineViewModel. The toolbar's navigation button goes back up, and the change-password row opens
 * the change-password screen.
 */
package com.lanvavik.tmsdriverside.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentAccountSettingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountSettingFragment : Hilt_AccountSettingFragment() {

    /**
     * The viewModels delegate scopes this instance to the fragment, so it survives configuration
     * changes.
     */
    private val mineViewModel by viewModels<MineViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentAccountSettingBinding.inflate(inflater, container, false)
        // Ties the binding to the view's lifecycle, which ends before the fragment's, so observed
        // values stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mineViewModel

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.rlWxAuthorization.setOnClickListener {
            //  todo 微信授权

        }
        binding.rlChangePassword.setOnClickListener {
            findNavController().navigate(R.id.action_account_setting_to_change_password)
        }
        return binding.root
    }
}
