package com.orange.liveboxlib.data.router.model.legacy;

/**
 * A failed login; type tells why. The message is the type's name, so message readers get text.
 */
public class LoginException extends Exception {

    private LoginStatus type;

    public LoginException(LoginStatus type) {
        super(String.valueOf(type));
        this.type = type;
    }

    public LoginStatus getType() {
        return type;
    }
}
