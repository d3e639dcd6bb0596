// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): a colour filter, named after its folder under the app's assets (filters/<name>/), with its
// preview image.
package com.qiniu.pili.droid.shortvideo;

public class PLBuiltinFilter {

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
}
