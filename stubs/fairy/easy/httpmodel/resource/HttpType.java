// Stand-in for fairy httpmodel (not served): the kinds of network probe.
package fairy.easy.httpmodel.resource;

public enum HttpType {
    PING("Ping"),
    DNS("DNS"),
    HTTP("HTTP");

    private final String name;

    HttpType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
