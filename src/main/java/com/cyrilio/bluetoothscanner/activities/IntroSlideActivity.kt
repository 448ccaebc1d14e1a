/*
 * Shows a three-page intro carousel of images and captions, then records that the intro was seen
 * and moves on. onCreate builds the pager adapter, wires the Next, Skip and Get Started buttons,
 * and adds a page listener that changes which buttons are visible on each page. moveToNextActivity
 * saves the "is_intro_seen" flag in the "MyPref" preferences, then opens either the privacy screen
 * or the main screen depending on "is_privacy_accepted". preference is set in onCreate, so
 * moveToNextActivity depends on onCreate having run first.
 */
package com.cyrilio.bluetoothscanner.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cyrilio.bluetoothscanner.R
import com.cyrilio.bluetoothscanner.adapters.ViewPagerAdapter
import com.cyrilio.bluetoothscanner.classes.ActivityBase
import com.cyrilio.bluetoothscanner.databinding.ActivityIntroSlideBinding

class IntroSlideActivity : ActivityBase() {

    lateinit var binding: ActivityIntroSlideBinding

    lateinit var preference: SharedPreferences

    private var activity: Activity? = null
    /**
     * Read from the "is_from_home" extra and false by default, so a launch without the extra goes
     * on to the next screen after the intro.
     */
    private var isFromHome = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro_slide)


        // Images and captions are paired by index, so both lists must keep the same order and
        // length; their order sets the page order.
        var images = listOf(
            R.drawable.scan_bluetooth,
            R.drawable.intro_two,
            R.drawable.intro_three_corrected
        )

        var captions = listOf(resources.getString(R.string.intro_one_description),
            resources.getString(R.string.intro_two_description),
            resources.getString(R.string.intro_three_description))




        val viewPagerAdapter = ViewPagerAdapter(images, captions, this)
        binding.viewPager.adapter = viewPagerAdapter
        activity = this
        preference = getSharedPreferences("MyPref", Context.MODE_PRIVATE)


        if (intent != null) {
            isFromHome = intent.getBooleanExtra("is_from_home", false)
        }
        binding.btnNext.setOnClickListener {
            // Next moves forward one page from the current position.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
        }
        binding.btnSkip.setOnClickListener {
            // Skip stores false for "is_intro_seen" and Get Started stores true; both then leave
            // the intro the same way.
            moveToNextActivity(false)
        }
        binding.btnGetStarted.setOnClickListener {
            moveToNextActivity(true)
        }

        //Sets an OnPageChangeListener on the ViewPager for listening to page changes.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int

            ) {

            }


            override fun onPageSelected(position: Int) {
                if (position == viewPagerAdapter.images.size - 1) {

                    binding.btnNext.text="next"

                } else{
                    binding.btnNext.text="next"

                    binding.btnNext.setOnClickListener{ binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)

                    }
                }

                // visibility of buttons
                val itemPosition = binding.viewPager.currentItem;
                // Visibility is keyed on the pager's current item: pages 0 and 1 show Skip and
                // Next, and page 2 shows only Get Started. Any other index leaves the buttons as
                // they were.
                when (itemPosition) {
                    0 -> {
                        binding.btnGetStarted.visibility = View.INVISIBLE
                        binding.btnSkip.visibility = View.VISIBLE
                        binding.btnNext.visibility = View.VISIBLE
                    }

                    1 -> {
                        binding.btnSkip.visibility = View.VISIBLE
                        binding.btnNext.visibility = View.VISIBLE
                        binding.btnGetStarted.visibility = View.INVISIBLE
                    }

                    2 -> {
                        binding.btnSkip.visibility = View.INVISIBLE
                        binding.btnNext.visibility = View.INVISIBLE
                        binding.btnGetStarted.visibility = View.VISIBLE
                    }
                }



            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * The argument becomes the stored "is_intro_seen" value. For example, tapping Skip before the
     * privacy policy is accepted stores false and targets PrivacyPolicyActivity.
     */
    fun moveToNextActivity(isDenyOrAccept: Boolean) {
        var editor = preference.edit()
        editor.putBoolean("is_intro_seen", isDenyOrAccept)
        editor.apply()
        editor.commit()

        val intent = Intent()

        // A missing key reads as false, so a first run goes to the privacy screen before the main
        // screen.
        if (!preference.getBoolean("is_privacy_accepted", false)) {
            intent.setClass(this, PrivacyPolicyActivity::class.java)
        } else {
            intent.setClass(this, MainScreenActivity::class.java)
        }
        // When opened from home, no new screen starts and finish returns to the activity
        // underneath.
        if (!isFromHome)
            startActivity(intent)
        finish()
    }


    /**
     * A fragment pager adapter backed by its own mutable list: the count is the list size, and
     * getItem indexes straight into the list.
     */
    class PagerAdpater(manager: FragmentManager) :
        FragmentPagerAdapter(manager) {
        val list: MutableList<Fragment> = ArrayList()

        override fun getCount(): Int {
            return list.size
        }


        override fun getItem(position: Int): Fragment {
            return list.get(position)
        }
    }


}
