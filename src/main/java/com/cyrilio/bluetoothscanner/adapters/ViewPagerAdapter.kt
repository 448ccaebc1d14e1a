/*
 * Builds ViewPager pages that pair an image resource with the caption at the same index.
 * instantiateItem inflates a page, fills it, adds it to the container and returns the view itself
 * as the page key. That is why isViewFromObject is a plain equality check and destroyItem can
 * remove the key object directly.
 */
package com.cyrilio.bluetoothscanner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.cyrilio.bluetoothscanner.R

/**
 * Page count comes from images, so captions needs at least as many entries, or instantiateItem
 * throws.
 */
class ViewPagerAdapter(
    var images: List<Int>,
    var captions: List<String>,
    var ctx: Context
) : PagerAdapter() {
    /**
     * Set on each instantiateItem call, and reading it before the first call throws.
     */
    lateinit var layoutInflater: LayoutInflater
    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        layoutInflater = LayoutInflater.from(ctx)
        // With false, inflate returns the page root, which is added by hand below and used as the
        // key.
        val view = layoutInflater.inflate(R.layout.view_pager_item, container, false)

        val ivViewPager = view.findViewById<ImageView>(R.id.ivViewPager)
        val tvPager = view.findViewById<TextView>(R.id.tvPager)

        ivViewPager.setImageResource(images[position])
        tvPager.text = captions[position]

        container.addView(view, 0)

        return view
    }

    /**
     * The object passed in is the view returned by instantiateItem for this position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }
}
