package com.belnorex.wellcome.greenEntity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MsgListEntity {

    @Id(autoincrement = true)
    private Long id;
    private long sendUserId;
    private String rceName;
    private String rceIconUrl;
    private long rceUserId;
    private String lastMsg;
    private long time;

    @Generated(hash = 1266786682)
    public MsgListEntity(Long id, long sendUserId, String rceName, String rceIconUrl, long rceUserId, String lastMsg, long time) {
        this.id = id;
        this.sendUserId = sendUserId;
        this.rceName = rceName;
        this.rceIconUrl = rceIconUrl;
        this.rceUserId = rceUserId;
        this.lastMsg = lastMsg;
        this.time = time;
    }

    @Generated(hash = 1097960675)
    public MsgListEntity() {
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

    public String getRceName() {
        return this.rceName;
    }

    public void setRceName(String rceName) {
        this.rceName = rceName;
    }

    public String getRceIconUrl() {
        return this.rceIconUrl;
    }

    public void setRceIconUrl(String rceIconUrl) {
        this.rceIconUrl = rceIconUrl;
    }

    public long getRceUserId() {
        return this.rceUserId;
    }

    public void setRceUserId(long rceUserId) {
        this.rceUserId = rceUserId;
    }

    public String getLastMsg() {
        return this.lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
