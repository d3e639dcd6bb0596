/*
 * Smoothly scrolls the barrage list to the adapter's last entity, and with no entities the target
 * position becomes -1.
 */
package app.live3

import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.activity.adapter.LiveBarrageAdapter

class ScrollToLastBarrageRunnable(val view: RecyclerView, val adapter: LiveBarrageAdapter ) : Runnable {
    override fun run() {
        view.smoothScrollToPosition((adapter.getEntities()?.size ?: 0) - 1)
    }
}
