// Stand-in for fairy httpmodel (not served): a probe request (address, method, headers, body).
// The short method names are the ones the program's loader calls.
package fairy.easy.httpmodel.model;

import java.util.HashMap;
import java.util.Map;

public class b_2 {

    /** A request body. */
    public static class Body {

        private final String content;

        public Body(String content) {
            this.content = content;
        }

        /** The body text. */
        public String d() {
            return content;
        }
    }

    private final String url;
    private final RequestMethod method;
    private final Map<String, String> headers;
    private final Body body;

    public b_2(String url, RequestMethod method, Map<String, String> headers, String body) {
        this.url = url;
        this.method = method == null ? RequestMethod.GET : method;
        this.headers = headers == null ? new HashMap<String, String>() : new HashMap<>(headers);
        this.body = new Body(body);
    }

    /** The address. */
    public String i() {
        return url;
    }

    /** The headers. */
    public Map<String, String> d() {
        return headers;
    }

    /** The method. */
    public RequestMethod f() {
        return method;
    }

    /** The body. */
    public Body e() {
        return body;
    }
}
