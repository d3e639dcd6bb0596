// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): a colour filter, named after its folder under the app's assets (filters/<name>/), with its
// preview image.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PLBuiltinFilter {

    private static final String FILTER_ASSET_DIR = "filters";

    private final String name;
    private final String assetFilePath;

    public PLBuiltinFilter(String name, String assetFilePath) {
        this.name = name;
        this.assetFilePath = assetFilePath;
    }

    public String getName() {
        return name;
    }

    public String getAssetFilePath() {
        return assetFilePath;
    }

    /** The filters under the app's assets/filters, as the editor and the recorder list them. */
    static PLBuiltinFilter[] fromAssets(Context context) {
        List<PLBuiltinFilter> found = new ArrayList<>();
        if (context != null) {
            try {
                String[] names = context.getAssets().list(FILTER_ASSET_DIR);
                if (names != null) {
                    for (String name : names) {
                        found.add(new PLBuiltinFilter(name, FILTER_ASSET_DIR + "/" + name + "/thumb.png"));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (found.isEmpty()) {
            // the SDK always holds its plain (no colour change) filter
            found.add(new PLBuiltinFilter("none", null));
        }
        return found.toArray(new PLBuiltinFilter[0]);
    }
}
