/*
 * Hosts one column fragment described by a VIEW intent's URI. init reads colType, colId, colName
 * and colExtra from the query string, asks ColumnFragmentFactory for the matching fragment, adds
 * it to fl_root and shows colName as the toolbar title.
 */
package com.ixtavik.forum.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.util.ColumnFragmentFactory;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.base.BaseLazyFragment;

public class ColumnContainerActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;

    public int colType;
    public String colName;
    public String colExtra;
    public int colId;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_column_container);
        ButterKnife.bind(this);
        setSlideBack();
        toolbar.setContentInsetsAbsolute(0, 0);
        setUniversalTitle(tv_toolbar_title);
        try {
            // Without a VIEW intent carrying data, no fragment is added and the title stays null.
            // parseInt throws on a missing or non-numeric colType or colId; the exception is
            // logged, and since colName is read after them, the title is then null too.
            if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    colType = Integer.parseInt(uri.getQueryParameter("colType"));
                    colId = Integer.parseInt(uri.getQueryParameter("colId"));
                    colName = uri.getQueryParameter("colName");
                    colExtra = uri.getQueryParameter("colExtra");
                    BaseLazyFragment fragment = ColumnFragmentFactory.create(colType, colId, colName, colExtra, 0, false, null, null);
                    // Lazy loading is turned off so the fragment loads as soon as it is added.
                    fragment.setLazyLoadEnabled(false);
                    getSupportFragmentManager().beginTransaction().add(R.id.fl_root, fragment).commit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_toolbar_title.setText(colName);
    }

    public void goBack(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void setAppTheme() {
    }


}
