/*
 * Shows a paged, searchable list fetched from TribeApi.getTribeRank, 30 entries per page, where
 * each row shows a cover image and a name and opens its direct link on tap. initView wires the
 * adapter, the search bar and the back button, then issues the first request. Every request reads
 * two pieces of shared state: the keyword field and the page number held by recyclerView. Search
 * edits and cancel both reset that page before reloading. onModuleReady themes the tab bar and the
 * root background from the module's bar colors.
 */
package com.ixtavik.forum.fragment.circle;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.ZhiBuEntity;
import com.ixtavik.forum.entity.ZhiBuResponseEntity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.BaseView;
import com.ixtavik.forum.base.BaseHomeFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

import http.HttpCallback;

import app.api.TribeApi;

import retrofit2.Call;

import app.model.LoginSuccessEvent;

import net.ApiClient;

public class ZhiBuListFragment extends BaseHomeFragment {


    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;
    @BindView(R.id.recyclerView)
    PullRefreshRecycleView recyclerView;
    @BindView(R.id.rl_search_bar)
    RelativeLayout rlSearchBar;
    @BindView(R.id.edit_contacts_name)
    EditText editContactsName;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.rl_real_search)
    RelativeLayout rlRealSearch;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Search text sent with every list request; the search field sets it and cancel clears it.
     */
    public String keyword = "";

    /**
     * Used by the search listeners; it runs requestList on the given fragment, whose views must
     * already be bound.
     */
    public static void reload(ZhiBuListFragment fragment) {
        fragment.requestList();
    }

    /**
     * Converts a fastjson JSONObject into tClass by writing it back to a JSON string and parsing
     * that string; the result is cast to T unchecked, so the caller's T must match tClass.
     */
    public static <T> T parseJson(Object object, Class tClass) {
        T tResult = null;
        try {
            tResult = (T) JSON.parseObject(((JSONObject) object).toJSONString(), tClass);
        } catch (ClassCastException e) {
            // not a JSONObject: null is returned
        }
        return tResult;
    }

    /**
     * Stores the flag under fromMainActivity, which initView reads back to decide whether the back
     * button shows, so instances must be created here.
     */
    public static ZhiBuListFragment newInstance(boolean isFromMainActivity) {
        ZhiBuListFragment fragment = new ZhiBuListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromMainActivity", isFromMainActivity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFirstUserVisible() {
        LogUtil.d("dangzhibu=================onFirstUserVisible");
    }

    public void onLazyInit() {

    }

    /**
     * Falls back to the configured tribe module when none is passed; if neither exists, the tab
     * bar and backgrounds are left as they are.
     */
    @Override
    public void onModuleReady(@Nullable Module module) {
        if (module == null) {
            module = ConfigProvider.getInstance(getActivity()).getModuleByType("tribe");
        }
        if (module == null) {
            return;
        }
        mainTabBar.setModule(module);

        // Blank entries are dropped, so {"#FF0000", "", "#0000FF"} yields two colors and a
        // left-to-right gradient, while one remaining entry gives a flat color.
        String[] color_bars = module.getBar_color();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < color_bars.length; i++) {
            String path = color_bars[i];
            if (!TextUtils.isEmpty(path)) {
                list.add(path);
            }
        }

        // 使用GradientDrawable设置颜色渐变
        int[] colors = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // A non-blank value that Color.parseColor cannot read throws IllegalArgumentException
            // here.
            colors[i] = Color.parseColor(list.get(i));
        }
        if (colors.length > 1) {
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors);
            mainTabBar.setBackground(gradientDrawable);
            rootView.setBackground(gradientDrawable);
        } else if (colors.length == 1) {
            ColorDrawable colorDrawable = new ColorDrawable(colors[0]);
            mainTabBar.setBackground(colorDrawable);
            rootView.setBackground(colorDrawable);
        } else {
            // With no usable colors, both views take the app's main color from ConfigHelper.
            ColorDrawable colorDrawable = new ColorDrawable(ConfigHelper.getColorMainInt(mContext));
            mainTabBar.setBackground(colorDrawable);
            rootView.setBackground(colorDrawable);
        }
    }

    /**
     * Fetches one page of 30 using the current keyword and recyclerView's page number, so callers
     * change either one first and then call this. onFail, onOtherRet and onSuc each hide the
     * loading view.
     */
    public final void requestList() {
        ApiClient.getInstance().create(TribeApi.class).getTribeRank(keyword, recyclerView.getmPage(), 30).enqueue(new HttpCallback<BaseEntity<ZhiBuResponseEntity>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<ZhiBuResponseEntity>> call, Throwable e, int netErrorCode) {
                mLoadingView.dismissLoading();
                // A failure on the first page swaps the screen to the failed state. A failure
                // while paging only tells recyclerView that load-more failed, so rows already
                // shown stay.
                if (recyclerView.getmPage() == 1) {
                    mLoadingView.showFailed(0);
                } else {
                    recyclerView.loadMoreFailed();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ZhiBuResponseEntity> entityBase, int errCode) {
                mLoadingView.dismissLoading();
                if (recyclerView.getmPage() == 1) {
                    mLoadingView.showFailed(0);
                } else {
                    recyclerView.loadMoreFailed();
                }
            }

            @Override
            public void onSuc(BaseEntity<ZhiBuResponseEntity> info) {
                mLoadingView.dismissLoading();
                // An empty or missing list is still passed on, so recyclerView replaces page one
                // and ends the load.
                recyclerView.addPageData(info.getData() != null ? info.getData().list : null);
            }
        });
    }

    /**
     * Load-more callback; page and pageSize are ignored because requestList reads the page from
     * recyclerView itself.
     */
    private void requestListPage(int page, int pageSize) {
        requestList();
    }

    public void onLazyDestroy() {

    }

    public void onEventMainThread(LoginSuccessEvent event) {
    }

    public void onLazyRelease() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dang_zhi_bu_list;
    }

    @Override
    public void initView() {
        // Kept equal to the page size of 30 that requestList asks getTribeRank for.
        recyclerView.setmPageSize(30);
        mLoadingView.showLoading(false);
        // Each row loads entity.cover into the image, shows entity.name and opens entity.direct
        // through AppLinkRouter when tapped.
        recyclerView.initAdapter(new BaseQuickAdapter<ZhiBuEntity, BaseView>(R.layout.item_zhibu) {
            @Override
            public void convert(@NonNull final BaseView baseView, final ZhiBuEntity entity) {
                ImageView imageView = (ImageView) baseView.getView(R.id.image);
                ImageLoadUtil.INSTANCE.loadImage(imageView, entity.cover);
                baseView.setText(R.id.tv_name, entity.name);
                baseView.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppLinkRouter.openUrl(mContext, entity.direct, false);
                    }
                });
            }
        }, (PullRefreshRecycleView.OnLoadMoreListener) this::requestListPage);

        rlSearchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the placeholder bar swaps in the real search input; no request runs
                // until the text changes.
                rlSearchBar.setVisibility(View.GONE);
                rlRealSearch.setVisibility(View.VISIBLE);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the search and restores the placeholder, then resets recyclerView's page
                // before reloading the unfiltered list.
                keyword = "";
                rlSearchBar.setVisibility(View.VISIBLE);
                rlRealSearch.setVisibility(View.GONE);
                recyclerView.resetPage();
                reload(ZhiBuListFragment.this);
            }
        });

        editContactsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change, including deleting down to empty, resets the page and sends a new
                // request with the whole current text.
                keyword = editable.toString();
                recyclerView.resetPage();
                reload(ZhiBuListFragment.this);

            }
        });
        // The initial load uses the empty keyword and recyclerView's starting page.
        requestList();

        // The cast unboxes the stored Boolean, so the argument must be present; newInstance always
        // sets it.
        boolean fromMainActivity = (boolean) getArguments().get("fromMainActivity");

        if (fromMainActivity) {
            rl_back.setVisibility(View.GONE);
        } else {
            rl_back.setVisibility(View.VISIBLE);
        }
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the main activity the button is hidden and taps do nothing, so the host
                // activity is never finished from here.
                if (!fromMainActivity) {
                    getActivity().finish();
                }
            }
        });
    }
}
