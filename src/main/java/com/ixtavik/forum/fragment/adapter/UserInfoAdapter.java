/*
 * Shows a single row with a user's gender, birthday and level, taken from one user information
 * entity. getView ignores convertView, inflates a fresh item_userinfo_data view on each call and
 * fills the three text fields. Empty or unknown values fall back to 保密 or to blank text.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.my.ResultUserInformationEntity;
import com.wangjing.utilslibrary.StringUtils2;

public class UserInfoAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public ResultUserInformationEntity.UserInformationEntity userInfo;

    public UserInfoAdapter(Context context, ResultUserInformationEntity.UserInformationEntity userInfo) {
        inflater = LayoutInflater.from(context);
        this.userInfo = userInfo;
    }

    @Override
    public int getCount() {
        // There is always exactly one row, so getItem returns null: no list item stands behind the
        // row.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            convertView = inflater.inflate(R.layout.item_userinfo_data, parent, false);
            TextView tvGender = convertView.findViewById(R.id.tv_gender);
            TextView tvBirthday = convertView.findViewById(R.id.tv_birthday);
            TextView tvLevel = convertView.findViewById(R.id.tv_level);
            int gender = userInfo.getGender();
            // Gender 1 and 2 map to the two labels. Any other value, such as 0, shows 保密.
            if (gender == 1) {
                tvGender.setText("男");
            } else if (userInfo.getGender() == 2) {
                tvGender.setText("女");
            } else {
                tvGender.setText("保密");
            }
            String birthday = userInfo.getBirthday();
            tvBirthday.setText(StringUtils2.isEmpty(birthday) ? "保密" : birthday);

            String level = userInfo.getLevel();
            String level_name = userInfo.getLevel_name();
            // Level and level name are joined by a space, and each empty part becomes "". With
            // both empty, the text is a single space; level "5" with name "Lv5" gives "5 Lv5".
            tvLevel.setText((StringUtils2.isEmpty(level) ? "" : level) + " " + (StringUtils2.isEmpty(level_name) ? "" : level_name));

        } catch (Exception e) {
            // Any exception while inflating or binding is printed, and null is returned in place
            // of the row view.
            e.printStackTrace();
            return null;
        }
        return convertView;
    }
}
