/*
 * Carries a page title, page index, page size, URL and token for a request. The values are set on
 * a fluent Builder and copied into the new object when it is built. Fields are public on both
 * types, and Builder also offers static readers that take a builder instance.
 */
package app.params;

/**
 * 联网参数
 */

public class RequestParams {

    public String title;
    public int pageIndex;
    public int pageSize;
    public String url;
    public String token;

    /**
     * Copies each builder field once, so later setter calls on the same builder do not change this
     * object; unset ints are 0 and unset strings are null.
     */
    public RequestParams(Builder builder) {
        this.title = builder.title;
        this.pageIndex = builder.pageIndex;
        this.pageSize = builder.pageSize;
        this.url = builder.url;
        this.token = builder.token;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each setter returns the builder itself so calls chain, for example new
     * Builder().setUrl(u).setPageIndex(1).build().
     */
    public static final class Builder {
        public String title;
        public int pageIndex;
        public int pageSize;
        public String url;
        public String token;

        /**
         * The static readers return the builder's current value without building anything, and
         * passing null throws NullPointerException.
         */
        public static String readToken(Builder d) {
            return d.token;
        }

        public static String readUrl(Builder d) {
            return d.url;
        }

        public static int readPageSize(Builder d) {
            return d.pageSize;
        }

        public static int readPageIndex(Builder d) {
            return d.pageIndex;
        }

        public static String readTitle(Builder d) {
            return d.title;
        }

        public Builder() {
        }

        /**
         * Each call makes a new RequestParams from the builder's current values, so one builder
         * can produce several independent objects.
         */
        public RequestParams build() {
            return new RequestParams(this);
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
