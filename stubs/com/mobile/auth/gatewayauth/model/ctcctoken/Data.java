// Stand-in for the number-auth SDK (not served): a carrier token answer (China Telecom). The
// stand-in gets no token, so it holds nothing.
package com.mobile.auth.gatewayauth.model.ctcctoken;

public class Data {

    @Override
    public String toString() {
        return "Data{}";
    }
}
