package com.ixtavik.forum.entity.my;

import java.io.Serializable;

public class MyAssetBalanceEntity implements Serializable {

    public interface MyAssetBalanceData {
    }
}
