/*
 * Lists songs from one of two sources: the saved song history in DraftRepository, or a scan of the
 * device through MusicScanner. Each reload replaces the whole list and redraws every row. A row
 * shows the title, "singer-title" and the formatted duration, and the last row hides its divider.
 * A tap hands the song to the optional MusicChoosedListener only if its file still exists;
 * otherwise it shows a toast.
 */
package com.ixtavik.forum.newforum.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.draft.store.DraftRepository
import files.FileDeleter
import com.ixtavik.forum.R
import com.ixtavik.forum.util.MusicScanner
import com.qianfanyun.base.BaseView
import com.wangjing.dbhelper.model.SongEntity
import task.TimeUtil

class ChooseMusicAdapter(var mContext: Context) : RecyclerView.Adapter<ChooseMusicAdapter.ChooseMusicHolder>() {

    private var listener: MusicChoosedListener? = null

    /**
     * Nullable because the history load may yield null, and getItemCount treats both null and
     * empty as zero rows.
     */
    private var songs: ArrayList<SongEntity>? = ArrayList()

    override fun getItemCount(): Int {
        return if (songs.isNullOrEmpty()) {
            0
        } else {
            songs!!.size
        }
    }

    fun setMusicLisener(listener: MusicChoosedListener) {
        this.listener = listener
    }

    fun updateHistroySongs() {
        songs = DraftRepository.getSongs() as ArrayList<SongEntity>?
        notifyDataSetChanged()
    }

    fun updateLocalSongs() {
        // Asks the system media scanner to scan the storage root, with no callback. The song scan
        // on the next line does not wait for it to finish.
        MediaScannerConnection.scanFile(mContext, arrayOf(Environment.getExternalStorageDirectory().getAbsolutePath()), null, null)
        songs = MusicScanner.scanSongs(mContext)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ChooseMusicHolder, position: Int) {
        // Binding only happens when getItemCount was above zero, which is why the list is assumed
        // non-null here.
        val song = songs!![position]
        holder.tvMusicName.text = "" + song.title
        holder.tvMusicDesc.text = song.singer + "-" + song.title
        holder.tvTime.text = TimeUtil.formatDuration(song.duration.toLong())
        if (position == songs!!.size - 1) {
            holder.divider.visibility = View.GONE
        } else {
            holder.divider.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            // Existence is checked when the row is tapped, not when it is bound, so a file deleted
            // after display is still caught.
            if (FileDeleter.fileExists(song.filePath)) {
                listener?.musicChoose(song)
            } else {
                Toast.makeText(mContext, "该文件已被删除，请选择其他文件", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseMusicHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_music_info, parent, false)
        return ChooseMusicHolder(view)
    }

    class ChooseMusicHolder(view: View) : BaseView(view) {
        var tvMusicName: TextView = getView<TextView>(R.id.tv_music_name)
        var tvMusicDesc: TextView = getView<TextView>(R.id.tv_music_desc)
        var divider: View = getView(R.id.divider)
        var tvTime: TextView = getView<TextView>(R.id.tv_time)
    }

    interface MusicChoosedListener {
        fun musicChoose(song: SongEntity)
    }
}
