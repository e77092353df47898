/*
 * Shows a full-screen, swipeable gallery of zoomable pictures taken from the launching intent,
 * with a "current / total" counter. onCreate reads either a list of strings with a start index or
 * a single string. It then gives a ViewPager2 an adapter that binds each string to a Fresco
 * controller on a ZoomableDraweeView. A page-change callback keeps the counter in step with
 * swipes, and it is kept in a field so onDestroy can unregister it. When the intent carries no
 * images, the pager gets no adapter and the counter keeps its layout text.
 */
package com.veldavio.base.widget.scalableimg

import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

import com.facebook.drawee.backends.pipeline.Fresco
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.R
import com.veldavio.base.common.onClick
import kotlinx.android.synthetic.main.activity_image_show.*

import java.io.File

class ImageShowActivity : AppCompatActivity() {
    /**
     * Kept only so onDestroy can unregister the same instance; stays null when no images were
     * passed.
     */
    private var pageChangeCallback: OnPageChangeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_show)
        ImmersionBar.with(this)
            .statusBarColor(R.color.black_33)
            .statusBarDarkFont(false)
            .init()
        ivBack.onClick { finish() }
        // a list ("images" + "position"), or one picture ("url" / "imgUrl": the big-picture callers)
        val images = intent.getStringArrayListExtra("images")
            ?: (intent.getStringExtra("url") ?: intent.getStringExtra("imgUrl"))?.let { arrayListOf(it) }
        // Defaults to 0 and feeds only the first counter text, e.g. position 2 with 5 images shows
        // "3 / 5".
        val position = intent.getIntExtra("position", 0)
        images?.let {
            tvNumber.text = "${position + 1} / ${it.size}"
            vpView.adapter = object : RecyclerView.Adapter<ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                    return ViewHolder(
                        layoutInflater.inflate(
                            R.layout.layout_image_show,
                            parent, false
                        )
                    )
                }

                override fun getItemCount(): Int {
                    return it.size
                }

                // Each bind sets the gesture options again and builds a new controller, so a
                // recycled holder is always given the current page's source.
                override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                    holder.mIvShow.setAllowTouchInterceptionWhileZoomed(true)
                    holder.mIvShow.setIsLongpressEnabled(false)
                    holder.mIvShow.setTapListener(DoubleTapGestureListener(holder.mIvShow))
                    // Web URLs load directly; anything else is treated as a local file path
                    val control = Fresco.newDraweeControllerBuilder()
                        .setUri(
                            if (Patterns.WEB_URL.matcher(it[position]).matches()) it[position] else Uri.fromFile(
                                File(it[position])
                            ).toString()
                        )
                        .setCallerContext("ZoomableApp-MyPagerAdapter")
                        .build()
                    holder.mIvShow.controller = control
                }
            }
            // The selected index is 0-based, so page 0 of 3 reads "1 / 3"; it here is the same
            // list the adapter reads.
            pageChangeCallback = object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    tvNumber.text = "${position + 1} / ${it.size}"
                }
            }
            // The !! cannot throw, since the field was assigned on the line just above.
            vpView.registerOnPageChangeCallback(pageChangeCallback!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check skips unregistering when no images were passed and no callback was
        // created.
        pageChangeCallback?.let { vpView.unregisterOnPageChangeCallback(it) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder in the inflated layout_image_show item.
         */
        var mIvShow: ZoomableDraweeView = itemView.findViewById(R.id.mIvShow)
    }
}
