// Stand-in for a page of 穿山甲 (Pangolin)'s content SDK (not served): the video feed, the video grid or the novels,
// each item with its cover (a plain block of its own colour), title and author, loaded from the content service
// (PangolinContent) when shown and again when its caller refreshes it; the items (or the failure) go to the caller's
// listener, as the SDK reports them.
package pangolin;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback2.ResultCallback;

public class ContentPage extends Fragment {

    /** told of the items shown (notifyList) or of a failure (notifyError); may be null */
    ResultCallback listener;
    private LinearLayout list;
    private TextView state;

    static ContentPage of(String kind, boolean grid, ResultCallback listener) {
        ContentPage page = new ContentPage();
        Bundle args = new Bundle();
        args.putString("kind", kind);
        args.putBoolean("grid", grid);
        page.setArguments(args);
        page.listener = listener;
        return page;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.setBackgroundColor(Color.WHITE);
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(dp(12), dp(12), dp(12), dp(12));
        scroll.addView(list);
        state = text("加载中…", 14, Color.GRAY);
        list.addView(state);
        load();
        return scroll;
    }

    /** (re)loads the first page of the kind */
    void load() {
        if (list == null) {
            return;
        }
        String kind = requireArguments().getString("kind");
        PangolinContent.items(kind, 1, this::show, e -> {
            if (isAdded()) {
                state.setText("加载失败");
            }
            if (listener != null) {
                listener.notifyError(-1, String.valueOf(e.getMessage()), null);
            }
        });
    }

    private void show(JSONArray items) {
        if (!isAdded()) {
            return;
        }
        list.removeAllViews();
        boolean grid = requireArguments().getBoolean("grid");
        List<Map<String, Object>> payloads = new ArrayList<>();
        LinearLayout row = null;
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            Map<String, Object> payload = new HashMap<>();
            payload.put("id", item.optInt("id"));
            payload.put("title", item.optString("title"));
            payload.put("author", item.optString("author"));
            payloads.add(payload);
            View cell = cell(item, grid);
            if (!grid) {
                list.addView(cell);
                continue;
            }
            if (i % 2 == 0) {
                row = new LinearLayout(getContext());
                list.addView(row);
            }
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (grid && row != null && row.getChildCount() == 1) {
            row.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 0, 1));
        }
        if (items.length() == 0) {
            state.setText("暂无内容");
            list.addView(state);
        }
        if (listener != null) {
            listener.notifyList(payloads);
        }
    }

    private View cell(JSONObject item, boolean grid) {
        boolean video = "video".equals(item.optString("kind"));
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setPadding(dp(4), dp(4), dp(4), dp(12));
        View cover = new View(getContext());
        cover.setBackgroundColor(Color.HSVToColor(new float[]{(item.optInt("id") * 47) % 360, 0.35f, 0.85f}));
        cell.addView(cover, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(grid ? 200 : video ? 180 : 96)));
        cell.addView(text(item.optString("title"), 16, Color.rgb(0x22, 0x22, 0x22)));
        int count = item.optInt("count");
        cell.addView(text(item.optString("author") + " · " + (video ? count + "次播放" : "共" + count + "章"), 12, Color.GRAY));
        return cell;
    }

    private TextView text(String words, int sp, int color) {
        TextView t = new TextView(getContext());
        t.setText(words);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setTextColor(color);
        t.setPadding(0, dp(4), 0, 0);
        return t;
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
