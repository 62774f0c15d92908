package com.belnorex.wellcome.greenEntity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class NewDateEntity {

    @Id(autoincrement = true)
    private Long id;
    private int genderType;
    private int age;
    private int whatForType;
    private String eventBody;

    @Generated(hash = 189198208)
    public NewDateEntity(Long id, int genderType, int age, int whatForType, String eventBody) {
        this.id = id;
        this.genderType = genderType;
        this.age = age;
        this.whatForType = whatForType;
        this.eventBody = eventBody;
    }

    @Generated(hash = -1997502574)
    public NewDateEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getGenderType() {
        return this.genderType;
    }

    public void setGenderType(int genderType) {
        this.genderType = genderType;
    }

    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getWhatForType() {
        return this.whatForType;
    }

    public void setWhatForType(int whatForType) {
        this.whatForType = whatForType;
    }

    public String getEventBody() {
        return this.eventBody;
    }

    public void setEventBody(String eventBody) {
        this.eventBody = eventBody;
    }
}
