/*
 * Lists filter categories, where each row is either a location picker (for the entry named
 * "habitation") or a grid of option chips handled by a nested MeetFilterItemAdapter. setData
 * supplies the categories. onBindViewHolder chooses the row form, sets the grid's column count,
 * and forwards option picks, address picks and relocation taps to the FilterListener given at
 * construction. province and city give the initial location text. Rows with many options get a
 * text toggle that hides or shows their grid.
 */
package com.ixtavik.forum.wedgit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.R
import com.ixtavik.forum.wedgit.dialog.address.AddressPickerDialog
import com.qianfanyun.base.entity.my.MakeFriendsData

class MeetFilterAdapter(context: Context, defultpro: String, defultcity: String, click: FilterListener) : RecyclerView.Adapter<MeetFilterAdapter.ItemHold>() {

    private var context: Context
    /**
     * Stays null until setData is called; getItemCount reports 0 in that case, so onBindViewHolder
     * is only reached with a non-null list.
     */
    private var options: MutableList<MakeFriendsData.ListOptionsEntity>? = null
    /**
     * Built on the first tap of a location row and kept on the adapter, so later taps show the
     * same dialog.
     */
    private var addressDialog: AddressPickerDialog? = null
    private var listener: FilterListener
    /**
     * These are only set from the constructor; a picked address changes the row text and reaches
     * the listener, but never updates these fields.
     */
    private var province: String
    private var city: String

    init {
        this.context = context
        listener = click
        province = defultpro
        city = defultcity
    }

    fun setData(list: MutableList<MakeFriendsData.ListOptionsEntity>?) {
        this.options = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemHold, position: Int) {
        val entity: MakeFriendsData.ListOptionsEntity? = options?.get(position)

        // Categories whose name contains "height" or "income" get a 3-column grid and a lower
        // threshold for the collapse toggle.
        var isNumber =
            entity?.name?.contains("height") == true ||
                    entity?.name?.contains("income") == true

        var adapter: MeetFilterItemAdapter? = null

        // A null name does not equal "habitation", so such a row takes the grid branch.
        if (entity?.name.equals("habitation")) {
            holder.getLocationRoot()!!.visibility = View.VISIBLE
            holder.getRecyclerView()!!.visibility = View.GONE
            // When city and province are the same string it is shown once; otherwise the two are
            // joined with no separator, e.g. "A" and "B" give "AB".
            if (city.equals(province)) {
                holder.getLocationText()!!.text = province
            } else {
                holder.getLocationText()!!.text = province + city
            }

            holder.getLocationLayout()!!.setOnClickListener {
                if (addressDialog == null) {
                    // The dialog starts from the constructor defaults, not from any address picked
                    // earlier.
                    addressDialog = AddressPickerDialog(context, province, city)
                    addressDialog?.setOnAddressSelectListener { addr ->
                        holder.getLocationText()!!.text = addr
                        listener.onAddressSelected(addr)
                    }
                }
                addressDialog?.show()
            }

            holder.getAgainLocationLayout()!!.setOnClickListener {
                // The listener receives the location TextView itself, so it can write the new
                // location into that row.
                listener.onLocationClick(holder.getLocationText()!!)
            }
        } else {
            holder.getLocationRoot()!!.visibility = View.GONE
            holder.getRecyclerView()!!.visibility = View.VISIBLE

            if (isNumber) {
                holder.getRecyclerView()!!.layoutManager = GridLayoutManager(context, 3)
            } else {
                holder.getRecyclerView()!!.layoutManager = GridLayoutManager(context, 4)
            }
            // A fresh item adapter is made on every bind; it carries the category name and desc,
            // which it writes onto each option it shows.
            adapter = MeetFilterItemAdapter(context, entity?.name, entity?.desc, item@{ bean ->
                listener.onOptionSelected(bean)
            })

            holder.getRecyclerView()!!.adapter = adapter
            adapter.setData(entity?.options)
        }

        // adapter is still null for the location row, so the count there is 0 and both flags are
        // false. A height category with 7 options sets isChange; one with 6 does not.
        val isChange: Boolean =
            if (isNumber && (adapter?.getItemCount() ?: 0) > 6) {
                true
            } else {
                false
            }

        // Any category except "want_height" with more than 8 options, e.g. 9, shows the toggle.
        // Height categories with 7 or 8 options qualify only through isChange.
        val isArrow =
            if (entity?.name != "want_height" && (adapter?.getItemCount() ?: 0) > 8) {
                true
            } else {
                false
            }

        // The toggle starts in the expanded state with the collapse label, because the grid was
        // just made visible above.
        if (entity?.name != "habitation" && (isChange || isArrow)) {
            holder.getMenuText()!!.visibility = View.VISIBLE
            holder.getTitle()!!.visibility = View.GONE
            holder.getMenuText()!!.setText(context.getString(R.string.plate_collapse))
            //展开 收起 控制
            holder.getMenuText()!!.setOnClickListener {
                // The open or closed state is read from the grid's visibility rather than kept on
                // the adapter, so a rebind resets the row to expanded.
                if (holder.getRecyclerView()!!.visibility == View.VISIBLE) {
                    holder.getRecyclerView()!!.visibility = View.GONE
                    // getTitle returns the view bound to line_item_meet_filter, so this is the
                    // view shown while the grid is hidden.
                    holder.getTitle()!!.visibility = View.VISIBLE
                    holder.getMenuText()!!.setText(context.getString(R.string.plate_expand))
                } else {
                    holder.getRecyclerView()!!.visibility = View.VISIBLE
                    holder.getTitle()!!.visibility = View.GONE
                    holder.getMenuText()!!.setText(context.getString(R.string.plate_collapse))
                }
            }

        } else {
            holder.getMenuText()!!.visibility = View.GONE
            holder.getTitle()!!.visibility = View.GONE
        }

        // getDivider returns the TextView bound to tv_name_item_meet_filter, so the category
        // description is written there.
        holder.getDivider()!!.text = entity?.desc
    }

