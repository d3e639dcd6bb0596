package module

import androidx.recyclerview.widget.RecyclerView

/**
 * A module list's adapter together with the sub-adapters it is made of (one per module block), as
 * the [ModuleRegistry] callback hands them out.
 */
class ModuleAdapterHolder(
    val adapter: RecyclerView.Adapter<*>,
    val adapters: List<*>
)
