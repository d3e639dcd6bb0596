/*
 * Describes one nearby place by name, address and a nested PointEntity holding x and y doubles. A
 * hasSelected flag is kept on the object itself, so toggling it in a list changes that shared
 * instance.
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * A place near a map position.
 */
public class PoisEntity implements Serializable {

    private String name;
    private String addr;
    private PointEntity point;
    /**
     * Starts false and changes only through setHasSelected, alongside the place data it belongs
     * to.
     */
    private boolean hasSelected;

    public PoisEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public PointEntity getPoint() {
        return point;
    }

    public void setPoint(PointEntity point) {
        this.point = point;
    }

    public boolean isHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(boolean hasSelected) {
        this.hasSelected = hasSelected;
    }

    public static class PointEntity implements Serializable {

        /**
         * Both coordinates default to 0.0 until set, so an unset point reads as (0, 0).
         */
        private double x;
        private double y;

        public PointEntity() {
        }

        public double getX() {
            return x;
        }

        public void setX(double x) {
            this.x = x;
        }

        public double getY() {
            return y;
        }

        public void setY(double y) {
            this.y = y;
        }
    }
}
