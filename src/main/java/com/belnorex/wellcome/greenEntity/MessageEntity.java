package com.belnorex.wellcome.greenEntity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MessageEntity {

    @Id(autoincrement = true)
    private Long id;
    private long sendUserId;
    private long receiverUserId;
    private String content;
    private int type;
    private long date;

    @Generated(hash = 1565935888)
    public MessageEntity(Long id, long sendUserId, long receiverUserId, String content, int type, long date) {
        this.id = id;
        this.sendUserId = sendUserId;
        this.receiverUserId = receiverUserId;
        this.content = content;
        this.type = type;
        this.date = date;
    }

    @Generated(hash = 1995153707)
    public MessageEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSendUserId() {
        return this.sendUserId;
    }

    public void setSendUserId(long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public long getReceiverUserId() {
        return this.receiverUserId;
    }

    public void setReceiverUserId(long receiverUserId) {
        this.receiverUserId = receiverUserId;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
