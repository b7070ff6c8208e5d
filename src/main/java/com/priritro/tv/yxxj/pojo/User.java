/*
 * Plain holder for three user strings, a code, a package name and an end time, with a toString
 * that prints all three. Unlike CourseResultRes and ProductVo, it is not Serializable.
 */
package com.priritro.tv.yxxj.pojo;

public class User {
    //财政编号
    private String uCode;
    //套餐名称
    private String pName;
    //过期时间
    private String pEndTime;

    public String getuCode() {
        return uCode;
    }

    public void setuCode(String uCode) {
        this.uCode = uCode;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getpEndTime() {
        return pEndTime;
    }

    public void setpEndTime(String pEndTime) {
        this.pEndTime = pEndTime;
    }

    @Override
    public String toString() {
        return "User [uCode=" + uCode + ", pName=" + pName + ", pEndTime="
                + pEndTime + "]";
    }
}
