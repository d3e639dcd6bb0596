/*
 * Shows photos from the launching intent in a pager, starting at the one whose big_url matches the
 * "url" extra. A background coroutine filters the list, then hands it to the adapter and pager on
 * the main thread, so the pager stays empty until that finishes. The adapter's callback either
 * opens the album screen with the same data or just closes this screen.
 */
package com.ixtavik.forum.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.ixtavik.forum.activity.My.DatingalbumActivity
import com.ixtavik.forum.activity.adapter.DatingBigPhotoAdapter
import com.ixtavik.forum.databinding.ActivityDatingphotoBinding
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.my.PhotoInfoEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DatingPhotoActivity : BaseActivity() {
    override fun init(savedInstanceState: Bundle?) {
        setSlideBack()
        val showMenu = intent.getBooleanExtra("showMenu", false)
        val isAllVisible = intent.getBooleanExtra("isAllVisible", false)
        val stUrl = intent.getStringExtra("url")?:""
        val list = intent.getSerializableExtra("data") as MutableList<PhotoInfoEntity?>
        var initPos = 0
        var allImg = arrayListOf<PhotoInfoEntity?>()
        // Any callback value finishes this screen; only 0 first opens the album, which gets the
        // unfiltered "data" extra rather than the filtered list.
        var adapter = DatingBigPhotoAdapter(mContext, showMenu) {
            if (it==0) {
                val intent = Intent(mContext, DatingalbumActivity::class.java)
                intent.putExtra("data", getIntent().getSerializableExtra("data"))
                intent.putExtra("showMenu", false)
                intent.putExtra("canDrag", false)
                intent.putExtra("canSelect", false)
                intent.putExtra("isAllVisible", isAllVisible)
                mContext.startActivity(intent)
            }
            finish()

        }
        binding.photoPager.adapter = adapter
        GlobalScope.launch {
            for (i in 0 until list.size) {
                val photoInfoEntity = list[i]
                // only entries without a video are shown
                if (TextUtils.isEmpty(photoInfoEntity?.video_url)) {
                    if (isAllVisible) {
                        allImg.add(photoInfoEntity)
                    } else {
                        // Without isAllVisible, at most one photo is kept: the list's first entry,
                        // and only if it has no video. For example, three photos give a one-item
                        // pager at position 0.
                        if (i == 0) {
                            allImg.add(photoInfoEntity)
                        }
                    }
                }
            }
            // Uses the index among the shown photos, so a later entry with the same big_url wins.
            initPos = allImg.filterNotNull().indexOfLast { it.big_url.equals(stUrl) }.coerceAtLeast(0)
            // Data is set before the position, so the index falls within the new item count.
            withContext(Dispatchers.Main){
                adapter.setData(allImg.filterNotNull())
                binding.photoPager.setCurrentItem(initPos, false)
            }
        }
    }

    val binding by binding<ActivityDatingphotoBinding>()
    override fun setAppTheme() {

    }
}
