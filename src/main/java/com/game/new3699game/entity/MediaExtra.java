package com.game.new3699game.entity;

/**
 * 激励视频附加参数
 *
 * Serialised with Gson (JsonUtil.toJson) into the ad SDK's extra-info string, e.g.
 * {"userId":"3699_42","taskId":"...","prime_rit":"...","type":"..."}. Unset fields are left out.
 */
public class MediaExtra {

    private String userId;
    private String taskId;
    private String prime_rit;
    private String type;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getPrime_rit() {
        return prime_rit;
    }

    public void setPrime_rit(String prime_rit) {
        this.prime_rit = prime_rit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
