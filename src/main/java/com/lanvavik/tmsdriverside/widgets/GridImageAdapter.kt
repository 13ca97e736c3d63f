/*
 * Shows picked media as a grid of thumbnails followed by one add tile, and lets each thumbnail be
 * removed after a confirm dialog. The item count and view type both come from list and selectMax,
 * so the add tile sits at index list.size and drops out once the list is full. Tapping the add
 * tile calls the constructor listener. Confirming a delete edits list in place, sends the matching
 * RecyclerView notifications and tells the delete callback whether the list is now empty. One
 * dialog and one inflated dialog layout are shared by all rows.
 */
package com.lanvavik.tmsdriverside.widgets

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.DialogCommonBinding
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class GridImageAdapter(private val context: Context, private val mOnAddPicClickListener: onAddPicClickListener) : RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    companion object {
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2
    }

    val mInflater by lazy { LayoutInflater.from(context) }
    /**
     * Inflated once and reused for every delete prompt; its button listeners are replaced on each
     * delete click, so they act on the row that opened the dialog.
     */
    val binding by lazy { DialogCommonBinding.inflate(mInflater) }
    var list: MutableList<LocalMedia> = ArrayList()
    var selectMax = 9
    private var mItemClickListener: OnItemClickListener? = null
    private var deleteCallBack: OnDeleteCallBack? = null

    /**
     * Only controls the delete button of picture rows; the setter rebinds all rows so the change
     * shows at once.
     */
    var isReadOnly = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val dialog: AlertDialog by lazy {
        val builder = MaterialAlertDialogBuilder(context)
        builder.background = ContextCompat.getDrawable(builder.context, android.R.color.transparent)
        builder.create() }


    /**
     * 设置选择的最大数量
     */
    fun setMax(maxSelectSize: Int) {
        selectMax = maxSelectSize
    }

    override fun getItemCount(): Int {
        // Adds one slot for the add tile while below the limit: with selectMax 9, three images
        // give 4 items, while nine images give 9 items and no add tile.
        return if (list.size < selectMax) list.size + 1 else list.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * 图片条目的ViewHolder
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mImg: ImageView
        var ll_del:LinearLayout


        init {
            mImg = view.findViewById(R.id.fiv)!!
            ll_del = view.findViewById(R.id.ll_del)!!
        }
    }

    /**
     * The add tile is the slot just past the last image, so index 3 when three images are held;
     * when the list is full, no index reaches list.size.
     */
    private fun isShowAddItem(position: Int): Boolean {
        val size = if (list.size == 0) 0 else list.size
        return position == size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.ic_add_image)
            holder.mImg.setOnClickListener {
                mOnAddPicClickListener.onAddPicClick()
            }
            // INVISIBLE, unlike GONE below, still takes up layout space.
            holder.ll_del.visibility = View.INVISIBLE
        } else {
            holder.ll_del.visibility = if (isReadOnly) View.GONE else View.VISIBLE
            holder.ll_del.setOnClickListener {
                binding.tvMessage.text = context.getString(R.string.make_sure_delete_image)
                binding.tvCancel.setOnClickListener { dialog.dismiss() }
                binding.tvConfirm.setOnClickListener {
                    // Read at confirm time rather than taken from the bound position, since
                    // earlier deletions may have shifted this row; for NO_POSITION or an index
                    // past the list, only the dialog is closed.
                    val position = holder.absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION && list.size > position) {
                        list.removeAt(position)
                        notifyItemRemoved(position)
                        // A full list gets its add tile back at the end.
                        if (list.size == selectMax - 1) notifyItemInserted(list.size)
                        // Rebinds the rows after the removed one, so their positions and view
                        // types match the shorter list.
                        notifyItemRangeChanged(position, list.size)
                        //通知是否已删除全部图片
                        if (list.size == 0) deleteCallBack?.onDelete(true) else deleteCallBack?.onDelete(false)
                    }
                    dialog.dismiss()
                }
                dialog.setView(binding.root)
                dialog.show()
            }

            val media = list[position]
            var path: String
            // Chooses which file to show: a cropped item that was not compressed uses cutPath, any
            // compressed item uses compressPath, and anything else uses the original path.
            if (media.isCut && !media.isCompressed) {
                // 裁剪过
                path = media.cutPath
            } else if (media.isCompressed || media.isCut && media.isCompressed) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.compressPath
            } else {
                // 原图
                path = media.path
            }
            if (media.isCompressed) {
                // Integer division reports whole kilobytes, so a 2500-byte file logs as 2k.
                Log.i("compress image result:", (File(media.compressPath).length() / 1024).toString() + "k")
                Log.i("压缩地址::", media.compressPath)
            }

            Log.i("原图地址::", media.path)
            if (media.isCut) {
                Log.i("裁剪地址::", media.cutPath)
            }

            val options = RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            // Loads with the row's own context, centre-crops to fill the view and caches both the
            // source and the transformed image on disk.
            Glide.with(holder.itemView.context)
                    .load(path)
                    .apply(options)
                    .into(holder.mImg)


        }
        // Attached only when a listener is already set at bind time; a click on any row, the add
        // tile included, forwards the current adapter position while the list is non-empty.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener {
                val adapterPosition = holder.absoluteAdapterPosition
                if (list.size > 0) {
                    mItemClickListener?.onItemClick(adapterPosition)
                }
            }
        }
    }


    protected fun getDeleteCallBack(): OnDeleteCallBack? {
        return deleteCallBack
    }

    /**
     * 可以通过调用这个方法，可以知道是否是删除所有图片后的回调，这样就可以知道什么时候进行隐藏或者显示新布局
     * @param deleteCallBack
     */
    protected fun setDeleteCallBack(deleteCallBack: OnDeleteCallBack?) {
        this.deleteCallBack = deleteCallBack
    }

    interface OnDeleteCallBack {
        fun onDelete(isEmpty: Boolean)

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    interface onAddPicClickListener {
        fun onAddPicClick()
    }

    protected fun getMItemClickListener(): OnItemClickListener? {
        return mItemClickListener
    }

    protected fun setMItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.mItemClickListener = listener
    }

    /**
     * Receives onDelete(true) after the last image is removed and onDelete(false) after any other
     * removal.
     */
    fun setOnDeleteCallBack(callBack: OnDeleteCallBack?) {
        this.deleteCallBack = callBack
    }

}
