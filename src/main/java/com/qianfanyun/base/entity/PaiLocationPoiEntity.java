/*
 * Holds a place-search answer in two levels: a status int and a Result that wraps the list of
 * nearby PoisEntity places, so callers reach the places through getResult().getPois().
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The places around a position, as the place search answers.
 */
public class PaiLocationPoiEntity implements Serializable {

    private int status;
    /**
     * Stays null until setResult is called, so getResult().getPois() needs a null check at both
     * steps.
     */
    private Result result;

    public PaiLocationPoiEntity() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {

        private List<PoisEntity> pois;

        public Result() {
        }

        public List<PoisEntity> getPois() {
            return pois;
        }

        public void setPois(List<PoisEntity> pois) {
            this.pois = pois;
        }
    }
}
