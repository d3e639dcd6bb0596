/*
 * Shows the user's collected videos in a fragment from the default video provider, under a bound
 * toolbar with a close button. The fragment is created and added only when the fragment manager
 * holds none under the tag "favouriteVide", so repeated calls to init never stack a second copy.
 */
package com.ixtavik.forum.activity.pangolin;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;

import app.callback2.VideoProviderHolder;

public class UserCollectVideoActivity extends BaseActivity {
    @BindView(R.id.finish_collect_video)
    RelativeLayout rl_finish;
    @BindView(R.id.title_collect_video)
    TextView titleTv;
    @BindView(R.id.tool_bar_collect_video)
    Toolbar toolbar;
    /**
     * This tag goes to createVideoFragment and is separate from the "favouriteVide" tag that the
     * fragment manager uses to find the fragment.
     */
    public String fragmentTag = UserCollectVideoActivity.class.getSimpleName();
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_usercollectvideo);
        ButterKnife.bind(this);
        setSlideBack();
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The lookup finds nothing on a first launch and something after a restore, so the
        // provider is asked for a new fragment only in the first case.
        if (getSupportFragmentManager().findFragmentByTag("favouriteVide") == null) {
            Fragment fragment = VideoProviderHolder.getProviderOrDefault().createVideoFragment(fragmentTag);
            // Uses add rather than replace; a recreated activity keeps its restored fragment
            // under "favouriteVide".
            getSupportFragmentManager().beginTransaction().add(R.id.layout2, fragment, "favouriteVide").commitAllowingStateLoss();
        }
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen; the fragment in layout2 goes with it.
                finish();
            }
        });

    }

    @Override
    public void setAppTheme() {
    }
}
