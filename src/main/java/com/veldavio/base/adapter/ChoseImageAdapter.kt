/*
 * Shows a grid of chosen images, followed by one "+" cell while fewer than maxCount are chosen.
 * The cell count and view type both come from list.size, so the add cell always sits at index
 * list.size. Each cell is built in code as a fixed-height FrameLayout whose only child is either
 * an ImageView or the "+" label. Binding loads the path from imagePath through Glide, or wires the
 * add cell to the listener; subclasses override imagePath to map their own item type.
 */
package com.veldavio.base.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.veldavio.base.common.dip2px

/**
 * 选择图片的九宫格: 已选图片, 未满 maxCount 时末尾是添加按钮 (点击回调 onItemClick)
 */
open class ChoseImageAdapter<T>(
    private val context: Context,
    private val list: MutableList<T>,
    private val maxCount: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Null until setOnItemClickListener is called, so taps on the add cell do nothing before then.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * One extra slot for the add cell while below the limit: with maxCount 9 and 3 items the grid
     * has 4 cells, and with 9 items it has 9 cells and no add cell.
     */
    override fun getItemCount(): Int = if (list.size < maxCount) list.size + 1 else list.size

    override fun getItemViewType(position: Int): Int = if (position < list.size) TYPE_IMAGE else TYPE_ADD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cell = FrameLayout(context)
        // 100dp in pixels, used both for the cell height and for the square child.
        val size = context.dip2px(100)
        cell.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        if (viewType == TYPE_ADD) {
            val add = TextView(context)
            add.text = "+"
            add.textSize = 32f
            add.gravity = Gravity.CENTER
            add.setTextColor(Color.parseColor("#999999"))
            add.setBackgroundColor(Color.parseColor("#F5F5F5"))
            cell.addView(add, FrameLayout.LayoutParams(size, size))
        } else {
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            cell.addView(image, FrameLayout.LayoutParams(size, size))
        }
        return Holder(cell)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding reads child 0 as the ImageView, which relies on onCreateViewHolder adding
        // exactly one child per cell.
        val cell = holder.itemView as FrameLayout
        if (getItemViewType(position) == TYPE_IMAGE) {
            Glide.with(context).load(imagePath(list[position])).into(cell.getChildAt(0) as ImageView)
            // Image cells take no taps; only the add cell reports clicks.
            cell.setOnClickListener(null)
        } else {
            // adapterPosition is read when the tap happens rather than captured from position, so
            // the reported index matches the list as it is at that moment.
            cell.setOnClickListener { listener?.onItemClick(holder.adapterPosition) }
        }
    }

    /**图片路径*/
    open fun imagePath(item: T): String = if (item is LocalMedia) item.path else item.toString()

    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_ADD = 1
    }
}
