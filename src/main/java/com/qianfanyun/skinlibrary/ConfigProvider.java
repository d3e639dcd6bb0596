/*
 * Loads the skin configuration once per process into a lazily created singleton. It prefers the
 * saved files/skin/config.json, then the bundled assets/config.json, and falls back to a default
 * SkinConfig. The constructor runs load once, so getConfig and getOldConfig start out returning
 * the same parsed object. getModuleByType searches that object's layout modules, and the static
 * getJson and read helpers turn streams into UTF-8 text for load.
 */
package com.qianfanyun.skinlibrary;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.bean.config.SkinConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 皮肤配置：先读下发并保存在 files/skin/config.json 的配置，没有时读 assets/config.json，
 * 都没有时用默认值。旧配置（getOldConfig）是替换前的那份，用于比较引导图等。
 */
public class ConfigProvider {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile ConfigProvider instance;

    private final Context context;
    private SkinConfig config;
    private SkinConfig oldConfig;

    private ConfigProvider(Context context) {
        // Keeps the application context so the singleton does not hold an Activity, and uses the
        // given context itself when no application context is available.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.config = load();
        // Both fields point to one object, so until one is replaced, old and current config
        // compare as identical.
        this.oldConfig = config;
    }

    /**
     * Only the first caller's context is used; the context passed on any later call is ignored.
     */
    public static ConfigProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigProvider.class) {
                if (instance == null) {
                    instance = new ConfigProvider(context);
                }
            }
        }
        return instance;
    }

    private File configFile() {
        return new File(new File(context.getFilesDir(), "skin"), "config.json");
    }

    private SkinConfig load() {
        String json = null;
        File file = configFile();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                json = read(in);
            } catch (IOException ignored) {
                // 读不到就用 assets 里的
            }
        }
        // An empty or unreadable saved file falls through to the assets copy.
        if (TextUtils.isEmpty(json)) {
            json = getJson(context.getAssets(), "config.json");
        }
        SkinConfig parsed = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                parsed = JSON.parseObject(json, SkinConfig.class);
            } catch (RuntimeException ignored) {
                // 配置坏了就用默认值
            }
        }
        // A missing file, empty text and a parse error all end with a default SkinConfig, so load
        // never returns null.
        return parsed == null ? new SkinConfig() : parsed;
    }

    public SkinConfig getConfig() {
        return config;
    }

    public SkinConfig getOldConfig() {
        return oldConfig;
    }

    /**
     * 按类型（如 "my"、"quanzi"、"community"、"dynamic"）找底部导航模块；没有时为 null。
     */
    public Module getModuleByType(String type) {
        // A null layout_setting or module list gives null. Otherwise the first module whose type
        // equals the argument exactly wins, and a null type matches nothing.
        if (config.getLayout_setting() == null || config.getLayout_setting().getModules() == null) {
            return null;
        }
        for (Module module : config.getLayout_setting().getModules()) {
            if (module != null && type != null && type.equals(module.getType())) {
                return module;
            }
        }
        return null;
    }

    /**
     * 读 assets 中的文本文件；不存在时为空串。
     */
    public static String getJson(AssetManager assets, String fileName) {
        // Any IOException, including a missing asset, gives an empty string, which load treats the
        // same as no file.
        try (InputStream in = assets.open(fileName)) {
            return read(in);
        } catch (IOException e) {
            return "";
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // All bytes are collected before decoding, so a multi-byte UTF-8 character split across
        // two 4096-byte reads still decodes correctly.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
