/*
 * Holds one process-wide config object: saveLoadDataBean replaces it and config returns it, giving
 * an empty DataBean before any save.
 */
package com.belnorex.wellcome.util;

import com.belnorex.wellcome.bean.ConfigResultBean;

/**
 * 启动页 loadData 得到的配置，供后面的界面读取
 */
public class ConfigUtil {
    private static ConfigResultBean.DataBean config = new ConfigResultBean.DataBean();

    public static void saveLoadDataBean(ConfigResultBean.DataBean bean) {
        config = bean;
    }

    public static ConfigResultBean.DataBean config() {
        return config;
    }
}
