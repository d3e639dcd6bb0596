/*
 * Shows a list of TestBean items in two layouts chosen by the parity of each item's address. Even
 * addresses use the blue layout and divider, and odd ones the orange layout and divider. The view
 * type picked in getItemViewType decides both which layout onCreateViewHolder inflates and which
 * holder fields onBindViewHolder fills.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.TestBean;

import java.util.List;

public class SimpleAdapter extends RecyclerView.Adapter<DualLayoutViewHolder> {

    public Context context;
    /**
     * The caller's list is stored as it is, so later changes to it appear only after the caller
     * notifies this adapter.
     */
    public List<TestBean> mdata;
    public LayoutInflater mInflater;

    public static final int TYPE_BLUE = 0;
    public static final int TYPE_ORANGE = 1;

    public SimpleAdapter(Context _context,List<TestBean> data){
        this.context = _context;
        mdata = data;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return mdata.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Example: address 4 gives TYPE_BLUE and 7 gives TYPE_ORANGE. A negative odd address has
        // remainder −1, which also counts as orange.
        if(mdata.get(position).getAddress()%2 == 0){
            return TYPE_BLUE;
        }else{
            return TYPE_ORANGE;
        }
    }

    @Override
    public void onBindViewHolder(DualLayoutViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_BLUE:
                // Blue rows set only the title and divider, and orange rows only the subtitle and
                // subDivider, matching the layout each type inflated.
                holder.title.setText(mdata.get(position).getName());
                holder.divider.setBackgroundColor(context.getResources().getColor(R.color.holo_blue_bright));
                break;

            case TYPE_ORANGE:
                holder.subtitle.setText(mdata.get(position).getName());
                holder.subDivider.setBackgroundColor(context.getResources().getColor(R.color.holo_orange_light));
                break;
        }
    }

    @Override
    public DualLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DualLayoutViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case TYPE_BLUE:
                view = mInflater.inflate(R.layout.item_simpleadapter, parent, false);
                holder = new DualLayoutViewHolder(view,viewType);
                break;

            // Every type other than TYPE_BLUE, not only TYPE_ORANGE, gets the second layout.
            default:
                view = mInflater.inflate(R.layout.item_simpleadapter2, parent, false);
                holder = new DualLayoutViewHolder(view,viewType);
                break;
        }
        return holder;
    }

}
