/*
 * Holds one module header's settings, which stay fixed once built. Builder collects them through
 * chained setters, and build copies them in. Whether a "more" link appears is decided only by its
 * address.
 */
package a8;

/**
 * What a module's header row shows: a title (and its style), and an optional "more" link with its
 * text, style and the address it opens.
 */
public class ModuleHeaderConfig {

    private final String title;
    private final int titleType;
    private final String moreText;
    private final int moreType;
    private final String moreDirect;

    /**
     * Only Builder calls this, so every instance comes from build().
     */
    private ModuleHeaderConfig(Builder b) {
        this.title = b.title;
        this.titleType = b.titleType;
        this.moreText = b.moreText;
        this.moreType = b.moreType;
        this.moreDirect = b.moreDirect;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleType() {
        return titleType;
    }

    public String getMoreText() {
        return moreText;
    }

    public int getMoreType() {
        return moreType;
    }

    public String getMoreDirect() {
        return moreDirect;
    }

    /** Whether the header shows a "more" link. */
    public boolean hasMore() {
        // Depends on the address alone: with the builder's default empty string, or with
        // setMoreDirect(null), there is no link even if moreText is set.
        return moreDirect != null && !moreDirect.isEmpty();
    }

    public static class Builder {
        /**
         * Strings default to empty and the two types to 0 when their setters are never called.
         */
        private String title = "";
        private int titleType;
        private String moreText = "";
        private int moreType;
        private String moreDirect = "";

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleType(int titleType) {
            this.titleType = titleType;
            return this;
        }

        public Builder setMoreText(String moreText) {
            this.moreText = moreText;
            return this;
        }

        public Builder setMoreType(int moreType) {
            this.moreType = moreType;
            return this;
        }

        public Builder setMoreDirect(String moreDirect) {
            this.moreDirect = moreDirect;
            return this;
        }

        /**
         * Each call makes a new instance, so one builder can produce several configs.
         */
        public ModuleHeaderConfig build() {
            return new ModuleHeaderConfig(this);
        }
    }
}
