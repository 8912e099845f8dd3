/*
 * Immutable profile snapshot: a nickname and an index into the avatars array resource.
 */
package com.daldemex.hskj.common.data;

public class UserInfo {
    private final String nickName;
    private final int avatarIndex;

    public UserInfo(String nickName, int avatarIndex) {
        this.nickName = nickName;
        this.avatarIndex = avatarIndex;
    }

    public String getNickName() {
        return nickName;
    }

    public int getAvatarIndex() {
        return avatarIndex;
    }
}
