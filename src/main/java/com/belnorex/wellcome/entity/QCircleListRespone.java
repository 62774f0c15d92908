/*
 * Models one entry in the match list: a profile block plus a list of image entries, each holding a
 * URL. Both nested classes are Serializable too, so a whole entry can go into an Intent, as the
 * match screen does when opening a profile. With only getters, fields are filled reflectively when
 * Gson parses the reply.
 */
package com.belnorex.wellcome.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 匹配列表的一项：用户资料和图片
 */
public class QCircleListRespone implements Serializable {
    private UserVoBean userVo;
    private List<CircleResourceVosBean> circleResourceVos;

    public UserVoBean getUserVo() {
        return userVo;
    }

    public List<CircleResourceVosBean> getCircleResourceVos() {
        return circleResourceVos;
    }

    /**
     * The match screen compares age against the chosen range. Height and weight are plain ints, so
     * a value missing from the reply reads as 0.
     */
    public static class UserVoBean implements Serializable {
        private long userId;
        private String nick;
        private String face;
        private int age;
        private String sign;
        private int height;
        private int weight;
        private String maritalDesc;
        private String smokeDesc;
        private String alcoholDesc;

        public long getUserId() {
            return userId;
        }

        public String getNick() {
            return nick;
        }

        public String getFace() {
            return face;
        }

        public int getAge() {
            return age;
        }

        public String getSign() {
            return sign;
        }

        public int getHeight() {
            return height;
        }

        public int getWeight() {
            return weight;
        }

        public String getMaritalDesc() {
            return maritalDesc;
        }

        public String getSmokeDesc() {
            return smokeDesc;
        }

        public String getAlcoholDesc() {
            return alcoholDesc;
        }
    }

    public static class CircleResourceVosBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
