/*
 * Wraps one page of the home information feed: ret and text sit beside a DataEntity that holds
 * paging values and a list of imported InfoFlowEntity items. Each field is stored and returned
 * exactly as given, with no checks and no copies.
 */
package com.ixtavik.forum.entity.home;

import com.qianfanyun.base.entity.home.InfoFlowEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页信息流数据
 */
public class HomeInfoFlowEntity {

    private int ret;
    private DataEntity data;
    private String text;

    public int getRet() {
        return ret;
    }

    public DataEntity getData() {
        return data;
    }

    public String getText() {
        return text;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Only DataEntity is Serializable here. Writing it also writes each InfoFlowEntity in list, so
     * that type must be Serializable whenever list holds elements.
     */
    public static class DataEntity implements Serializable {
        private static final long serialVersionUID = 7113018501243986726L;

        private int page;
        /**
         * last_time is an int while timeStamp is a long, and no code converts between them.
         * Assigning timeStamp into last_time needs an explicit cast, which drops the high 32 bits
         * of large values.
         */
        private int last_time;
        private long timeStamp;
        /**
         * page, offset and position are plain ints that default to 0, with no bounds check against
         * the size of list.
         */
        private int offset;
        private int position;
        private List<InfoFlowEntity> list;

        public int getPage() {
            return page;
        }

        public int getLast_time() {
            return last_time;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        public List<InfoFlowEntity> getList() {
            return list;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setLast_time(int last_time) {
            this.last_time = last_time;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public void setList(List<InfoFlowEntity> list) {
            this.list = list;
        }

        public int getOffset() {
            return offset;
        }

        public int getPosition() {
            return position;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
