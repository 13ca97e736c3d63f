package com.lanvavik.tmsdriverside.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentSplashBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The advert screen: shown for SplashViewModel.COUNT_DOWMN_TIME or until skipped, then the login
 * screen, or the main screen when logged in.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    private val viewModel: SplashViewModel by viewModels()

    private var _binding: FragmentSplashBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No advert is requested yet, so the local banner stands in for its picture.
        binding.ivAd.setImageResource(R.mipmap.ic_banner_1)
        // The showing time is saved once per advert, so the next one waits its interval.
        if (!viewModel.isCountdownStarted()) {
            viewModel.saveLastAdTime()
        }
        viewModel.startCountdown()
        binding.tvSkip.setOnClickListener { toNext() }
        // Runs while shown: a countdown ending in the background goes on when the app is back.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (!viewModel.isCountdownFinished()) {
                    val remaining = viewModel.calculateRemainingTime()
                    binding.tvSkip.text = "跳过 ${(remaining + 999) / 1000}"
                    delay(minOf(remaining, SplashViewModel.COUNT_DOWMN_STEP))
                }
                toNext()
            }
        }
    }

    private fun toNext() {
        val navController = findNavController()
        // The countdown and the skip button both end here; only the first one navigates.
        if (navController.currentDestination?.id != R.id.fragment_splash) return
        if (viewModel.isLogined() != true) {
            navController.navigate(R.id.action_to_login)
        } else if (!navController.popBackStack(R.id.fragment_main, false)) {
            navController.navigate(
                R.id.fragment_main, null,
                navOptions { popUpTo(R.id.fragment_splash) { inclusive = true } }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
