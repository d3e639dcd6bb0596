// Stand-in for fairy httpmodel (fairy.easy:httpmodel, JCenter-only, not served): an HTTP answer
// with an error status.
package fairy.easy.httpmodel.load;

public class HttpException extends Exception {

    public HttpException(String message, int statusCode) {
        super(message + ", status code: " + statusCode);
    }
}
