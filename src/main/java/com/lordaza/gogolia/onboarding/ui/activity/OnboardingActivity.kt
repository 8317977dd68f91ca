/*
 * Shows the first-start walkthrough as swipeable pages. onCreate inflates the binding and gives
 * the pager an adapter over the fixed page list and a page transformer. It links the dots
 * indicator to the pager and hands the pager and this activity to the Next button's listener.
 */
package com.lordaza.gogolia.onboarding.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.onboarding.model.OnboardingPage
import app.onboarding.ui.OnboardingAdapter
import app.onboarding.ui.OnboardingPageTransformer
import app.ui.onboarding.databinding.OnboardingBinding
import app.ui.onboarding.listener.OnboardingNextClickListener
import com.gheseland.android.R

/**
 * The first-start walkthrough (action com.gheseland.onboarding): pages, dots and a Next button,
 * whose last press stores the visited flag and opens the splash again.
 */
class OnboardingActivity : AppCompatActivity() {

    /**
     * The list order is the order shown; each page carries title, content, image and background
     * colour resources.
     */
    private val pages = listOf(
        OnboardingPage(R.string.onboarding_title_stories, R.string.onboarding_content_stories, R.drawable.img_onboarding_stories, R.color.onboarding_background_stories),
        OnboardingPage(R.string.onboarding_title_listen, R.string.onboarding_content_listen, R.drawable.img_onboarding_listen, R.color.onboarding_background_listen),
        OnboardingPage(R.string.onboarding_title_library, R.string.onboarding_content_library, R.drawable.img_onboarding_library, R.color.onboarding_background_library),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = OnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewPager.adapter = OnboardingAdapter(pages)
        binding.viewPager.setPageTransformer(OnboardingPageTransformer())
        binding.dotsIndicator.setViewPager2(binding.viewPager)
        binding.nextButton.setOnClickListener(OnboardingNextClickListener(binding.viewPager, this))
    }
}
