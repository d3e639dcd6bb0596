/*
 * Shows a 3-column grid of photos passed in the intent, in one of two modes: select mode records
 * the tapped photo's url and key, and view mode opens the photo, or its video, full screen. With
 * "canDrag" the grid can be reordered by dragging, which rearranges the shared photos list in
 * place. On back, onBackPressed posts the reordered list and/or the selection on the app bus as an
 * AddressSelectEvent, then finishes.
 */
package com.ixtavik.forum.activity.My

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.event.AddressSelectEvent
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.activity.DatingPhotoActivity
import com.ixtavik.forum.activity.VideoFullScreenActivity
import com.ixtavik.forum.activity.adapter.DatingalbumAdapter
import com.ixtavik.forum.databinding.ActivityDatingalbumBinding
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.base.binding
import com.qianfanyun.base.entity.my.PhotoInfoEntity
import java.io.Serializable

class DatingalbumActivity : BaseActivity() {
    private val binding by binding<ActivityDatingalbumBinding>()

    private var photos: List<PhotoInfoEntity>? = null
    private lateinit var mAdapter: DatingalbumAdapter
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Set only by a drag; decides whether onBackPressed posts the reordered list.
     */
    private var hasChanged = false
    private var canSelect = false
    private var canDrag = false
    /**
     * selectedUrl and selectedKey hold the photo chosen in select mode, or null when nothing is
     * selected.
     */
    private var selectedUrl: String? = null
    private var selectedKey: String? = null

    override fun setAppTheme() {

    }

    override fun init(savedInstanceState: Bundle?) {
        // The "data" extra must be present, since the cast is to a non-null list type.
        photos = intent.getSerializableExtra("data") as List<PhotoInfoEntity>
        canDrag = intent.getBooleanExtra("canDrag", false)
        canSelect = intent.getBooleanExtra("canSelect", false)
        val isAllVisible = intent.getBooleanExtra("isAllVisible", false)
        val key = intent.getStringExtra("key")
        var currentItem = -1
        try {
            if (!TextUtils.isEmpty(key)) {
                // The loop has no break, so the last matching key wins: keys [a, b, a] with key
                // "a" give currentItem 2, and no match leaves -1.
                for (i in 0 until (photos?.size ?: 0)) {
                    val b = key.equals(photos?.get(i)?.key, ignoreCase = false)
                    if (b) {
                        currentItem = i
                    }
                }
            } else {
                currentItem = -1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.rlFinishDatingalbum.setOnClickListener {
            onBackPressed()
        }
        binding.rvDatingalbum.layoutManager = GridLayoutManager(
            mContext,
            3
        )
        mAdapter =
            DatingalbumAdapter(
                isAllVisible,
                mContext,
                photos ?: ArrayList(),
                canSelect,
                currentItem
            ) { photoInfoEntity, selected ->
                if (canSelect) {
                    if (selected) {
                        selectedUrl = photoInfoEntity?.getUrl()
                        selectedKey = photoInfoEntity?.getKey()
                    } else {
                        selectedUrl = null
                        selectedKey = null
                    }
                } else {
                    val showMenu = intent.getBooleanExtra("showMenu", false)
                    // A photo with a non-empty video_url opens the video player with its big image
                    // as cover; any other opens the photo viewer over the whole list.
                    if (!TextUtils.isEmpty(photoInfoEntity?.getVideo_url())) {
                        val intent =
                            Intent(
                                mContext,
                                VideoFullScreenActivity::class.java
                            )
                        intent.putExtra("video_path", photoInfoEntity?.getVideo_url())
                        intent.putExtra("cover_url", photoInfoEntity?.getBig_url())
                        mContext.startActivity(intent)
                    } else {
                        val intent =
                            Intent(mContext, DatingPhotoActivity::class.java)
                        intent.putExtra("url", photoInfoEntity?.getUrl())
                        intent.putExtra("data", photos as Serializable?)
                        // The viewer gets the same list but with dragging and selecting turned
                        // off.
                        intent.putExtra("canDrag", false)
                        intent.putExtra("canSelect", false)
                        intent.putExtra("isAllVisible", isAllVisible)
                        intent.putExtra("showMenu", showMenu)
                        mContext.startActivity(intent)
                    }
                    // With showMenu the album closes right after opening the viewer, so back from
                    // the viewer skips it.
                    if (showMenu) {
                        finish()
                    }
                }
            }
        binding.rvDatingalbum
            ?.setAdapter(mAdapter)?.let {
                if (canDrag) {
                    val callback: ItemTouchHelper.Callback =
                        object : ItemTouchHelper.Callback() {
                            override fun getMovementFlags(
                                recyclerView: RecyclerView,
                                viewHolder: RecyclerView.ViewHolder
                            ): Int {
                                // Dragging in any of the four grid directions is allowed; swipe
                                // flags of 0 turn swiping off.
                                val dragFlags =
                                    ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
                                val swipeFlags = 0
                                return makeMovementFlags(dragFlags, swipeFlags)
                            }

                            override fun onMove(
                                recyclerView: RecyclerView,
                                viewHolder: RecyclerView.ViewHolder,
                                target: RecyclerView.ViewHolder
                            ): Boolean {
                                val fromPosition = viewHolder.adapterPosition
                                val toPosition = target.adapterPosition
                                // Adjacent swaps move one item and shift the rest by one. Moving
                                // from 1 to 3 in [A, B, C, D] swaps (1,2) then (2,3), giving [A,
                                // C, D, B]. The list changes in step with notifyItemMoved, so the
                                // adapter and photos stay aligned.
                                if (fromPosition < toPosition) {
                                    for (i in fromPosition until toPosition) {
                                        java.util.Collections.swap(photos, i, i + 1)
                                    }
                                } else {
                                    for (i in fromPosition downTo toPosition + 1) {
                                        java.util.Collections.swap(photos, i, i - 1)
                                    }
                                }
                                mAdapter.notifyItemMoved(fromPosition, toPosition)
                                hasChanged = true
                                return true
                            }

                            override fun onSwiped(
                                viewHolder: RecyclerView.ViewHolder,
                                direction: Int
                            ) {
                            }
                        }
                    itemTouchHelper = ItemTouchHelper(callback)
                    itemTouchHelper!!.attachToRecyclerView(binding.rvDatingalbum)
                }
            }
    }

    override fun onBackPressed() {
        val event =
            AddressSelectEvent()
        // Both posts reuse one event object; when both apply it is posted as type 13 first, then
        // changed to type 24 and posted again.
        if (hasChanged) {
            event.setType(13)
            event.setPhotoList(photos)
            MyApplication.getBus().post(event)
        }
        // In select mode the type-24 event is posted even when nothing was chosen, carrying null
        // url and key.
        if (canSelect) {
            event.setType(24)
            event.setUrl(selectedUrl)
            event.setKey(selectedKey)
            MyApplication.getBus().post(event)
        }
        finish()
    }
}
