/*
 * Supplies expression icons from a list of resource names. Each name is looked up at bind time as
 * a mipmap of this package, and the last cell shows the delete button instead of its own icon.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixtavik.forum.R;

import java.util.List;

public class ExpressionAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<String> expressions;

    public ExpressionAdapter(Context context, int textViewResourceId, List<String> objects) {
        this.expressions = objects;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return expressions.size();
    }

    @Override
    public Object getItem(int position) {
        return expressions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ExpressionHolder holder;
        // A row is inflated only when no recycled view is passed in. Its ImageView is cached in
        // the tag, so reused rows skip findViewById.
        if (convertView == null) {
            holder = new ExpressionHolder();
            convertView = inflater.inflate(R.layout.row_expression, null);
            holder.icon = convertView.findViewById(R.id.iv_expression);
            convertView.setTag(holder);
        } else {
            holder = (ExpressionHolder) convertView.getTag();
        }

        String uri = expressions.get(position);
        // getIdentifier returns 0 when no mipmap has that name.
        int imageId = context.getResources().getIdentifier(uri, "mipmap", context.getPackageName());
        holder.icon.setImageResource(imageId);

        // With 5 names, position 4 is the last cell, so the delete selector replaces its icon.
        if ((position + 1) == getCount()) {
            holder.icon.setImageResource(R.drawable.selector_btn_del);
        }

        return convertView;
    }

    public static class ExpressionHolder {
        public ImageView icon;
    }
}
