/*
 * Shows one ViewPager page per drawable resource ID in imgList. Each page inflates
 * adapter_tutorial and puts the image into its img view. Pages are created in instantiateItem,
 * matched by identity in isViewFromObject and detached in destroyItem.
 */
package com.velmetor.locationtracker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.imageview.ShapeableImageView
import com.velmetor.locationtracker.R

class ViewPagerAdapter(context: Context, var imgList: IntArray) : PagerAdapter() {
    var context = context
    var layoutInflater: LayoutInflater? = null

    init {
        layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
    }

    override fun getCount(): Int {
        return imgList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Inflates with attachToRoot false and then adds the view to the container here. The returned
     * view is the key that isViewFromObject compares against.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = layoutInflater?.inflate(R.layout.adapter_tutorial, container, false)
        val imageView = view?.findViewById<View>(R.id.img) as ShapeableImageView

        imageView.setImageResource(imgList[position])

        container.addView(view)

        return view!!
    }

    /**
     * Removes the page view made for this position. The cast requires the root of adapter_tutorial
     * to be a RelativeLayout.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as RelativeLayout)
    }
}
