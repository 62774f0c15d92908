/*
 * Carries a chat partner's id, name and icon URL between screens as a Parcelable. The message list
 * builds one from a conversation row and passes it to the chat route.
 */
package com.belnorex.wellcome.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 聊天对象：用户id、昵称、头像
 */
public class TaInfoBean implements Parcelable {
    private long taId;
    private String taName;
    private String taIconUrl;

    public TaInfoBean(long taId, String taName, String taIconUrl) {
        this.taId = taId;
        this.taName = taName;
        this.taIconUrl = taIconUrl;
    }

    /**
     * Reads fields in the same order writeToParcel writes them: long, string, string. Changing one
     * side without the other misreads every later field.
     */
    protected TaInfoBean(Parcel in) {
        taId = in.readLong();
        taName = in.readString();
        taIconUrl = in.readString();
    }

    /**
     * Platform hook that rebuilds instances from a parcel and allocates typed arrays of them.
     */
    public static final Creator<TaInfoBean> CREATOR = new Creator<TaInfoBean>() {
        @Override
        public TaInfoBean createFromParcel(Parcel in) {
            return new TaInfoBean(in);
        }

        @Override
        public TaInfoBean[] newArray(int size) {
            return new TaInfoBean[size];
        }
    };

    public long getTaId() {
        return taId;
    }

    public String getTaName() {
        return taName;
    }

    public String getTaIconUrl() {
        return taIconUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(taId);
        dest.writeString(taName);
        dest.writeString(taIconUrl);
    }
}
