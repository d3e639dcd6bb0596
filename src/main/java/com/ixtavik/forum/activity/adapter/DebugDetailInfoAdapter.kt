/*
 * Shows a list of DebugBean entries in a RecyclerView, one row per entry, with typeName as the
 * row's label. setData stores the list and rebinds every row. onCreateViewHolder inflates
 * item_debug_info_detail into an ItemHold, and onBindViewHolder fills it. Rows whose isHasCopy is
 * true show typeValue in the card, with a copy button that puts it on the clipboard; other rows
 * show it as plain text. When codeImg is non-empty, showQrCode encodes it with ZXing into a bitmap
 * for the row's image view; otherwise the image is cleared.
 */
package com.ixtavik.forum.activity.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.common.BitMatrix
import com.ixtavik.forum.R
import com.ixtavik.forum.entity.DebugBean
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.wangjing.utilslibrary.DensityUtil
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

class DebugDetailInfoAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setData is first called; getItemCount then reports 0, so no row is bound.
     */
    private var items: List<DebugBean>? = null
    private val context: Context = context

    /**
     * Caches the six child views of one inflated row, so binding doesn't repeat findViewById.
     */
    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var descView: TextView = itemView.findViewById(R.id.des_debug_info_item)
        var valueView: TextView = itemView.findViewById(R.id.value_debug_info_item)
        var cardView: CardView = itemView.findViewById(R.id.card_debug_info_item)
        var nameView: TextView = itemView.findViewById(R.id.name_debug_info_item)
        var copyView: TextView = itemView.findViewById(R.id.copy_debug_info_item)
        var codeImageView: ImageView = itemView.findViewById(R.id.codeIv_debug_info_item)


    }

    /*****
     * @param url 生成二维码的链接地址或者文字
     */
    fun showQrCode(url: String?, iv: ImageView) {
        // Width and height use the same pixel count, so the code is square; this one size sets the
        // dimensions of the matrix, the pixel array and the bitmap.
        val QR_CODE_WIDTH: Int = DensityUtil.dp2px(context, 200.toFloat())
        val QR_CODE_HEIGHT: Int = DensityUtil.dp2px(context, 200.toFloat())
        try {
            // Null or empty input returns at once and leaves the image view untouched;
            // onBindViewHolder clears the image itself before it would call here in that case.
            if (url == null || "" == url || url.length < 1) {
                return
            }
            //生成二维码图片参数
            val hst: Hashtable<EncodeHintType, String> =
                Hashtable<EncodeHintType, String>()
            // The UTF-8 hint lets text outside ASCII, such as the Chinese strings used in this
            // app, be encoded.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8")
            //生成二维码
            val bitMatrix: BitMatrix = QRCodeWriter()
                .encode(url, BarcodeFormat.QR_CODE, QR_CODE_WIDTH, QR_CODE_HEIGHT, hst)
            // One int per pixel in row-major order: pixel (x, y) goes to index y * width + x, so
            // with a width of 600, x=5 and y=2 give index 1205.
            val pixels = IntArray(QR_CODE_WIDTH * QR_CODE_HEIGHT)
            //遍历，生成二维码图文
            for (y in 0 until QR_CODE_HEIGHT) {
                for (x in 0 until QR_CODE_WIDTH) {
                    if (bitMatrix.get(
                            x,
                            y
                        )
                    ) {
                        pixels[y * QR_CODE_WIDTH + x] = -0x1000000
                    } else {
                        pixels[y * QR_CODE_WIDTH + x] = -0x1
                    }
                }
            }
            val bitmap: Bitmap =
                Bitmap.createBitmap(QR_CODE_WIDTH, QR_CODE_HEIGHT, Bitmap.Config.ARGB_8888)
            // Offset 0 and a stride equal to the width match the row-major layout filled above.
            bitmap.setPixels(
                pixels,
                0,
                QR_CODE_WIDTH,
                0,
                0,
                QR_CODE_WIDTH,
                QR_CODE_HEIGHT
            )
            iv.setImageBitmap(bitmap)


        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean: DebugBean? = items?.get(position)
        // The cast holds because onCreateViewHolder only ever creates ItemHold.
        val hold = holder as DebugDetailInfoAdapter.ItemHold

        hold.descView.text = bean?.typeName

        val hasCopy: Boolean = bean?.isHasCopy ?: false
        // Both branches set all three visibilities because holders are recycled; a row bound
        // earlier in the other mode would otherwise keep its old layout.
        if (hasCopy) {
            hold.nameView.text = bean?.typeValue
            hold.cardView.visibility = View.VISIBLE
            hold.valueView.visibility = View.GONE
            hold.copyView.visibility = View.VISIBLE

            // The listener reads the bean captured for this bind; a null typeValue copies an empty
            // string.
            hold.copyView.setOnClickListener {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val value = bean?.typeValue ?: ""
                val clip: ClipData = ClipData.newPlainText(null, value)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
            }
        } else {
            hold.valueView.text = bean?.typeValue
            hold.valueView.visibility = View.VISIBLE
            hold.cardView.visibility = View.GONE
            hold.copyView.visibility = View.GONE
        }
        // 设置二维码

        if (!TextUtils.isEmpty(bean?.codeImg)) {
            showQrCode(bean?.codeImg, hold.codeImageView)
        } else {
            hold.codeImageView.setImageDrawable(null)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate: View = LayoutInflater.from(context)
            .inflate(R.layout.item_debug_info_detail, parent, false)

        return ItemHold(inflate)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setData(data: List<DebugBean>) {
        this.items = data
        // Stores the caller's list itself, not a copy, and rebinds every row.
        this.notifyDataSetChanged()
    }

}
