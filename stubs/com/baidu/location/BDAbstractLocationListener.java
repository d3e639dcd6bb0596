// Stand-in for the Baidu location SDK (not served): receives location results.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
