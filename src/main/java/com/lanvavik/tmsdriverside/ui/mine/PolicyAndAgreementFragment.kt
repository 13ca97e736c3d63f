/*
 * Shows two rows that each open the shared web-view destination with a title and a URL from Urls,
 * plus a toolbar back button. The binding stays local to onCreateView, so nothing keeps a view
 * reference after the view is destroyed.
 */
package com.lanvavik.tmsdriverside.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.network.Urls
import com.lanvavik.tmsdriverside.databinding.FragmentPoilcyAndAgreementBinding

class PolicyAndAgreementFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentPoilcyAndAgreementBinding =
            FragmentPoilcyAndAgreementBinding.inflate(inflater, container, false)

        // navigateUp pops back to whichever destination opened this screen.
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.rlPrivacyPolicy.setOnClickListener {
            val bundle = Bundle()
            // Both rows send the same "type", "title" and "url" keys; only the title and the URL
            // differ.
            bundle.putInt("type", 1)
            bundle.putString("title", getString(R.string.privacy_policy))
            bundle.putString("url", Urls.PRIVACY_POLICY_URL)
            // The Navigation component throws IllegalArgumentException if to_webview is not
            // reachable from the current destination.
            findNavController().navigate(R.id.to_webview, bundle)
        }
        binding.rlUserAgreement.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            bundle.putString("title", getString(R.string.user_agreement))
            bundle.putString("url", Urls.USER_AGREEMENT_URL)
            findNavController().navigate(R.id.to_webview, bundle)
        }

        // The view was inflated with attachToParent false, so the fragment manager attaches it.
        return binding.getRoot()
    }
}
