/*
 * Plain holder for one client's profile: fourteen text values, each with a getter and a setter and
 * no logic. Every value, dates, sex and mobile included, stays the raw string it was given, and
 * null when unset.
 */
package com.ny.workstation.bean;

/**
 * 客户详情
 */
public class ClientBean {

    /**
     * Field names keep their capitalised spelling; any JSON library using default field naming
     * matches keys by these exact spellings.
     */
    private String Id;
    private String HeadImg;
    private String User_Name;
    private String Field;
    private String Position;
    private String BindClientName;
    private String BindCompanyName;
    private String Mobile;
    private String Sex;
    private String Email;
    /**
     * Birthday and AddDate are free text; nothing here checks or parses a date format.
     */
    private String Birthday;
    private String RegisteredAddress;
    private String AddDate;
    private String Remarks;
    /**
     * Getters follow alphabetical order rather than field order; each returns the stored value as
     * is.
     */
    public String getAddDate() {
        return AddDate;
    }

    public String getBindClientName() {
        return BindClientName;
    }

    public String getBindCompanyName() {
        return BindCompanyName;
    }

    public String getBirthday() {
        return Birthday;
    }

    public String getEmail() {
        return Email;
    }

    public String getField() {
        return Field;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public String getId() {
        return Id;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getPosition() {
        return Position;
    }

    public String getRegisteredAddress() {
        return RegisteredAddress;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getSex() {
        return Sex;
    }

    public String getUser_Name() {
        return User_Name;
    }

    /**
     * Setters assign straight to the capitalised field; the lower-case parameter name differs, so
     * it does not shadow the field and no this prefix is needed.
     */
    public void setAddDate(String addDate) {
        AddDate = addDate;
    }

    public void setBindClientName(String bindClientName) {
        BindClientName = bindClientName;
    }

    public void setBindCompanyName(String bindCompanyName) {
        BindCompanyName = bindCompanyName;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setField(String field) {
        Field = field;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public void setRegisteredAddress(String registeredAddress) {
        RegisteredAddress = registeredAddress;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public void setUser_Name(String user_Name) {
        User_Name = user_Name;
    }
}
