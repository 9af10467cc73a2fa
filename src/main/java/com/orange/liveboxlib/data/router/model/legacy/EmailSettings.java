/*
 * Seven text fields, each with a getter and setter that store and return the value unchanged, with
 * no checks or conversion. Every field starts as empty text, so an unset field reads as "" rather
 * than null, while a null passed to a setter is kept.
 */
package com.orange.liveboxlib.data.router.model.legacy;

/**
 * E-mail notification settings of the 2.1/2.2 router pages. The event fields hold the page's
 * "true"/"false" text.
 */
public class EmailSettings {

    private String mail_addr = "";
    private String smtp_addr = "";
    private String pop_username = "";
    private String pop_password = "";
    /**
     * These stay text rather than booleans: a caller wanting a flag compares with "true" itself,
     * and empty or other text is not turned into either value here.
     */
    private String event_missed_call = "";
    private String event_new_ip = "";
    private String event_new_device = "";

    /**
     * Builds an object with all seven fields empty.
     */
    public EmailSettings() {
    }

    public String getMail_addr() {
        return mail_addr;
    }

    public void setMail_addr(String mail_addr) {
        this.mail_addr = mail_addr;
    }

    public String getSmtp_addr() {
        return smtp_addr;
    }

    public void setSmtp_addr(String smtp_addr) {
        this.smtp_addr = smtp_addr;
    }

    public String getPop_username() {
        return pop_username;
    }

    public void setPop_username(String pop_username) {
        this.pop_username = pop_username;
    }

    public String getPop_password() {
        return pop_password;
    }

    public void setPop_password(String pop_password) {
        this.pop_password = pop_password;
    }

    public String getEvent_missed_call() {
        return event_missed_call;
    }

    public void setEvent_missed_call(String event_missed_call) {
        this.event_missed_call = event_missed_call;
    }

    public String getEvent_new_ip() {
        return event_new_ip;
    }

    public void setEvent_new_ip(String event_new_ip) {
        this.event_new_ip = event_new_ip;
    }

    public String getEvent_new_device() {
        return event_new_device;
    }

    public void setEvent_new_device(String event_new_device) {
        this.event_new_device = event_new_device;
    }
}
