/*
 * Models the country-picker response: a ret code, a text message, and data as a list of letter
 * groups, each holding its own list of CountryDetailEntity records. Callers reach a country by
 * walking data, then a group's list. Both levels are Serializable with fixed version ids, and
 * every accessor stores or returns the reference as is.
 */
package com.ixtavik.forum.entity.login;

import java.io.Serializable;
import java.util.List;

public class SelectCountryEntity implements Serializable{

    private static final long serialVersionUID = 7690496977877687101L;
    /**
     * ret : 200
     * text :
     * data : [{"letter":"A","list":[{"country":"安道尔","id":1,"mobile_prefix":"376"},{"country":"阿联酋","id":1,"mobile_prefix":"971"},{"country":"美国","id":1,"mobile_prefix":"1"},{"country":"澳大利亚","id":1,"mobile_prefix":"61"}]},{"letter":"B","list":[{"country":"波兰","id":1,"mobile_prefix":"48"},{"country":"白俄罗斯","id":1,"mobile_prefix":"375"},{"country":"玻利维亚","id":1,"mobile_prefix":"591"}]}]
     */

    private int ret;
    private String text;
    /**
     * Null until set; in the sample, groups appear in letter order, each with its own country
     * list.
     */
    private List<CountryDataEntity> data;

    public List<CountryDataEntity> getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(List<CountryDataEntity> data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Static nested, so it can be built without an outer instance; it holds one letter plus the
     * countries filed under it.
     */
    public static class CountryDataEntity implements Serializable {
        /**
         * letter : A
         * list : [{"country":"安道尔","id":1,"mobile_prefix":"376"},{"country":"阿联酋","id":1,"mobile_prefix":"971"},{"country":"美国","id":1,"mobile_prefix":"1"},{"country":"澳大利亚","id":1,"mobile_prefix":"61"}]
         */
        private static final long serialVersionUID = -39022912582817513L;
        private String letter;
        private List<CountryDetailEntity> list;

        public String getLetter() {
            return letter;
        }

        public List<CountryDetailEntity> getList() {
            return list;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public void setList(List<CountryDetailEntity> list) {
            this.list = list;
        }
    }

}