    override fun getItemCount(): Int {
        if (options == null) {
            return 0
        }
        return options!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHold {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_meetfilters, parent, false)
        return ItemHold(view)
    }

    interface FilterListener {
        fun onOptionSelected(bean: MakeFriendsData.OptionsEntity?)
        fun onLocationClick(tv: TextView)
        fun onAddressSelected(addr: String)
    }


    /**
     * Looks up all row views once. The getters return non-null types, so the !! calls at the use
     * sites never fire.
     */
    inner class ItemHold : RecyclerView.ViewHolder {
        private var title: TextView
        private var menuText: TextView
        private var divider: View
        private var locationRoot: LinearLayout
        private var locationLayout: LinearLayout
        private var locationText: TextView
        private var againLocationLayout: LinearLayout
        private var recyclerView: RecyclerView

        constructor(itemView: View) : super(itemView) {
            title = itemView.findViewById(R.id.tv_name_item_meet_filter)
            menuText = itemView.findViewById(R.id.tv_menu_item_meet_filter)
            divider = itemView.findViewById(R.id.line_item_meet_filter)
            locationRoot = itemView.findViewById(R.id.root_location_item_meet_filter)
            locationLayout = itemView.findViewById(R.id.ll_location_item_meet_filter)
            locationText = itemView.findViewById(R.id.tv_location_item_meet_filter)
            againLocationLayout = itemView.findViewById(R.id.ll_again_location_item_meet_filter)
            recyclerView = itemView.findViewById(R.id.rv_item_meet_filter)
        }

        fun getTitle(): View {
            return divider
        }

        fun getAgainLocationLayout(): LinearLayout {
            return againLocationLayout
        }

        fun getLocationLayout(): LinearLayout {
            return locationLayout
        }

        fun getLocationRoot(): LinearLayout {
            return locationRoot
        }

        fun getRecyclerView(): RecyclerView {
            return recyclerView
        }

        fun getLocationText(): TextView {
            return locationText
        }

        fun getMenuText(): TextView {
            return menuText
        }

        fun getDivider(): TextView {
            return title
        }

        /**
         * The setters only swap the held reference; the view hierarchy of the row is left as it
         * is.
         */
        fun setDivider(divider: View ) {
            this.divider = divider
        }

        fun setAgainLocationLayout(againLocationLayout: LinearLayout) {
            this.againLocationLayout = againLocationLayout
        }

        fun setLocationLayout(locationLayout: LinearLayout) {
            this.locationLayout = locationLayout
        }

        fun setLocationRoot(locationRoot: LinearLayout) {
            this.locationRoot = locationRoot
        }

        fun setRecyclerView(recyclerView: RecyclerView) {
            this.recyclerView = recyclerView
        }

        fun setLocationText(locationText: TextView) {
            this.locationText = locationText
        }

        fun setMenuText(menuText: TextView) {
            this.menuText  = menuText
        }

        fun setTitle(title: TextView) {
            this.title = title
        }
    }
}
