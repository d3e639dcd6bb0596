package module

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity

/**
 * Lets shared screens build and fill module lists with the app's own adapter, which the app
 * registers at start ([setCallback]). Before that, [createAdapter] gives null and the data calls do
 * nothing.
 */
object ModuleRegistry {

    interface Callback {
        fun createAdapter(context: Context, pool: RecyclerView.RecycledViewPool, layoutManager: VirtualLayoutManager): ModuleAdapterHolder

        fun addData(adapter: RecyclerView.Adapter<*>, data: List<@JvmSuppressWildcards ModuleItemEntity>)

        fun cleanData(adapter: RecyclerView.Adapter<*>)
    }

    var callback: Callback? = null

    fun createAdapter(context: Context, pool: RecyclerView.RecycledViewPool, layoutManager: VirtualLayoutManager): ModuleAdapterHolder? =
        callback?.createAdapter(context, pool, layoutManager)

    fun addData(adapter: RecyclerView.Adapter<*>, data: List<ModuleItemEntity>) {
        callback?.addData(adapter, data)
    }

    fun cleanData(adapter: RecyclerView.Adapter<*>) {
        callback?.cleanData(adapter)
    }
}
