/*
 * Pairs a numeric Id with a login name through plain accessors; toString prints both as
 * User{Id=..., Login_Name='...'}.
 */
package com.ny.workstation.bean;

public class User {
    private long  Id;
    private String Login_Name;

    public User(long id, String loginName) {
        this.Id = id;
        this.Login_Name = loginName;
    }

    public long getId() {
        return Id;
    }

    public String getLogin_Name() {
        return Login_Name;
    }

    public void setId(long id) {
        this.Id = id;
    }

    public void setLogin_Name(String loginName) {
        this.Login_Name = loginName;
    }

    @Override
    public String toString() {
        return "User{" +
                "Id=" + Id +
                ", Login_Name='" + Login_Name + '\'' +
                '}';
    }

    /**
     * Leaves Id at 0 and Login_Name null until the setters run.
     */
    public User() {

    }
}
