// Stand-in for fairy httpmodel (not served): the HTTP method of a probe request.
package fairy.easy.httpmodel.model;

public enum RequestMethod {
    GET,
    POST
}
