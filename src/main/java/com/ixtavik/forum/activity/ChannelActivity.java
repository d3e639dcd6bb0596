/*
 * Opens a channel screen from scheme parameters. It picks an optional skin module by cid, inflates
 * the layout, builds a ChannelFragment titled from pagettitle, and adds an optional search filter
 * to the fragment's arguments before loading it as the root.
 */
package com.ixtavik.forum.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.channel.ChannelFragment;
import com.ixtavik.forum.util.SkinHelper;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.wangjing.utilslibrary.StringUtils;

import kotlin.Unit;

import org.json.JSONObject;

public class ChannelActivity extends BaseActivity {


    /**
     * Lets setStatusBarIconDark be passed as a method reference where createModule expects a
     * Unit-returning function.
     */
    private Unit applyDarkStatusBarIcon(Boolean status) {
        setStatusBarIconDark(status);
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        String cid = getValueFromScheme("cid");
        Module module = null;

        // Only cid "4" gets the slide animation and a module; any other value leaves module null,
        // which is still handed to setModule.
        switch (cid) {
            case "4":
                overridePendingTransition(R.anim.user_center_slide_in_left, R.anim.user_center_slide_out_right);
                module = SkinHelper.INSTANCE.createModule(mContext, this::applyDarkStatusBarIcon);
                break;
            default:
                break;
        }

        setContentView(R.layout.activity_forum_plate);
        setSlideBack();
        ChannelFragment fragment = ChannelFragment.newInstanceByCid("", false, getValueFromScheme("pagettitle"), false);
        fragment.setModule(module);
        String subParams = getValueFromScheme("sub_params");

        try {
            if (!StringUtils.isEmpty(subParams)) {
                // sub_params must be JSON holding a "search" array, stored as text under
                // meet_filter_data; bad JSON or a missing array is caught and the fragment loads
                // unfiltered.
                JSONObject jsonObject = new JSONObject(subParams);
                String searchString = jsonObject.getJSONArray("search").toString();
                Bundle bundle = fragment.getArguments();
                bundle.putString("meet_filter_data", searchString);
                fragment.setArguments(bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadRootFragment(R.id.fl_container, fragment);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void setAppTheme() {

    }

}
