/*
 * Backs a drop-down list of saved login accounts, with one row per UserLoginEntity showing its
 * user name. Rows are reused through convertView, and each row keeps a holder bound by ButterKnife
 * in its view tag. A tap on the delete area reports the row index to the DeleteListener, and a tap
 * on the name row reports it to the PhoneSelectListener. Both listeners must be set before the
 * first tap, and the adapter never changes the list itself.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.wangjing.dbhelper.model.UserLoginEntity;

import java.util.List;

public class LoginDropDownAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    /**
     * Kept by reference, so the adapter sees any change the caller makes to this list once
     * notifyDataSetChanged is called.
     */
    public List<UserLoginEntity> users;
    public DeleteListener deleteListener;
    public PhoneSelectListener phoneListener;


    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface DeleteListener {
        public void onDelete(int index);
    }

    public void setPhoneSelectListener(PhoneSelectListener phoneListener) {
        this.phoneListener = phoneListener;
    }

    public interface PhoneSelectListener {
        public void onPhoneSelected(int index);
    }

    public LoginDropDownAdapter(Context context, List<UserLoginEntity> users) {
        this.context = context;
        this.users = users;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id refers to a different account after an earlier
        // row is deleted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no view to reuse, and the holder is stored as
        // the tag so a reused row skips the id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pop_login_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.phone.setText(users.get(position).getUserName());
        // Both listeners are set again on every call, because a reused row would otherwise report
        // the index of the row it showed before.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onDelete(position);
            }
        });
        holder.linear_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneListener.onPhoneSelected(position);
            }
        });

        return convertView;
    }

    /**
     * The holder is used here only as a container, kept in the row's tag, for the three bound
     * views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview)
        TextView phone;
        @BindView(R.id.delete)
        LinearLayout delete;
        @BindView(R.id.linear_phone)
        LinearLayout linear_phone;

        public ViewHolder(View view) {
            super(view);
            // Fills the three annotated fields from the row view, and they must be bound before
            // getView reads them.
            ButterKnife.bind(this, view);
        }
    }
}
