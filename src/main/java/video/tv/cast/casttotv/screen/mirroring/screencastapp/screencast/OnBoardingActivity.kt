/*
 * Runs a three-page swipeable tutorial with dot indicators. A Next button advances one page at a
 * time, and on the last page it moves the user on. On leaving, it marks first launch done through
 * TinyDB. If MyUtils.payment_card_flag is set, it then opens PurchaseActivity in a fresh task.
 * Otherwise it opens StartActivity, adds PrivacyActivity on top if the "privacydone" preference is
 * unset, and finishes. isTutorialCompleted is written by the page-change callback and read by the
 * button handler, and the back button is ignored throughout.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding.ActivityOnboardingBinding

class OnBoardingActivity : AppCompatActivity() {
    lateinit var binding: ActivityOnboardingBinding
    private var isTutorialCompleted: Boolean = false
    private val tutorialData = mutableListOf<TutorialModel>()
    /**
     * Lazy so it is first built at the adapter assignment, after the three pages have been added
     * to the same list it wraps.
     */
    private val adapter: TutorialViewPagerAdapter by lazy { TutorialViewPagerAdapter(tutorialData) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViewPagerTutorial()
        handleEventClick()
        // Sets the shared flag only after the tutorial UI is built; other code reads it from
        // MyConstant.
        MyConstant.isShowingAppOpenBG = true
    }
    private fun setupViewPagerTutorial() {
        tutorialData.add(
            TutorialModel(
                getString(R.string.text_title_on_boarding_page1),
                "img_onboarding_1"
            )
        )
        tutorialData.add(
            TutorialModel(
                getString(R.string.text_title_on_boarding_page2),
                "img_onboarding_2"
            )
        )
        tutorialData.add(
            TutorialModel(
                getString(R.string.text_title_on_boarding_page3),
                "img_onboarding_3"
            )
        )

        binding.viewPagerTutorial.adapter = adapter
        binding.viewPagerTutorial.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // The empty configuration strategy gives the tabs no text, so they serve only as page
        // dots; autoRefresh true keeps them in step with adapter changes.
        TabLayoutMediator(
            binding.tabIndicator,
            binding.viewPagerTutorial,
            true,
            TabLayoutMediator.TabConfigurationStrategy { _, _ ->
            }).attach()

        binding.viewPagerTutorial.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With three pages, only position 2 sets true; swiping back to 1 resets it to
                // false.
                isTutorialCompleted = position == adapter.itemCount - 1
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    private fun handleEventClick() {
        binding.btnNext.setOnClickListener {
            paymentCard()
        }
    }

    /**
     * Before the last page this only advances the pager, for example from page 0 to page 1.
     */
    private fun paymentCard() {
        if (isTutorialCompleted) {
            TinyDB.getInstance(baseContext).setIsFirstLaunchApp(false)
            if (MyUtils.payment_card_flag) {
                val intent=
                    Intent(this, PurchaseActivity::class.java)
                intent.action= Const.ACTION_FROM_ON_BOARDING
                // CLEAR_TASK with NEW_TASK removes this activity from the task, so this branch
                // needs no finish call.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                overridePendingTransition(R.anim.anim_right_to_left, R.anim.anim_right_to_left)
                startActivity(intent)
            } else {
                startActivity(Intent(this, StartActivity::class.java))
                // Started after StartActivity so PrivacyActivity sits on top of it; a missing key
                // counts as false.
                if (!getSharedPreferences("MyPref", MODE_PRIVATE).getBoolean("privacydone", false)) {
                    startActivity(Intent(applicationContext, PrivacyActivity::class.java))
                }
                finish()
            }
        }
        // Runs on every press, including after navigating away; on the last page ViewPager2 clamps
        // 2 + 1 back to 2.
        binding.viewPagerTutorial.currentItem += 1
    }

    /**
     * Swallowing back means the tutorial can only be left through Next on the last page.
     */
    override fun onBackPressed() {
        return
    }
}
