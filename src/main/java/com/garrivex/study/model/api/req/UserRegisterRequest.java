/*
 * Holds every field of a registration as a plain string, each set through its own setter.
 */
package com.garrivex.study.model.api.req;

/**
 * Registers a phone number (username) with the SMS code it received.
 */
public class UserRegisterRequest extends SimpleRequest {
    /**
     * Each value is stored as given; a field left unset stays null, and invitecode is the one most
     * likely to be left out.
     */
    private String username, name, password, invitecode, smscode, gender;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setInvitecode(String invitecode) {
        this.invitecode = invitecode;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
