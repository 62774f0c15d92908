package com.belnorex.wellcome.greenEntity;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserEntity implements Parcelable {

    @Id(autoincrement = true)
    private Long id;
    private String userName;
    private String iconPath;
    private int genderType;
    private int wantType;
    private long birthday;
    private int strangerAttractionType;
    private int height;
    private int weight;

    protected UserEntity(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        userName = in.readString();
        iconPath = in.readString();
        genderType = in.readInt();
        wantType = in.readInt();
        birthday = in.readLong();
        strangerAttractionType = in.readInt();
        height = in.readInt();
        weight = in.readInt();
    }

    @Generated(hash = 1017349587)
    public UserEntity(Long id, String userName, String iconPath, int genderType, int wantType, long birthday, int strangerAttractionType, int height, int weight) {
        this.id = id;
        this.userName = userName;
        this.iconPath = iconPath;
        this.genderType = genderType;
        this.wantType = wantType;
        this.birthday = birthday;
        this.strangerAttractionType = strangerAttractionType;
        this.height = height;
        this.weight = weight;
    }

    @Generated(hash = 1589257519)
    public UserEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIconPath() {
        return this.iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public int getGenderType() {
        return this.genderType;
    }

    public void setGenderType(int genderType) {
        this.genderType = genderType;
    }

    public int getWantType() {
        return this.wantType;
    }

    public void setWantType(int wantType) {
        this.wantType = wantType;
    }

    public long getBirthday() {
        return this.birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getStrangerAttractionType() {
        return this.strangerAttractionType;
    }

    public void setStrangerAttractionType(int strangerAttractionType) {
        this.strangerAttractionType = strangerAttractionType;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return this.weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(userName);
        dest.writeString(iconPath);
        dest.writeInt(genderType);
        dest.writeInt(wantType);
        dest.writeLong(birthday);
        dest.writeInt(strangerAttractionType);
        dest.writeInt(height);
        dest.writeInt(weight);
    }

    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel in) {
            return new UserEntity(in);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };
}
