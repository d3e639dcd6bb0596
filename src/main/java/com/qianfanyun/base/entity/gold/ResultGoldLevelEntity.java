package com.qianfanyun.base.entity.gold;

import java.io.Serializable;

/**
 * The answer to a gold level request.
 */
public class ResultGoldLevelEntity implements Serializable {

    public ResultGoldLevelEntity() {
    }

    public static class GoldLevelEntity implements Serializable {

        public GoldLevelEntity() {
        }
    }
}
