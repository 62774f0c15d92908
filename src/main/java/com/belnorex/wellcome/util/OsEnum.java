/*
 * Maps an operating system to the integer sent as the os parameter; ANDROID is 1.
 */
package com.belnorex.wellcome.util;

/**
 * 系统类型，loadData 的 os 参数
 */
public enum OsEnum {
    ANDROID(1);

    private final int type;

    OsEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
