/*
 * Static search helpers: a process-wide search mode, per-user local search history and a request
 * for related suggestions. saveSearchKeyword checks a flag in MMKV and scans the stored history
 * before inserting. requestSearchRecommend runs asynchronously and reports a failed request
 * through onSuccess with an empty list.
 */
package com.qianfanyun.base.business.powerfulsearch;

import com.qianfanyun.base.entity.BaseEntity;
import com.tencent.mmkv.MMKV;
import com.wangjing.dbhelper.model.SearchHistoryItemEntity;

import java.util.ArrayList;
import java.util.List;

import app.api2.SearchApi;
import app.dao.DaoProvider;
import callback.ResultCallback;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

/**
 * 搜索的公共部分：搜索方式（服务端配置，决定搜索入口打开哪个页面）、搜索历史的保存、按关键词取相关搜索推荐。
 */
public class PowerfulSearchUtils {

    public static final PowerfulSearchUtils INSTANCE = new PowerfulSearchUtils();

    /**
     * Kept only in memory, and 0 until setSearchMode is called.
     */
    private static int searchMode;

    public static void setSearchMode(int mode) {
        searchMode = mode;
    }

    public static int getSearchMode() {
        return searchMode;
    }

    /**
     * 保存一条搜索历史（当前用户；用户关掉“保存搜索历史”时不存，已有的同一关键词不重复存）。
     */
    public static void saveSearchKeyword(String keyword) {
        // Blank input is rejected after trimming, but the untrimmed keyword is what gets compared
        // and stored. As a result, "cat " and "cat" become two entries.
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        if (MMKV.defaultMMKV().decodeBool("not_save_search_history", false)) {
            return;
        }
        int uid = UserManager.getInstance().getUid();
        // Loads every stored row, all users included, and compares keywords exactly,
        // case-sensitively.
        for (SearchHistoryItemEntity item : DaoProvider.getSearchHistoryHelper().loadAll()) {
            if (item.getUid() == uid && keyword.equals(item.getKeyword())) {
                return;
            }
        }
        SearchHistoryItemEntity entity = new SearchHistoryItemEntity();
        entity.setKeyword(keyword);
        entity.setUid(uid);
        DaoProvider.getSearchHistoryHelper().insert(entity);
    }

    /**
     * 取与关键词相关的搜索推荐，交给回调；失败时给空列表。
     */
    public static void requestSearchRecommend(String keyword, int level, final ResultCallback<List<String>> callback) {
        ApiClient.getInstance().create(SearchApi.class).getRelateSearch(keyword, level).enqueue(new HttpCallback<BaseEntity<List<String>>>() {
            @Override
            public void onSuc(BaseEntity<List<String>> entity) {
                if (callback != null) {
                    callback.onSuccess(entity == null || entity.getData() == null ? new ArrayList<String>() : entity.getData());
                }
            }

            @Override
            public void onFail(Call<BaseEntity<List<String>>> call, Throwable t, int httpCode) {
                if (callback != null) {
                    // Because failure arrives as an empty result, callers cannot tell it apart
                    // from a keyword that has no suggestions.
                    callback.onSuccess(new ArrayList<String>());
                }
            }

            @Override
            public void onAfter() {
                if (callback != null) {
                    // onFinish is passed on from onAfter, separately from the result.
                    callback.onFinish();
                }
            }
        });
    }
}
