/*
 * Read-only model of a server reply: a status code, a message and one nested data block of four
 * values. It has no setters or constructors, so fields can only be filled reflectively, for
 * example by a JSON deserialiser. Unset ints stay 0 and unset strings stay null.
 */
package com.belnorex.wellcome.bean;

/**
 * loadData 的应答
 */
public class ConfigResultBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 1 时首页显示升级提示
         */
        private int backState;
        /**
         * 升级提示的图片
         */
        private String backFace;
        /**
         * 0 时升级提示可以关闭
         */
        private int forceState;
        /**
         * 安装包地址
         */
        private String face;

        public int getBackState() {
            return backState;
        }

        public String getBackFace() {
            return backFace;
        }

        public int getForceState() {
            return forceState;
        }

        public String getFace() {
            return face;
        }

        @Override
        public String toString() {
            // Strings appear in single quotes, and a null string prints as 'null'.
            return "DataBean{backState=" + backState + ", backFace='" + backFace + "', forceState=" + forceState
                    + ", face='" + face + "'}";
        }
    }
}
