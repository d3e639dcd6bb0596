/*
 * Shows the files under filesDir/crash as a list, newest first, each row giving the file's
 * modification time, its name and its text. loadData is the one place that rebuilds crashFiles
 * from disk and refreshes the count and the adapter; init, pull-to-refresh and delete-all all go
 * through it. The adapter reads crashFiles directly, so the list should only change through
 * loadData followed by its notify.
 */
package com.ixtavik.forum.util.crash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.databinding.ActivityCrashListBinding;
import com.ixtavik.forum.databinding.ItemCrashViewBinding;

import com.ixtavik.forum.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 崩溃记录页面：列出 CrashRecorder 记在 filesDir/crash/ 下的崩溃文件（新的在前），
 * 每行显示记录时间和堆栈内容（点开看全部），下拉刷新，右上角删除全部
 */
public class CrashListActivity extends BaseActivity {

    public static final String TITLE = "崩溃记录";

    private ActivityCrashListBinding binding;

    /**
     * Shared by loadData and the adapter; cleared and refilled on every load.
     */
    private final List<File> crashFiles = new ArrayList<>();

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The binding is inflated before the content view is set and before any listener touches
        // its views.
        binding = ActivityCrashListBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
        binding.llBack.setOnClickListener(v -> finish());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(new CrashAdapter());
        // The reload runs synchronously, so the spinner can be stopped right after it.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            loadData();
            binding.swipeRefreshLayout.setRefreshing(false);
        });
        // Deletes every file currently listed without checking results, then reloads, so any file
        // that could not be deleted shows up again.
        binding.tvDelete.setOnClickListener(v -> {
            for (File file : crashFiles) {
                file.delete();
            }
            loadData();
        });
        loadData();
    }

    private void loadData() {
        crashFiles.clear();
        // listFiles returns null when the folder does not exist or cannot be read, which leaves
        // the list empty.
        File[] files = new File(getFilesDir(), "crash").listFiles();
        if (files != null) {
            crashFiles.addAll(Arrays.asList(files));
        }
        // Compares b with a on last-modified time, so the newest file comes first.
        crashFiles.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        // The about text takes the file count as its format argument.
        binding.tvAbout.setText(getString(R.string.crash_list_about, crashFiles.size()));
        binding.recycleView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Reads the whole file as UTF-8; on an I/O error the row shows the exception text instead of
     * failing.
     */
    private static String readText(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return e.toString();
        }
    }

    private class CrashAdapter extends RecyclerView.Adapter<CrashViewHolder> {

        @NonNull
        @Override
        public CrashViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CrashViewHolder(ItemCrashViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CrashViewHolder holder, int position) {
            File file = crashFiles.get(position);
            // The time uses the pattern yyyy-MM-dd HH:mm:ss, followed by two spaces and the file
            // name.
            holder.binding.path.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(file.lastModified())) + "  " + file.getName());
            holder.binding.title.setText(readText(file));
            // Holders are reused, so every bind resets the row to 12 lines before the toggle is
            // set.
            holder.binding.title.setMaxLines(12);
            // 点一行展开/收起全部堆栈
            holder.itemView.setOnClickListener(v -> holder.binding.title.setMaxLines(holder.binding.title.getMaxLines() == 12 ? Integer.MAX_VALUE : 12));
        }

        @Override
        public int getItemCount() {
            return crashFiles.size();
        }
    }

    /**
     * Keeps the item binding so a bind reaches its views without lookups.
     */
    private static class CrashViewHolder extends RecyclerView.ViewHolder {
        final ItemCrashViewBinding binding;

        CrashViewHolder(ItemCrashViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
