// Stand-in for the 4399 sign-in SDK's user: the account that a login reports.
package cn.m4399.operate;

public class User {
    private final String uid;
    private final String name;
    private final String state;
    private final String nick;

    public User() {
        this("", "", "", "");
    }

    public User(String uid, String name, String state, String nick) {
        this.uid = uid;
        this.name = name;
        this.state = state;
        this.nick = nick;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public String getNick() {
        return nick;
    }
}
